/*
 * Shows the tickets for one package type in a two-column grid and opens a detail screen for the
 * chosen ticket. onCreate reads the "type" extra, turns on the refresh spinner, empties the ticket
 * list and drops the adapter, then enqueues a get_all_tickets_data request whose PackagesCallback
 * receives this activity. The public getters and setters over tickets, adapter, recycler view and
 * swipe layout let code holding the activity reach that state. An item click reaches
 * openTicketDetails, which takes the ticket at the clicked position in the current list and hands
 * it to TicketDetailsActivity.
 */
package com.zalbero.umrah.ui;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.TicketAdapter;
import app.callback.PackageItemClickListener;
import app.callback.PackagesCallback;
import app.model.Ticket;
import app.network.ApiService;
import app.network.RetrofitClient;

import com.funtash.hajj_umrah.R;

import java.util.ArrayList;

public final class PackagesActivity extends AppCompatActivity implements View.OnClickListener {
   public RecyclerView recyclerView;
   public SwipeRefreshLayout swipeRefresh;
   public ImageView backButton;
   public TicketAdapter adapter;
   public ArrayList<Ticket> tickets = new ArrayList<>();
   /**
    * Built once per activity from this instance; getItemClickListener hands out this same
    * listener.
    */
   public final View.OnClickListener itemClickListener = new PackageItemClickListener(this);


   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_packages);
      String type = this.getIntent().getStringExtra("type");
      this.swipeRefresh = (SwipeRefreshLayout)this.findViewById(R.id.mainSwipe);

      // The try keeps a failure while resetting the spinner, list or adapter from stopping the
      // request below.
      try {
         if(this.swipeRefresh != null) {
            this.swipeRefresh.setRefreshing(true);
         }

         if(this.tickets != null) {
            this.tickets.clear();
         }

         this.adapter = null;
      } catch (Exception e) {
      }

      // enqueue returns at once and the callback runs later, so the views below are bound before
      // any response is handled.
      RetrofitClient.getRetrofit().create(ApiService.class).getAllTickets("get_all_tickets_data", type)
            .enqueue(new PackagesCallback(this));
      this.swipeRefresh = (SwipeRefreshLayout)this.findViewById(R.id.mainSwipe);
      this.backButton = (ImageView)this.findViewById(R.id.backBtn);
      this.recyclerView = (RecyclerView)this.findViewById(R.id.mainRecycleview);
      if(this.recyclerView != null) {
         // Two columns, so for example five tickets fill three rows, with the last row half full.
         this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
      }

      if(this.backButton != null) {
         this.backButton.setOnClickListener(this);
      }

   }

   public static final View.OnClickListener getItemClickListener(PackagesActivity activity) {
      return activity.itemClickListener;
   }

   /**
    * Static entry to openTicketDetails; pos is an index into tickets.
    */
   public static final void onItemClicked(PackagesActivity activity, Integer pos) {
      activity.openTicketDetails(pos);
   }

   public final TicketAdapter getAdapter() {
      return this.adapter;
   }

   public final void setAdapter(TicketAdapter adapter) {
      this.adapter = adapter;
   }

   public final ArrayList<Ticket> getTickets() {
      return this.tickets;
   }

   public final void setTickets(ArrayList<Ticket> tickets) {
      this.tickets = tickets;
   }

   /**
    * With a list present, a null pos throws NullPointerException and a pos not below the list size
    * throws IndexOutOfBoundsException, for example pos 4 with four tickets. With a null list,
    * "ticket" is put as null.
    */
   public final void openTicketDetails(Integer pos) {
      Intent intent = new Intent(this, TicketDetailsActivity.class);
      ArrayList<Ticket> list = this.tickets;
      Ticket ticket = null;
      if(list != null) {
         if(pos == null) {
            throw new NullPointerException();
         }
         ticket = list.get(pos);
      }

      intent.putExtra("ticket", ticket);
      this.startActivity(intent);
   }

   public final RecyclerView getRecyclerView() {
      return this.recyclerView;
   }

   public final SwipeRefreshLayout getSwipeRefresh() {
      return this.swipeRefresh;
   }

   @Override
   public void onClick(View v) {
      // A null view gives a null id, so nothing happens; only the back button ends the screen.
      Integer id = v != null ? Integer.valueOf(v.getId()) : null;
      if(id != null && id.intValue() == R.id.backBtn) {
         this.finish();
      }

   }
}
