/*
 * Binds a list of Ticket objects to ticket_item rows. For each position the row gets the ticket
 * image loaded by Picasso, the ticket name, the category name, the price as the book button's
 * label, and a discount badge shown only when a discount exists. Each book button carries its
 * TicketListViewHolder as a tag for whichever click listener the holder picked up.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.model.Ticket;

import com.funtash.hajj_umrah.R;

import java.util.List;

public class TicketListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list itself, not a copy; the row count and every bind read from it.
     */
    public List<Ticket> tickets;
    public View.OnClickListener clickListener;

    public TicketListAdapter(Context context, List<Ticket> tickets){
        this.tickets = tickets;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TicketListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ticket_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TicketListViewHolder ticketViewHolder = (TicketListViewHolder) holder;

        if (ticketViewHolder != null) {
            // Builds the image address by appending ticketImage to a fixed upload path; the logo
            // placeholder fills the view until Picasso finishes.
            RequestCreator request = Picasso.get().load("http://tickets.example/upload/ticket/" + tickets.get(position).ticketImage);
            request.placeholder(R.drawable.logo);
            request.into(ticketViewHolder.image, null);

            ticketViewHolder.name.setText(tickets.get(position).ticketName);
            ticketViewHolder.city.setText(tickets.get(position).getCategoryName());
            // The price is shown on the book button after a rupee sign, e.g. 750 becomes "₹ 750".
            ticketViewHolder.bookButton.setText("₹ " + tickets.get(position).ticketPrice);

            // The badge is made visible again here because a reused row may have been hidden for a
            // ticket with no discount; 25 becomes "25 % Off".
            if (tickets.get(position).ticketDiscount != null) {
                ticketViewHolder.discount.setVisibility(View.VISIBLE);
                ticketViewHolder.discount.setText(tickets.get(position).ticketDiscount + " % Off");
            } else {
                ticketViewHolder.discount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

    public class TicketListViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView discount;
        public TextView name;
        public TextView city;
        public Button bookButton;

        public TicketListViewHolder(View view){
            super(view);

            image = (ImageView) view.findViewById(R.id.ticketImage);
            discount = (TextView) view.findViewById(R.id.ticketDiscount);
            name = (TextView) view.findViewById(R.id.ticketName);
            city = (TextView) view.findViewById(R.id.ticketCity);
            TextView price = (TextView) view.findViewById(R.id.ticketPrice);
            bookButton = (Button) view.findViewById(R.id.bookBtn);

            bookButton.setTag(this);
            // Takes the value clickListener holds at the moment this holder is created; assigning
            // the field later does not reach holders that already exist.
            bookButton.setOnClickListener(clickListener);
        }
    }
}
