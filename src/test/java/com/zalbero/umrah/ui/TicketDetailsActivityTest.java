/*
 * Before each test, TicketDetailsActivity is opened with one Ticket parsed by Gson and passed as
 * the "ticket" extra. Host.start runs first, so the API server and Picasso's provider exist when
 * the activity is created. A session is just the "id" key in the "HAJJ" preferences, written by
 * logIn. Without that key, booking leads to LoginActivity. With it and a count above zero, booking
 * starts OrderNowActivity with quantity, name, price and id as string extras.
 */
package com.zalbero.umrah.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.model.Ticket;

import com.funtash.hajj_umrah.R;
import com.google.gson.Gson;
import com.travijuu.numberpicker.library.NumberPicker;

import host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TicketDetailsActivityTest {
    private TicketDetailsActivity activity;

    @Before
    public void open() {
        Host.start();
        // The Ticket is built from JSON rather than a constructor, so its fields are filled
        // through Gson's mapping of these keys.
        Ticket ticket = new Gson().fromJson("{\"ticket_id\":\"5\",\"ticket_name\":\"Hajj Standard 30 Days\","
                + "\"ticket_price\":\"120000\",\"ticket_image\":\"hajj2.jpg\"}", Ticket.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketDetailsActivity.class).putExtra("ticket", ticket);
        activity = Robolectric.buildActivity(TicketDetailsActivity.class, intent).setup().get();
    }

    private static void logIn() {
        // commit() writes synchronously, so the activity already sees the id on the very next
        // click.
        RuntimeEnvironment.getApplication().getSharedPreferences("HAJJ", Context.MODE_PRIVATE).edit().putString("id", "1").commit();
    }

    @Test
    public void showsTheTicketAndBooksThePickedNumberOfPersons() {
        assertEquals("Hajj Standard 30 Days", ((TextView) activity.findViewById(R.id.ticketName)).getText().toString());
        assertEquals("Package Price ₹ 120000", ((TextView) activity.findViewById(R.id.pakageText)).getText().toString());
        assertEquals(R.drawable.logo, shadowOf(((android.widget.ImageView) activity.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
        logIn();
        NumberPicker picker = activity.findViewById(R.id.number_picker_custom);
        // The picker's children are minus, value and plus, so child 2 is "+"; the count goes from
        // its start of 1 to 2, which is the "2" expected below.
        picker.getChildAt(2).performClick();
        activity.findViewById(R.id.bookBtn).performClick();
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderNowActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("2", order.getStringExtra("quantity"));
        assertEquals("Hajj Standard 30 Days", order.getStringExtra("ticketName"));
        assertEquals("120000", order.getStringExtra("ticketPrice"));
        assertEquals("5", order.getStringExtra("ticketId"));
    }

    @Test
    public void bookingWithoutSessionAsksToLogInAndNoPersonsBooksNothing() {
        activity.findViewById(R.id.bookBtn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        logIn();
        NumberPicker picker = activity.findViewById(R.id.number_picker_custom);
        // Of the two taps on "-", the first takes 1 to 0 and the second does nothing, because the
        // picker never goes below 0.
        picker.getChildAt(0).performClick();
        picker.getChildAt(0).performClick();
        assertEquals(0, picker.getValue());
        activity.findViewById(R.id.bookBtn).performClick();
        // getNextStartedActivity removes what it returns, so the LoginActivity Intent was already
        // taken at the first check; null here means the zero-person click started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
