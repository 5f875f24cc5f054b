/*
 * Shows the payment details and amount passed in the intent as one line of text, and sends a back
 * press to MainActivity instead of the previous screen. Views are fetched through a lazily created
 * map from id to view.
 */
package com.zalbero.umrah.ui;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.funtash.hajj_umrah.R;

import java.util.HashMap;

public final class PaymenyDetailsActivity extends AppCompatActivity {
   public HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_paymeny_details);
      String paymentDetails = this.getIntent().getStringExtra("PaymentDetails");
      String paymentAmount = this.getIntent().getStringExtra("PaymentAmount");
      TextView detailsView = (TextView)this.findCachedViewById(R.id.details);
      // The two extras are joined with ", ", so "Umrah package" and "500" give "Umrah package,
      // 500"; a missing extra shows as "null".
      detailsView.setText(paymentDetails + ", " + paymentAmount);
   }

   @Override
   public void onBackPressed() {
      Intent intent = new Intent(this, MainActivity.class);
      // CLEAR_TOP finishes the activities above an existing MainActivity in the task, and finish
      // also removes this screen.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      this.startActivity(intent);
      this.finish();
   }

   /**
    * A view that is not found is stored as null, so the next call for that id looks it up again.
    */
   public View findCachedViewById(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(id));
      if(view == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }
}
