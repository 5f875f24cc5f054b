/*
 * Starts the API server through Host, builds MainActivity and uses Host.until to wait until both
 * ticket adapters exist, then prints each list's ticket names. It waits the same way for the
 * banner slider's ImageView to get a drawable. It then draws the window's decor view twenty times,
 * 50 ms of looper clock apart, into one ARGB bitmap and writes the bitmap as a PNG. NATIVE
 * graphics mode makes that drawing produce real pixels. The qualifiers set a 360 by 640 dp screen
 * at xhdpi, which is two pixels per dp.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Ticket;

import com.funtash.hajj_umrah.R;
import com.zalbero.umrah.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start: launches MainActivity against the API stand-in, prints both home lists, saves a picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        System.out.println("API stand-in: " + Host.start().baseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.until(() -> activity.getHajjAdapter() != null && activity.getUmrahAdapter() != null);
        print("Hajj", activity.getHajjTickets());
        print("Umrah", activity.getUmrahTickets());
        ImageView banner = activity.findViewById(R.id.iv_auto_image_slider);
        Host.until(() -> banner.getDrawable() != null);
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the picture covers the whole window
        // at the configured screen size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Twenty steps of 50 ms advance the looper clock by one second in total.
        for (int frame = 0; frame < 20; frame++) { // lets the spinner's hiding animation run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(new Canvas(bitmap));
        }
        // The path is relative, so the PNG lands in target under the directory the tests run from.
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality of 100 has no effect here, because Android ignores the quality setting
            // for lossless PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen: " + png.getAbsolutePath());
    }

    private static void print(String list, List<Ticket> tickets) {
        System.out.println(list + " list:");
        for (Ticket ticket : tickets) {
            System.out.println("  " + ticket.ticketName);
        }
    }
}
