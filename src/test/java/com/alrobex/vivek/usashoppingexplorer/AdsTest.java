/*
 * Tests MainActivity's banner and interstitial ads when their unit ids come from database reads
 * answered by a local HTTP server. Each test calls serve with one status for all requests, builds
 * the activity, then uses await to run the main looper until reads, posted callbacks and ad loads
 * have landed. The reads map counts requests per path, so a test can tell whether a unit id was
 * fetched again.
 */
package com.alrobex.vivek.usashoppingexplorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RelativeLayout;

import androidx.gridlayout.widget.GridLayout;

import com.google.android.gms.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** The database is a local HTTP server; firebase.url points the app's reads at it. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Saved before serve overwrites the property, so tearDown can put the earlier value back.
     */
    private final String firebaseUrl = System.getProperty("firebase.url");
    /**
     * The server's handler threads write these counts while the test thread reads them, hence the
     * concurrent map and counters.
     */
    private final Map<String, AtomicInteger> reads = new ConcurrentHashMap<>();
    private HttpServer server;

    private void serve(int status) throws IOException {
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The body is a JSON string built from the path, so GET /useappban.json answers
            // "unit/useappban", the id the banner test expects.
            byte[] body = ("\"unit" + path.replace(".json", "") + "\"").getBytes(StandardCharsets.UTF_8);
            // With 500, the app's read fails, since the client treats any code of 300 or more as
            // an error.
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            // The count rises only after the response is closed, so a count means the reply was
            // sent, not that the app has handled it yet.
            reads.computeIfAbsent(path, p -> new AtomicInteger()).incrementAndGet();
        });
        server.start();
        System.setProperty("firebase.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.setProperty("firebase.url", firebaseUrl);
    }

    private int reads(String path) {
        AtomicInteger count = reads.get(path);
        return count == null ? 0 : count.get();
    }

    /** Runs the main thread until the condition holds, for at most five seconds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling runs what other threads have posted to the main looper, such as read results
            // and ad load answers.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void bannerUsesTheUnitIdFromTheDatabase() throws Exception {
        serve(200);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RelativeLayout banner = activity.findViewById(R.id.adView2);
        // The banner is added only after its unit id arrives, so the test waits for a child first.
        await(() -> banner.getChildCount() > 0);
        assertEquals(1, banner.getChildCount());
        assertEquals("unit/useappban", ((AdView) banner.getChildAt(0)).getAdUnitId());
    }

    @Test
    public void loadedInterstitialShowsOnceAndReloads() throws Exception {
        serve(200);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The private field is read by reflection and becomes non-null once the interstitial has
        // loaded.
        await(() -> ReflectionHelpers.getField(activity, "mInterstitialAd") != null);

        ((GridLayout) activity.findViewById(R.id.mainGrid)).getChildAt(1).performClick();
        assertEquals(shopping.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        await(() -> logged("The ad was shown."));
        await(() -> ReflectionHelpers.getField(activity, "mInterstitialAd") != null);
        // One read, even after the reload, shows the unit id was not fetched from the database
        // again.
        assertEquals(1, reads("/useappint.json"));
    }

    @Test
    public void failedReadsLeaveNoAdsAndShopsStillOpen() throws Exception {
        serve(500);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> reads("/useappban.json") == 1 && reads("/useappint.json") == 1);
        // The app's reading thread posts its failure after the count rises, so a short sleep and
        // one more idle let the failure callbacks run.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RelativeLayout) activity.findViewById(R.id.adView2)).getChildCount());

        ((GridLayout) activity.findViewById(R.id.mainGrid)).getChildAt(1).performClick();
        assertTrue(logged("The interstitial ad wasn't ready yet."));
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }
}
