package host;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.network.RetrofitClient;

import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import travelapi.ApiServer;

/** What Android and the device do for the app at start, for the tests and the start command. */
public final class Host {
    private static ApiServer server;

    /** Starts the API stand-in once on 127.0.0.1, points the app at it and sets up Picasso's provider. */
    public static ApiServer start() {
        // Android's VM name: Retrofit then hands its replies to the main thread, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        if (server == null) {
            server = ApiServer.start(0);
        }
        pointAt(server.baseUrl());
        Robolectric.setupContentProvider(PicassoProvider.class, "com.funtash.hajj_umrah.com.squareup.picasso");
        return server;
    }

    /** Points the app's API base URL setting at another address. */
    public static void pointAt(String baseUrl) {
        System.setProperty("api.base.url", baseUrl);
        RetrofitClient.retrofit = null;
    }

    /** Runs the main looper and the clock until done holds; the app's replies arrive from other threads. */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); // Picasso batches on the clock
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }
}
