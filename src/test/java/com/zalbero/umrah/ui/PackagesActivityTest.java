/*
 * Follows two paths into the packages grid: from the home screen's package button through the
 * category screen, and from the home screen's second view-more link straight to a grid of type "0"
 * tickets. Each step checks the intent the screen starts and then builds the next activity from
 * that same intent, as the system would. The back buttons on both screens must finish them.
 */
package com.zalbero.umrah.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import app.model.Ticket;

import com.funtash.hajj_umrah.R;

import host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PackagesActivityTest {
    @Test
    public void categoriesOpenPackagesOfTheirTypeAndBackCloses() {
        Host.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.packageBtn).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoriesActivity.class.getName(), intent.getComponent().getClassName());

        CategoriesActivity categories = Robolectric.buildActivity(CategoriesActivity.class, intent).setup().get();
        int[] cards = {R.id.hajjBtn, R.id.umrahBtn, R.id.honeymoonBtn, R.id.holidayBtn};
        // The two arrays run in parallel: the Hajj, Umrah, honeymoon and holiday cards must send
        // types "1", "0", "3" and "2".
        String[] types = {"1", "0", "3", "2"};
        for (int i = 0; i < cards.length; i++) {
            categories.findViewById(cards[i]).performClick();
            // Each intent is read right after its click, so every card is checked before the next
            // card is clicked.
            Intent opened = shadowOf(categories).getNextStartedActivity();
            assertEquals(PackagesActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(types[i], opened.getStringExtra("type"));
        }
        categories.findViewById(R.id.backBtn).performClick();
        assertTrue(categories.isFinishing());
    }

    @Test
    public void gridShowsTheTicketsOfItsTypeAndOpensOne() {
        Host.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.viewMore2).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The second view-more link asks for type "0".
        assertEquals("0", intent.getStringExtra("type"));

        PackagesActivity packages = Robolectric.buildActivity(PackagesActivity.class, intent).setup().get();
        // Waiting for the adapter lets the ticket list and the grid be read.
        Host.until(() -> packages.getAdapter() != null);
        assertEquals(3, packages.getTickets().size());
        for (Ticket ticket : packages.getTickets()) {
            assertEquals("0", ticket.ticketType);
        }
        // Tickets are laid out two per row.
        assertEquals(2, ((GridLayoutManager) packages.getRecyclerView().getLayoutManager()).getSpanCount());
        // Position 2 sits in the second grid row and may not be laid out at once, so the test
        // waits for its holder.
        Host.until(() -> packages.getRecyclerView().findViewHolderForAdapterPosition(2) != null);
        packages.getRecyclerView().findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.bookBtn).performClick();
        Intent details = shadowOf(packages).getNextStartedActivity();
        assertEquals(TicketDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The third tile opens the details screen with ticket 3.
        assertEquals("3", ((Ticket) details.getParcelableExtra("ticket")).ticketId);
        packages.findViewById(R.id.backBtn).performClick();
        assertTrue(packages.isFinishing());
    }
}
