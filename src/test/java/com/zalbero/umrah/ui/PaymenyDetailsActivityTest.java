/*
 * Opens PaymenyDetailsActivity through Robolectric with the extras "PaymentDetails" and
 * "PaymentAmount". It checks that the details view shows both values joined by a comma and a
 * space. It then presses back and checks that the screen finishes and starts MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP as its only flag.
 */
package com.zalbero.umrah.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.funtash.hajj_umrah.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymenyDetailsActivityTest {
    @Test
    public void showsDetailsAndAmountAndBackGoesHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymenyDetailsActivity.class)
                .putExtra("PaymentDetails", "PAY-1 approved").putExtra("PaymentAmount", "170000");
        PaymenyDetailsActivity activity = Robolectric.buildActivity(PaymenyDetailsActivity.class, intent).setup().get();
        assertEquals("PAY-1 approved, 170000", ((TextView) activity.findViewById(R.id.details)).getText().toString());
        activity.onBackPressed();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The whole flag set is compared, so adding any other flag to the home Intent, even
        // alongside CLEAR_TOP, fails this check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        assertTrue(activity.isFinishing());
    }
}
