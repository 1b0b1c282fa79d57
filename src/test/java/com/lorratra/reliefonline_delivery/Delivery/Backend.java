/*
 * Test helpers: start serves the data file over local HTTP and stores its root in the system
 * property "delivery.root", waitFor pumps Robolectric's main looper, and text reads a TextView.
 */
package com.lorratra.reliefonline_delivery.Delivery;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.DeliveryBackend;

/** Starts stubs/DeliveryBackend once for the whole run and points the app's URL at it. */
class Backend {

    static void start() throws IOException {
        // The property check lets each test class call start from @BeforeClass while only the
        // first call in the JVM starts a server.
        if (System.getProperty("delivery.root") == null) {
            int port = DeliveryBackend.start(Paths.get("stubs/orders.txt"), 0).getAddress().getPort();
            System.setProperty("delivery.root", "http://127.0.0.1:" + port + "/delivery_app_ctrl/");
        }
    }

    /** Runs the main looper until done holds, for ten seconds at most. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Volley works on its own threads but posts callbacks to the paused main looper, so
            // each pass idles that looper and then sleeps for real.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
