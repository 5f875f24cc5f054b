/*
 * Tests the order screen for one ticket bought for three travellers, from the price shown, through
 * the PayPal payment request, to the order the server receives. Before each test a user is added
 * to the server, its place counted from 1 is saved as the session id, and the screen is opened
 * with quantity, name, price and ticket id extras. The PayPal result is built in the test and
 * handed back as the activity result, after which the order must reach the server's orders list.
 */
package com.zalbero.umrah.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PersonDetailsAdapter;
import app.model.PersonDetails;

import com.funtash.hajj_umrah.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.paypal.android.sdk.payments.ProofOfPayment;

import host.Host;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import travelapi.ApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone: all traveller forms must still be laid out
public class OrderNowActivityTest {
    /**
     * Kept from open() so that tests can count users and orders before and after an action.
     */
    private ApiServer server;
    private OrderNowActivity activity;

    @Before
    public void open() {
        server = Host.start();
        Map<String, String> user = new HashMap<>();
        // The email uses the current user count, so each user added here is distinct.
        user.put("email", "order" + server.users.size() + "@mail.test");
        server.users.add(user);
        // The saved id is the new user's place in the list counted from 1, the same value the
        // order's user_id is checked against later.
        RuntimeEnvironment.getApplication().getSharedPreferences("HAJJ", 0).edit()
                .putString("id", String.valueOf(server.users.size())).commit();
        // Extras arrive as strings; a quantity of "3" at a price of "85000" should give a total of
        // 255000.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderNowActivity.class)
                .putExtra("quantity", "3").putExtra("ticketName", "Hajj Economy 21 Days")
                .putExtra("ticketPrice", "85000").putExtra("ticketId", "4");
        activity = Robolectric.buildActivity(OrderNowActivity.class, intent).setup().get();
    }

    private PersonDetailsAdapter.PersonViewHolder person(int position) {
        RecyclerView list = activity.findViewById(R.id.personDetailsRecycleview);
        // The test waits until the list has a holder at that position before casting it to the
        // adapter's holder type.
        Host.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return (PersonDetailsAdapter.PersonViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private Intent placeNow() {
        activity.findViewById(R.id.placeNowBtn).performClick();
        // PayPal is started for a result, so its intent is read from Robolectric's record of
        // activities started for a result.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    @Test
    public void paidOrderSendsTheTravellersAndTotalThenGoesHome() throws Exception {
        assertEquals("Hajj Economy 21 Days", ((TextView) activity.findViewById(R.id.ticketName)).getText().toString());
        assertEquals("₹85000", ((TextView) activity.findViewById(R.id.ticketPrice)).getText().toString());
        assertEquals("3", ((TextView) activity.findViewById(R.id.personQuantity)).getText().toString());
        // The total is price times quantity: 85000 × 3 = 255000.
        assertEquals("₹255000", ((TextView) activity.findViewById(R.id.total)).getText().toString());
        // Titles count from 1, so the row at position 2 is person 3.
        assertEquals("Enter Person 3 Details", person(2).titleView.getText().toString());
        person(0).nameField.setText("Amina Noor");
        person(1).nameField.setText("Omar Noor");
        person(2).nameField.setText("Sara Noor");
        activity.nameEt.setText("Amina");
        activity.phoneEt.setText("5550101");
        activity.addressEt.setText("12 Palm Road");

        Intent pay = placeNow();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        PayPalPayment payment = pay.getParcelableExtra("com.paypal.android.sdk.payment");
        // The amount comes from the PayPal payment the screen put in the intent, and it must equal
        // the order total.
        assertEquals("255000", payment.toJSONObject().getString("amount"));
        assertEquals("INR", payment.toJSONObject().getString("currency_code")); // the price is in rupees

        // Only PayPal's service confirms a payment; the test hands in its confirmation.
        Constructor<ProofOfPayment> proof = ProofOfPayment.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class);
        // Reflection with setAccessible reaches constructors the test does not call directly, so
        // the confirmation can carry the same payment.
        proof.setAccessible(true);
        Constructor<PaymentConfirmation> confirmation = PaymentConfirmation.class.getDeclaredConstructor(String.class, PayPalPayment.class, ProofOfPayment.class);
        confirmation.setAccessible(true);
        // The confirmation goes in under the extra key the PayPal library reads, with an approved
        // state.
        Intent result = new Intent().putExtra("com.paypal.android.sdk.paymentConfirmation", confirmation.newInstance("sandbox", payment,
                proof.newInstance("approved", "PAY-1", "2026-12-16T00:00:00Z", "order", "TX-1")));
        // Counting orders first lets the test wait for the new order and then find it at that
        // index.
        int orders = server.orders.size();
        shadowOf(activity).receiveResult(pay, Activity.RESULT_OK, result);
        Host.until(() -> server.orders.size() > orders);
        Map<String, String> order = server.orders.get(orders);
        assertEquals("255000", order.get("order_total"));
        assertEquals("4", order.get("ticket_id"));
        assertEquals(String.valueOf(server.users.size()), order.get("user_id"));
        assertEquals("12 Palm Road", order.get("address"));
        // The travellers travel as a JSON array in one form field, in row order; a row whose
        // gender was left alone reports 1.
        JsonArray travellers = JsonParser.parseString(order.get("travels_detail")).getAsJsonArray();
        assertEquals(3, travellers.size());
        JsonObject second = travellers.get(1).getAsJsonObject();
        assertEquals("Omar Noor", second.get("full_name").getAsString());
        assertEquals(1, second.get("gender").getAsInt());
        assertEquals("Sara Noor", travellers.get(2).getAsJsonObject().get("full_name").getAsString());

        // After the order is sent, the screen must show the success toast, start MainActivity and
        // finish.
        Host.until(() -> "Ticket Booked Successfully!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledPaymentSendsNoOrder() {
        Intent pay = placeNow();
        int orders = server.orders.size();
        // A cancelled result carries no data, so null is passed; the screen must show a toast and
        // send no order.
        shadowOf(activity).receiveResult(pay, Activity.RESULT_CANCELED, null);
        assertEquals("Payment Transaction Canceled", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, server.orders.size());
    }

    @Test
    public void travellerFormsWriteIntoTheirPersonDetails() {
        PersonDetailsAdapter.PersonViewHolder second = person(1);
        // The surrounding spaces are trimmed, as the stored name shows.
        second.nameField.setText("  Omar Noor ");
        second.ageField.setText("41");
        // Text that is not a number leaves the last valid age, 41, in place.
        second.ageField.setText("forty");
        second.relationField.setText("Brother");
        second.contactField.setText("5550102");
        ((RadioButton) second.itemView.findViewById(R.id.radioFemale)).setChecked(true);
        // Each form writes straight into the PersonDetails at its own position in the adapter's
        // list, so the first row's entry stays empty.
        PersonDetails details = activity.adapter.persons.get(1);
        assertEquals("Omar Noor", details.name);
        assertEquals(41, details.age);
        assertEquals("Brother", details.relation);
        assertEquals("5550102", details.contact);
        // Female is stored as 0.
        assertEquals(0, details.gender);
        assertEquals("", activity.adapter.persons.get(0).name);

        // Scrolled away and back, the form shows what is stored for the position it is bound to.
        activity.adapter.bindViewHolder(second, 2);
        // Rebinding the holder to position 2 must load that position's empty entry and must not
        // copy the holder's old text into it.
        assertEquals("", second.nameField.getText().toString());
        assertEquals("", activity.adapter.persons.get(2).name);
        // Binding back to position 1 restores the name, the age and the female button from the
        // stored entry, and the stored name is unchanged by the rebinding.
        activity.adapter.bindViewHolder(second, 1);
        assertEquals("Omar Noor", second.nameField.getText().toString());
        assertEquals("41", second.ageField.getText().toString());
        assertEquals(R.id.radioFemale, second.sexGroup.getCheckedRadioButtonId());
        assertEquals("Omar Noor", details.name);
    }
}
