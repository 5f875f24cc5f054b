/*
 * Shows a list of tickets, inflating ticket_item for each row and filling it from the Ticket at
 * that position. A row gets a Picasso image from the ticket's image name, the ticket name, the
 * category name, the price on the book button and an optional discount badge. Each holder tags its
 * book button with itself, so the click listener can get the row back from the clicked view.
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

public class TicketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference from the constructor, so getItemCount follows the caller's list.
     */
    public List<Ticket> tickets;
    public View.OnClickListener clickListener;

    public TicketAdapter(Context context, List<Ticket> tickets){
        this.tickets = tickets;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TicketViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ticket_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TicketViewHolder ticketViewHolder = (TicketViewHolder) holder;

        if (ticketViewHolder != null) {
            // The image name is appended to a fixed upload path, and the logo drawable shows until
            // the load finishes.
            RequestCreator request = Picasso.get().load("http://tickets.example/upload/ticket/" + tickets.get(position).ticketImage);
            request.placeholder(R.drawable.logo);
            request.into(ticketViewHolder.image, null);

            ticketViewHolder.name.setText(tickets.get(position).ticketName);
            ticketViewHolder.city.setText(tickets.get(position).getCategoryName());
            // The price goes on the button, so a price of 1500 reads "₹ 1500".
            ticketViewHolder.bookButton.setText("₹ " + tickets.get(position).ticketPrice);

            // A null discount hides the badge with GONE so it takes no space; a discount of 10
            // reads "10 % Off".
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

    class TicketViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView discount;
        public TextView name;
        public TextView city;
        public Button bookButton;

        public TicketViewHolder(View view){
            super(view);

            image = (ImageView) view.findViewById(R.id.ticketImage);
            discount = (TextView) view.findViewById(R.id.ticketDiscount);
            name = (TextView) view.findViewById(R.id.ticketName);
            city = (TextView) view.findViewById(R.id.ticketCity);
            TextView price = (TextView) view.findViewById(R.id.ticketPrice);
            bookButton = (Button) view.findViewById(R.id.bookBtn);

            bookButton.setTag(this);
            // clickListener is read when each holder is built, so it must be set before rows are
            // created; a holder made earlier keeps the listener it saw then.
            bookButton.setOnClickListener(clickListener);
        }
    }
}
