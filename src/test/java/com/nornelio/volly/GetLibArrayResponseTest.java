/*
 * Robolectric tests of GetLibArrayResponse against a local JDK HttpServer. The /apps path returns
 * a two-element JSON array, which must be decoded into the array type of the empty template and
 * passed to onResponseComplete with the request code. Any other path gets the server's 404, which
 * must reach onResponseError with its code. Both tests check that the progress dialog is dismissed
 * once an answer arrives. The listener stores results in fields that awaitAnswer polls while it
 * pumps the main looper.
 */
package com.nornelio.volly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.garvavo.model.MoreAppsModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class GetLibArrayResponseTest {

    /**
     * Two MoreData records; every field, display_order included, is a JSON string, so the
     * assertions compare strings.
     */
    private static final String APPS = "["
            + "{\"id\":\"1\",\"name\":\"Bunny Puzzle\",\"store_url\":\"market://details?id=a.b\",\"thumbnail\":\"http://t/1.png\","
            + "\"display_order\":\"1\",\"package_name\":\"a.b\",\"game_url\":\"http://g/1\"},"
            + "{\"id\":\"2\",\"name\":\"Egg Hunt\",\"store_url\":\"market://details?id=c.d\",\"thumbnail\":\"http://t/2.png\","
            + "\"display_order\":\"2\",\"package_name\":\"c.d\",\"game_url\":\"http://g/2\"}]";

    private HttpServer server;
    private String base;
    private Object response;
    /**
     * Both stay null until the listener fires, and awaitAnswer stops as soon as either is set.
     */
    private Integer responseCode, errorCode;

    private final LibListner listener = new LibListner() {
        public void onResponseComplete(Object r, int requestCode) {
            response = r;
            responseCode = requestCode;
        }

        public void onResponseError(String error, int requestCode) {
            errorCode = requestCode;
        }
    };

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back into base after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/apps", exchange -> {
            byte[] body = APPS.getBytes(StandardCharsets.UTF_8);
            // The header declares UTF-8, the same charset used to encode the body bytes just
            // above.
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            // The length is known before sending, so the server sends a Content-Length header and
            // not a chunked body.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Polls at most 200 times at 25 ms each, about 5 s in all, and idles the main looper each
     * round so that callbacks posted to the main thread can reach the listener.
     */
    private void awaitAnswer() throws InterruptedException {
        for (int i = 0; i < 200 && responseCode == null && errorCode == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void fetchesTheArrayIntoTheTemplateType() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The empty MoreData array supplies only the element type for decoding; with the flag
        // true, a progress dialog is showing right after construction.
        new GetLibArrayResponse(listener, new MoreAppsModel.MoreData[0], activity, base + "/apps", 7, true);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        awaitAnswer();
        assertEquals(Integer.valueOf(7), responseCode);
        MoreAppsModel.MoreData[] apps = (MoreAppsModel.MoreData[]) response;
        assertEquals(2, apps.length);
        assertEquals("Bunny Puzzle", apps[0].name);
        assertEquals("a.b", apps[0].package_name);
        assertEquals("2", apps[1].display_order);
        assertEquals("http://g/2", apps[1].game_url);
        assertFalse(progress.isShowing());
    }

    @Test
    public void handsAnErrorToTheListener() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No context is registered for /missing, so the JDK server answers 404; that must reach
        // the listener as an error with code 8, never as a response.
        new GetLibArrayResponse(listener, new MoreAppsModel.MoreData[0], activity, base + "/missing", 8, true);

        awaitAnswer();
        assertEquals(Integer.valueOf(8), errorCode);
        assertNull(responseCode);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
