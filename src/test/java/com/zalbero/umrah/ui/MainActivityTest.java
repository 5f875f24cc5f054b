/*
 * Checks the home screen against the server Host.start() returns: the Hajj and Umrah ticket lists
 * and their rows, the rotating banner, the search dialog, the Qibla compass, outside links and the
 * drawer. Most tests begin with startLoaded, which waits until both list adapters exist so rows
 * can be looked up by position. Started activities are read back from Robolectric's record of
 * intents rather than launched, except the compass, which is built from its intent to check its
 * layout and images.
 */
package com.zalbero.umrah.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Ticket;

import com.funtash.hajj_umrah.R;
import com.google.android.material.navigation.NavigationView;
import com.hassanjamil.hqibla.CompassActivity;

import host.Host;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set by startLoaded or directly by a test; next() and bannerResource() read it, so it must be
     * set before either is called.
     */
    private MainActivity activity;

    private void startLoaded() {
        Host.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for both adapters lets the tests look up rows by position and read both ticket
        // lists.
        Host.until(() -> activity.getHajjAdapter() != null && activity.getUmrahAdapter() != null);
    }

    private Intent next() {
        // Takes the next intent the activity started, or null when there is none; each call
        // consumes one intent, so calls must follow the order of the clicks.
        return shadowOf(activity).getNextStartedActivity();
    }

    private int bannerResource() {
        ImageView banner = activity.findViewById(R.id.iv_auto_image_slider);
        // The banner may not have a drawable yet, so the test waits for one and then asks
        // Robolectric which resource id its bitmap was made from.
        Host.until(() -> banner.getDrawable() != null);
        return shadowOf(((BitmapDrawable) banner.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    @Test
    public void homeLoadsHajjAndUmrahListsAndCyclesTheBanner() {
        startLoaded();
        // The server's data holds three Hajj tickets, every Hajj ticket has type "1" and every
        // Umrah ticket has type "0".
        assertEquals(3, activity.getHajjTickets().size());
        for (Ticket ticket : activity.getHajjTickets()) {
            assertEquals("1", ticket.ticketType);
        }
        for (Ticket ticket : activity.getUmrahTickets()) {
            assertEquals("0", ticket.ticketType);
        }
        assertFalse(activity.getSwipeRefresh().isRefreshing());
        RecyclerView hajj = activity.getHajjRecycler();
        // The first Hajj row carries a discount, shown as "5 % Off", with its price on the book
        // button; the second row has none, so its discount label is gone rather than blank.
        View discounted = hajj.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Hajj Economy 21 Days", ((TextView) discounted.findViewById(R.id.ticketName)).getText().toString());
        assertEquals("Hajj", ((TextView) discounted.findViewById(R.id.ticketCity)).getText().toString());
        assertEquals("₹ 85000", ((TextView) discounted.findViewById(R.id.bookBtn)).getText().toString());
        assertEquals("5 % Off", ((TextView) discounted.findViewById(R.id.ticketDiscount)).getText().toString());
        View plain = hajj.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.GONE, plain.findViewById(R.id.ticketDiscount).getVisibility());

        assertEquals(R.drawable.image, bannerResource());
        // Four seconds of main-looper time move the banner on to its second image.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(R.drawable.image2, bannerResource());
    }

    @Test
    public void failedLoadStopsTheSpinnerAndSaysSo() {
        Host.start();
        // Pointing the client at a port on the local machine where nothing listens makes the load
        // fail, which drives the error path.
        Host.pointAt("http://127.0.0.1:1/api/");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.until(() -> "Some thing went wrong".equals(ShadowToast.getTextOfLatestToast()));
        // A failed load must stop the pull-to-refresh spinner and leave the Hajj list empty.
        assertFalse(activity.getSwipeRefresh().isRefreshing());
        assertTrue(activity.getHajjTickets().isEmpty());
    }

    @Test
    public void bookButtonsOpenTheirRowsTicket() {
        startLoaded();
        // Each book button opens the details screen with its own row's Ticket in the "ticket"
        // extra: Hajj row 1 holds ticket 5, and Umrah row 0 holds ticket 1.
        activity.getHajjRecycler().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bookBtn).performClick();
        Intent intent = next();
        assertEquals(TicketDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5", ((Ticket) intent.getParcelableExtra("ticket")).ticketId);
        activity.getUmrahRecycler().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bookBtn).performClick();
        assertEquals("1", ((Ticket) next().getParcelableExtra("ticket")).ticketId);
    }

    @Test
    public void searchDialogOpensHajjOrUmrahPackages() {
        startLoaded();
        activity.findViewById(R.id.searchBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.map_type_list);
        // The dialog's list has Hajj first and Umrah second, and the expected labels must match
        // the adapter's strings exactly.
        assertEquals("Hajj Pakages", list.getAdapter().getItem(0));
        assertEquals("Umrah Pakages", list.getAdapter().getItem(1));
        // performItemClick with a null view still fires the listener for that position: position 0
        // opens packages of type "1", and position 1 opens type "0".
        list.performItemClick(null, 0, 0);
        Intent intent = next();
        assertEquals(PackagesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("type"));
        list.performItemClick(null, 1, 1);
        assertEquals("0", next().getStringExtra("type"));
    }

    @Test
    public void qiblaCardAndDrawerOpenTheCompassWithItsLook() {
        startLoaded();
        activity.findViewById(R.id.qiblaBtn).performClick();
        Intent intent = next();
        assertEquals(CompassActivity.class.getName(), intent.getComponent().getClassName());
        // The compass screen gets its dial and needle images through the "drawable_dial" and
        // "drawable_qibla" extras, and both the card and the drawer item must pass the app's own
        // drawables.
        assertEquals(R.drawable.dial, intent.getIntExtra("drawable_dial", 0));
        NavigationView nav = activity.findViewById(R.id.nav_view);
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_qibla));
        assertEquals(R.drawable.myqibla_direction, next().getIntExtra("drawable_qibla", 0));

        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class, intent).setup().get();
        // The compass layout is walked by child position: the title first, then a frame holding
        // the dial and the needle, and the fourth child is expected to be visible; 0xFFFFFFFF is
        // opaque white.
        android.view.ViewGroup screen = (android.view.ViewGroup) ((android.view.ViewGroup) compass.findViewById(android.R.id.content)).getChildAt(0);
        TextView title = (TextView) screen.getChildAt(0);
        assertEquals("Qibla Direction", title.getText().toString());
        assertEquals(0xFFFFFFFF, title.getCurrentTextColor());
        android.view.ViewGroup dial = (android.view.ViewGroup) screen.getChildAt(1);
        assertEquals(R.drawable.dial, shadowOf(((ImageView) dial.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.myqibla_direction, shadowOf(((ImageView) dial.getChildAt(1)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, screen.getChildAt(3).getVisibility());
    }

    @Test
    public void aboutAndFeedbackOpenTheSiteOnlyWhenAnAppCanShowIt() {
        startLoaded();
        activity.findViewById(R.id.aboutBtn).performClick();
        // When no app can show a web page, the about button starts nothing.
        assertNull(next());

        // Registers a browser for exactly these two links, so only intents for these URIs resolve.
        canView("http://hajj-umrah.example/index.php");
        canView("http://hajj-umrah.example/contactus.php");
        activity.findViewById(R.id.aboutBtn).performClick();
        Intent intent = next();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://hajj-umrah.example/index.php", intent.getDataString());
        NavigationView nav = activity.findViewById(R.id.nav_view);
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_feedback));
        assertEquals("http://hajj-umrah.example/contactus.php", next().getDataString());
    }

    private void canView(String url) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.View";
        // The package manager matches the whole intent, so the URI must equal the one the screen
        // sends.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }

    @Test
    public void menuButtonOpensTheDrawerAndBackClosesItBeforeLeaving() {
        startLoaded();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        activity.findViewById(R.id.naviBtn).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The first back press only closes the open drawer; the second one leaves the screen.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** The drawer slides on scroll frames, which no screen draws here. */
    private static void settle(DrawerLayout drawer) {
        // A hundred 16 ms steps give 1.6 seconds of main-looper time, and computeScroll after each
        // step moves the drawer's scroller on until the slide can finish.
        for (int frame = 0; frame < 100; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }
}
