/*
 * Checks that a Ticket read from JSON through Gson comes back whole after a trip through a Parcel.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TicketTest {
    @Test
    public void everyFieldSurvivesAParcelInItsPlace() {
        // Every field gets a different letter, so any two fields swapped between writing and
        // reading would show up as a changed toString.
        Ticket ticket = new Gson().fromJson("{\"category_name\":\"a\",\"ticket_id\":\"b\",\"category_id\":\"c\",\"ticket_name\":\"d\","
                + "\"ticket_price\":\"e\",\"ticket_status\":\"g\",\"ticket_image\":\"h\",\"ticket_description\":\"i\","
                + "\"ticket_quantity\":\"j\",\"ticket_type\":\"k\",\"short_description\":\"l\",\"duration\":\"m\"}", Ticket.class);
        Parcel parcel = Parcel.obtain();
        ticket.writeToParcel(parcel, 0);
        // Rewinding to position 0 is needed before reading; otherwise createFromParcel would start
        // at the end of the written data.
        parcel.setDataPosition(0);
        Ticket copy = Ticket.CREATOR.createFromParcel(parcel);
        assertEquals(ticket.toString(), copy.toString());
        assertEquals("m", copy.duration);
        // ticketDiscount is absent from the JSON and must still be null after the round trip.
        assertNull(copy.ticketDiscount);
    }
}
