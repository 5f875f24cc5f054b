/*
 * Shows one ticket, passed as a parcelable "ticket" extra, with its name, price and image, and
 * lets a logged-in user book a chosen quantity. onCreate binds and fills the views only when the
 * intent has extras, and always opens the "HAJJ" preferences. onClick sends the user to
 * LoginActivity when no "id" is stored. Otherwise it passes the quantity and the ticket's fields
 * as string extras to OrderNowActivity.
 */
package com.zalbero.umrah.ui;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.model.Ticket;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.funtash.hajj_umrah.R;
import com.travijuu.numberpicker.library.NumberPicker;

public final class TicketDetailsActivity extends AppCompatActivity implements View.OnClickListener {
   public SharedPreferences preferences;
   public NumberPicker numberPicker;
   public ImageView backButton;
   public ImageView image;
   public TextView ticketNameView;
   public TextView packagePriceView;
   public AppCompatButton bookButton;
   public Ticket ticket;
   /**
    * Starts at 0 and is set from the picker on each booking click that gets past the zero check.
    */
   public Integer quantity = Integer.valueOf(0);


   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_ticket_details);
      Intent intent = this.getIntent();
      Bundle extras = intent.getExtras();
      // Without extras no view is bound or filled and no listener is set, so the buttons do
      // nothing. The ticket can still be null here if the extras lack "ticket", and every read of
      // it below then yields null.
      if(extras != null) {
         this.ticket = (Ticket)extras.getParcelable("ticket");
         this.numberPicker = (NumberPicker)this.findViewById(R.id.number_picker_custom);
         this.backButton = (ImageView)this.findViewById(R.id.back);
         this.image = (ImageView)this.findViewById(R.id.image);
         this.ticketNameView = (TextView)this.findViewById(R.id.ticketName);
         this.packagePriceView = (TextView)this.findViewById(R.id.pakageText);
         TextView holdView = (TextView)this.findViewById(R.id.payhold);
         this.bookButton = (AppCompatButton)this.findViewById(R.id.bookBtn);
         TextView textView = this.ticketNameView;
         String text;
         if(textView != null) {
            Ticket current = this.ticket;
            if(current != null) {
               text = current.ticketName;
            } else {
               text = null;
            }

            textView.setText(text);
         }

         textView = this.packagePriceView;
         if(textView != null) {
            // For example, a price of "45000" shows "Package Price ₹ 45000"; a null price or
            // ticket shows "null" after the label.
            StringBuilder priceText = (new StringBuilder()).append("Package Price ₹ ");
            Ticket current = this.ticket;
            if(current != null) {
               text = current.ticketPrice;
            } else {
               text = null;
            }

            textView.setText(priceText.append(text).toString());
         }

         Picasso picasso = Picasso.get();
         // The ticket's image name is appended to this base URL, and the logo is shown while
         // Picasso loads it.
         StringBuilder imageUrl = (new StringBuilder()).append("http://projects.example/hajj-umrah/upload/ticket/");
         Ticket current = this.ticket;
         RequestCreator request = picasso.load(imageUrl.append(current != null ? current.ticketImage : null).toString());
         request.placeholder(R.drawable.logo);
         // A null callback means there is no success or failure hook.
         request.into(this.image, null);
         if(this.backButton != null) {
            this.backButton.setOnClickListener(this);
         }

         if(this.bookButton != null) {
            this.bookButton.setOnClickListener(this);
         }
      }

      // Loaded even without extras, so onClick can always read the stored "id".
      this.preferences = this.getSharedPreferences("HAJJ", Context.MODE_PRIVATE);
   }

   @Override
   public void onClick(View v) {
      Integer id = v != null ? Integer.valueOf(v.getId()) : null;
      if(id != null && id.intValue() == R.id.back) {
         this.onBackPressed();
      } else if(id != null && id.intValue() == R.id.bookBtn) {
         SharedPreferences prefs = this.preferences;
         // no stored user id means the user has to log in first
         if(StringsKt.equals(prefs != null ? prefs.getString("id", "NO DATA") : null, "NO DATA", false)) {
            this.startActivity(new Intent(this, LoginActivity.class));
         } else {
            NumberPicker picker = this.numberPicker;
            // A picker value of 0 ends the click with nothing started. A null picker skips this
            // check, and the quantity is then sent as "null".
            if(picker == null || picker.getValue() != 0) {
               picker = this.numberPicker;
               this.quantity = picker != null ? Integer.valueOf(picker.getValue()) : null;
               Intent intent = new Intent(this, OrderNowActivity.class);
               // The quantity is sent as a string, so 2 becomes "2".
               intent.putExtra("quantity", (new StringBuilder()).append("").append(this.quantity).toString());
               Ticket current = this.ticket;
               String value;
               if(current != null) {
                  value = current.ticketName;
               } else {
                  value = null;
               }

               // The name, price and id go as separate string extras rather than as the
               // parcelable, and each is null when no ticket was loaded.
               intent.putExtra("ticketName", value);
               current = this.ticket;
               if(current != null) {
                  value = current.ticketPrice;
               } else {
                  value = null;
               }

               intent.putExtra("ticketPrice", value);
               current = this.ticket;
               if(current != null) {
                  value = current.ticketId;
               } else {
                  value = null;
               }

               intent.putExtra("ticketId", value);
               this.startActivity(intent);
            }
         }
      }

   }
}
