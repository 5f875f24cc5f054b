/*
 * Takes a chosen ticket, collects buyer and traveller details, charges the total through the
 * PayPal SDK and then posts the order. onCreate reads quantity, ticketName, ticketPrice and
 * ticketId as string extras, builds a PersonDetailsAdapter with one row per traveller, shows price
 * and total, and starts PayPalService. onClick shows the progress dialog and opens PaymentActivity
 * for the total. onActivityResult then either sends the order with the "post_order" action through
 * Retrofit, handing the reply to an OrderCallback, or reports the cancel and dismisses the dialog.
 * quantity and ticketPrice stay as text and are parsed to int anew at each use, so both must hold
 * whole numbers.
 */
package com.zalbero.umrah.ui;

import androidx.appcompat.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PaymentConfirmation;

import com.funtash.hajj_umrah.R;
import com.google.android.material.textfield.TextInputEditText;
import app.adapter.PersonDetailsAdapter;
import app.network.ApiService;
import app.network.RetrofitClient;
import app.callback.OrderCallback;
import app.model.PersonDetails;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;

import kotlin.text.StringsKt;

import java.io.IOException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrderNowActivity extends AppCompatActivity
    implements View.OnClickListener {

   /**
    * Only results for paymentRequestCode are handled. A successful payment without a confirmation
    * extra ends here with no order posted and the progress dialog still showing.
    */
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (requestCode == this.paymentRequestCode) {
         if (resultCode == RESULT_OK) {
            // PaymentActivity returns its PaymentConfirmation parcel under this extra key.
            PaymentConfirmation confirmation = data != null
                ? (PaymentConfirmation) data.getParcelableExtra("com.paypal.android.sdk.paymentConfirmation")
                : null;
            if (confirmation != null) {
               // This JSON only records the payment for the log below; nothing after it places it
               // in the order.
               JSONObject details = new JSONObject();
               try {
                  JSONObject client = new JSONObject();
                  client.put("environment", confirmation.getEnvironment());
                  client.put("paypal_sdk_version", "2.15.3");
                  client.put("platform", "Android");
                  client.put("product_name", "PayPal-Android-SDK");
                  details.put("client", client);
                  details.put("response", confirmation.getProofOfPayment().toJSONObject());
                  details.put("response_type", "payment");
               } catch (JSONException e) {
                  Log.e("paymentExample", "Error encoding JSON", e);
                  details = null;
               }

               try {
                  // toString(4) pretty-prints the JSON with four-space indents.
                  Log.e("details", details.toString(4).toString());
               } catch (JSONException e) {
                  throw new RuntimeException(e);
               }
               // One map per traveller, with keys full_name, gender, age, relation and contact, in
               // the adapter's row order.
               ArrayList persons = new ArrayList<HashMap<String,String>>();
               List<PersonDetails> values = this.adapter != null ? this.adapter.getPersons() : null;
               if (values == null) {
                  throw new NullPointerException();
               }

               // An empty list gives last = -1, skips the loop and yields a travels_detail of
               // "[]". With three persons, last is 2 and i runs 0, 1, 2, breaking after the map
               // for i == 2 is added.
               int last = values.size() - 1;
               if (last >= 0) {
                  int i = 0;
                  while(true) {
                     HashMap person = new HashMap();
                     // The list is fetched again for each field, so every read goes through the
                     // adapter's current getPersons result.
                     List<PersonDetails> nameList = this.adapter != null ? this.adapter.getPersons() : null;
                     if (nameList == null) {
                        throw new NullPointerException();
                     }

                     Object nameItem = nameList.get(i);
                     person.put("full_name", ((PersonDetails)nameItem).name);
                     List<PersonDetails> genderList = this.adapter != null ? this.adapter.getPersons() : null;
                     if (genderList == null) {
                        throw new NullPointerException();
                     }

                     Object genderItem = genderList.get(i);
                     person.put("gender", ((PersonDetails)genderItem).gender);
                     List<PersonDetails> ageList = this.adapter != null ? this.adapter.getPersons() : null;
                     if (ageList == null) {
                        throw new NullPointerException();
                     }

                     Object ageItem = ageList.get(i);
                     person.put("age", ((PersonDetails)ageItem).age);
                     List<PersonDetails> relationList = this.adapter != null ? this.adapter.getPersons() : null;
                     if (relationList == null) {
                        throw new NullPointerException();
                     }

                     Object relationItem = relationList.get(i);
                     person.put("relation", ((PersonDetails)relationItem).relation);
                     List<PersonDetails> contactList = this.adapter != null ? this.adapter.getPersons() : null;
                     if (contactList == null) {
                        throw new NullPointerException();
                     }

                     Object contactItem = contactList.get(i);
                     person.put("contact", ((PersonDetails)contactItem).contact);
                     persons.add(person);
                     if (i == last) {
                        break;
                     }

                     i += 1;
                  }
               }

               // Serialize the traveller list to JSON
               Gson gson = (new GsonBuilder()).create();
               // The runtime class is the raw ArrayList, so Gson writes each HashMap by its actual
               // contents, e.g. [{"full_name":"...","gender":"..."}]. Key order inside each object
               // follows HashMap iteration and is not fixed.
               Class type = persons.getClass();
               StringWriter writer = new StringWriter();

               try {
                  // Gson's writer can throw the checked IOException; it is rethrown as the
                  // unchecked JsonIOException.
                  gson.toJson(persons, type, gson.newJsonWriter(writer));
               } catch (IOException e) {
                  throw new JsonIOException(e);
               }

               String travelsDetail = writer.toString();
               Log.e("persons", travelsDetail);
               ApiService api = RetrofitClient.getRetrofit().create(ApiService.class);
               HashMap<String, Object> order = new HashMap<>();
               order.put("travels_detail", travelsDetail);
               // A missing ticketId extra makes this step throw a NullPointerException before
               // anything is sent.
               String ticketId = this.ticketId;
               if (ticketId == null) {
                  throw new NullPointerException();
               }

               order.put("ticket_id", ticketId);
               SharedPreferences preferences = this.preferences;
               // The id comes from the "HAJJ" preferences written at login; if no id was saved,
               // the text "No Data" is posted as user_id. The value is null only when preferences
               // itself is null.
               String userId = preferences != null ? preferences.getString("id", "No Data") : null;
               if (userId == null) {
                  throw new NullPointerException();
               }

               order.put("user_id", userId);
               StringBuilder value = new StringBuilder();
               TextInputEditText field = this.nameEt;
               if (field == null) {
                  throw new NullPointerException();
               }

               // Each text field is trimmed and sent as is, so empty fields post empty strings
               // because nothing is validated here.
               String text = StringsKt.trim(String.valueOf(field.getText())).toString();
               value.append(text);
               value.append("");
               order.put("name", value.toString());
               // The email value is a fixed literal, not read from any field.
               order.put("email", "email@gmail.com");
               value = new StringBuilder();
               field = this.phoneEt;
               if (field == null) {
                  throw new NullPointerException();
               }

               text = StringsKt.trim(String.valueOf(field.getText())).toString();
               value.append(text);
               value.append("");
               order.put("phone", value.toString());
               value = new StringBuilder();
               field = this.addressEt;
               if (field == null) {
                  throw new NullPointerException();
               }

               text = StringsKt.trim(String.valueOf(field.getText())).toString();
               value.append(text);
               value.append("");
               order.put("address", value.toString());
               value = new StringBuilder();
               field = this.orderNotesEt;
               if (field == null) {
                  throw new NullPointerException();
               }

               text = StringsKt.trim(String.valueOf(field.getText())).toString();
               value.append(text);
               value.append("");
               order.put("comment", value.toString());
               // The total is recomputed from the intent strings the same way onClick did, e.g.
               // quantity "3" and ticketPrice "1500" give "4500". Text like "1500.00" makes
               // parseInt throw NumberFormatException, and a product above 2147483647 wraps as an
               // int.
               String numberText = this.quantity;
               Integer number;
               if (numberText != null) {
                  number = Integer.parseInt(numberText);
               } else {
                  number = null;
               }

               if (number == null) {
                  throw new NullPointerException();
               }

               int count = number;
               numberText = this.ticketPrice;
               if (numberText != null) {
                  number = Integer.parseInt(numberText);
               } else {
                  number = null;
               }

               if (number == null) {
                  throw new NullPointerException();
               }

               order.put("order_total", String.valueOf(number * count));
               Log.e("map", order.toString());
               // The request is queued and this method returns. OrderCallback receives this
               // activity and can reach the dialog through getProgressDialog.
               api.postOrder("post_order", order).enqueue(new OrderCallback(this));
            }
         } else {
            ProgressDialog dialog;
            String message;
            if (resultCode == RESULT_CANCELED) {
               message = "Payment Transaction Canceled";
               // A toast duration of 0 is Toast.LENGTH_SHORT.
               Toast.makeText(this, message, 0).show();
               dialog = this.progressDialog;
               if (dialog == null) {
                  return;
               }
            } else {
               // Any result code other than OK, canceled or invalid extras returns without a
               // message and leaves the dialog up.
               if (resultCode != PaymentActivity.RESULT_EXTRAS_INVALID) {
                  return;
               }

               message = "Credentials Invalid, Please try again";
               Toast.makeText(this, message, 0).show();
               dialog = this.progressDialog;
               if (dialog == null) {
                  return;
               }
            }

            // onClick showed this dialog before launching the payment screen, so both failure
            // paths close it here.
            dialog.dismiss();
         }
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_order_now);
      // All four extras are strings. quantity and ticketPrice must be whole-number text, since a
      // null or non-numeric value makes the parses below throw and onCreate fails.
      this.quantity = this.getIntent().getStringExtra("quantity");
      this.ticketName = this.getIntent().getStringExtra("ticketName");
      this.ticketPrice = this.getIntent().getStringExtra("ticketPrice");
      this.ticketId = this.getIntent().getStringExtra("ticketId");
      this.ticketNameView = (TextView)this.findViewById(R.id.ticketName);
      this.ticketPriceView = (TextView)this.findViewById(R.id.ticketPrice);
      this.personQuantityView = (TextView)this.findViewById(R.id.personQuantity);
      this.totalView = (TextView)this.findViewById(R.id.total);
      this.placeNowButton = (Button)this.findViewById(R.id.placeNowBtn);
      this.nameEt = (TextInputEditText)this.findViewById(R.id.nameEt);
      this.phoneEt = (TextInputEditText)this.findViewById(R.id.phoneEt);
      this.addressEt = (TextInputEditText)this.findViewById(R.id.addressEt);
      this.orderNotesEt = (TextInputEditText)this.findViewById(R.id.orderNotesEt);
      this.recyclerView = (RecyclerView)this.findViewById(R.id.personDetailsRecycleview);
      if (this.recyclerView != null) {
         RecyclerView list = this.recyclerView;
         LinearLayoutManager layoutManager = new LinearLayoutManager(this);
         list.setLayoutManager(layoutManager);
      }

      if (this.recyclerView != null) {
         // setHasFixedSize tells the RecyclerView that adapter changes will not alter its own
         // size.
         this.recyclerView.setHasFixedSize(true);
      }

      if (this.recyclerView != null) {
         RecyclerView list = this.recyclerView;
         String cacheText = this.quantity;
         if (cacheText == null) {
            throw new NullPointerException();
         }

         // With a cache of quantity views, every traveller row can stay bound off-screen instead
         // of being recycled.
         int cacheSize = Integer.parseInt(cacheText);
         list.setItemViewCacheSize(cacheSize);
      }

      String quantityText = this.quantity;
      if (quantityText == null) {
         throw new NullPointerException();
      }

      int personCount = Integer.parseInt(quantityText);

      // The adapter's getPersons list is what onActivityResult reads to build travels_detail.
      this.adapter = new PersonDetailsAdapter(this, personCount);
      if (this.recyclerView != null) {
         this.recyclerView.setAdapter(this.adapter);
      }

      Button button = this.placeNowButton;
      if (button != null) {
         button.setOnClickListener(this);
      }

      TextView textView = this.ticketNameView;
      if (textView != null) {
         textView.setText(this.ticketName);
      }

      textView = this.ticketPriceView;
      if (textView != null) {
         StringBuilder price = new StringBuilder();
         // The price text is shown as received, prefixed with the rupee sign.
         price.append("₹");
         price.append(this.ticketPrice);
         textView.setText(price.toString());
      }

      textView = this.personQuantityView;
      if (textView != null) {
         textView.setText(this.quantity);
      }

      textView = this.totalView;
      if (textView != null) {
         StringBuilder total = new StringBuilder();
         total.append("₹");
         String countText = this.quantity;
         if (countText == null) {
            throw new NullPointerException();
         }

         int count = Integer.parseInt(countText);
         String priceText = this.ticketPrice;
         if (priceText == null) {
            throw new NullPointerException();
         }

         // E.g. quantity "2" and ticketPrice "1200" show "₹2400".
         total.append(String.valueOf(Integer.parseInt(priceText) * count));
         textView.setText(total.toString());
      }

      this.progressDialog = new ProgressDialog(this);
      ProgressDialog dialog = this.progressDialog;
      if (dialog != null) {
         dialog.setMessage("Booking your ticket, Please wait ...");
      }

      dialog = this.progressDialog;
      if (dialog != null) {
         dialog.setCanceledOnTouchOutside(false);
      }

      // The service gets the same configuration as the payment intent and is stopped again in
      // onDestroy.
      Intent serviceIntent = new Intent(this, PayPalService.class);
      serviceIntent.putExtra("com.paypal.android.sdk.paypalConfiguration", this.payPalConfig);
      this.startService(serviceIntent);
      this.preferences = this.getSharedPreferences("HAJJ", Context.MODE_PRIVATE);
   }

   @Override
   public void onClick(View view) {
      Integer id;

      if (view != null) {
         id = view.getId();
      } else {
         id = null;
      }

      if (id != null && id.intValue() == R.id.placeNowBtn) {
         // Any exception in this block, such as a failed parse, is caught and ignored. The dialog
         // shown just above then stays up and no payment screen opens.
         try {
            if (this.progressDialog != null) {
               this.progressDialog.show();
            }

            String text = this.quantity;
            if (text == null) {
               throw new NullPointerException();
            } else {
               int count = Integer.parseInt(text);
               text = this.ticketPrice;
               if (text != null) {
                  // The total is a whole-rupee int, e.g. 1200 × 2 = 2400, and is passed to PayPal
                  // as a BigDecimal in INR.
                  int total = Integer.parseInt(text);
                  total *= count;

                  // Launch the PayPal payment screen
                  PayPalPayment payment = new PayPalPayment(new BigDecimal(total), "INR", this.ticketName, "order");
                  Intent intent = new Intent(this, PaymentActivity.class);
                  intent.putExtra("com.paypal.android.sdk.paypalConfiguration", this.payPalConfig);
                  intent.putExtra("com.paypal.android.sdk.payment", payment);
                  // The outcome comes back to onActivityResult under paymentRequestCode (86).
                  this.startActivityForResult(intent, this.paymentRequestCode);
               } else {
                  throw new NullPointerException();
               }
            }
         } catch (Exception e) {
         }
      }

   }

   @Override
   public void onDestroy() {
      // Stops the PayPalService that onCreate started.
      Intent serviceIntent = new Intent(this, PayPalService.class);
      this.stopService(serviceIntent);
      super.onDestroy();
   }

   /**
    * Gives code outside this class access to the progress dialog shown during payment and posting.
    */
   public final ProgressDialog getProgressDialog() {
      return this.progressDialog;
   }

   public Button placeNowButton;
   public TextView ticketNameView;
   public TextView ticketPriceView;
   public TextView personQuantityView;
   public TextView totalView;
   public RecyclerView recyclerView;
   public SharedPreferences preferences;
   /**
    * Set from intent extras in onCreate, kept as text, and parsed at each use.
    */
   public String quantity;
   public String ticketName;
   public String ticketPrice;
   public String ticketId;
   public PersonDetailsAdapter adapter;
   public TextInputEditText nameEt;
   public TextInputEditText phoneEt;
   public TextInputEditText addressEt;
   public TextInputEditText orderNotesEt;
   /**
    * Built once in the constructor and shared by the service intent and each payment intent.
    */
   public final PayPalConfiguration payPalConfig;
   private static final String PAYPAL_CLIENT_ID = "YOUR_PAYPAL_CLIENT_ID";
   public ProgressDialog progressDialog;
   // Request code for the PayPal payment screen
   public int paymentRequestCode = 86;

   //Create an object for PayPalConfiguration
   public OrderNowActivity() {
      super();
      // "sandbox" selects PayPal's test environment rather than live payments.
      PayPalConfiguration config = new PayPalConfiguration();
      config.environment("sandbox");
      config.clientId(PAYPAL_CLIENT_ID);
      this.payPalConfig = config;
   }
}
