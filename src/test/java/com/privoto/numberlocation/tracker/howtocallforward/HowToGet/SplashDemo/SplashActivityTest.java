/*
 * Drives the splash screen against a real HTTP config endpoint: class setup starts Python's
 * http.server on a free loopback port, serving the stubs directory. Each test passes its URL to
 * the screen through the api.config.url system property before building the activity. startSplash
 * then runs the main looper until the activity finishes or a toast appears, so tests can check the
 * started intent, the toast text and the values left in MyApp. The cases are a served config that
 * leads to the next screen, a port with nothing listening, a missing file, and a body whose status
 * is "on" instead of "1". After all tests the server process is destroyed and the property is
 * cleared.
 */
package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.SplashDemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the app from its launcher with stubs/config.json served by python3's http.server.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static Process server;
    private static int port;

    @BeforeClass
    public static void startConfigServer() throws Exception {
        // Binding port 0 lets the OS pick a free port. The socket is closed at once so the Python
        // server can bind the same number a moment later.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The working directory is stubs, so the path /config.json serves stubs/config.json.
        // Output is discarded so an unread pipe can never stall the child process.
        server = new ProcessBuilder("python3", "-m", "http.server", String.valueOf(port), "--bind", "127.0.0.1")
                .directory(new File("stubs")).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        // Tries to connect up to 100 times with 100 ms pauses, about 10 seconds in all, and
        // returns on the first success. If every try fails, setup still returns and the tests fail
        // later on their own assertions.
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (Exception e) {
                Thread.sleep(100);
            }
        }
    }

    @AfterClass
    public static void stopConfigServer() {
        server.destroy();
        // Clearing the property keeps this URL from reaching other test classes that run in the
        // same JVM.
        System.clearProperty("api.config.url");
    }

    private static SplashActivity startSplash(String configUrl) throws InterruptedException {
        // Set before setup() runs the activity lifecycle, which is where the screen is expected to
        // pick up the config URL.
        System.setProperty("api.config.url", configUrl);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits at most 100 rounds of 50 ms, about 5 seconds. Each round idles the main looper so
        // work posted back from the network thread runs. The loop stops early once the activity is
        // finishing or any toast exists.
        for (int i = 0; i < 100 && !splash.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return splash;
    }

    @Test
    public void servedConfigIsAppliedAndGetStartOpens() throws Exception {
        SplashActivity splash = startSplash("http://127.0.0.1:" + port + "/config.json");
        // This is the first intent the splash started. If it started nothing, the value is null
        // and the next line throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityGetStart.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // These three values must match the fields in stubs/config.json, so editing that file
        // means editing these expectations.
        assertEquals("1", MyApp.getAdMode());
        assertEquals("https://ads.example/web", MyApp.getQuerkaLink());
        assertEquals("open-ad-1", MyApp.getOpenAd());
    }

    @Test
    public void serverDownShowsToastAndStays() throws Exception {
        int closedPort;
        // The port is released before use, so connecting to it finds nothing listening and the
        // request fails at the network level.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        SplashActivity splash = startSplash("http://127.0.0.1:" + closedPort + "/config.json");
        assertEquals("Something went wrong! Net Check", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void errorStatusOrNonNumericStatusShowsToastAndStays() throws Exception {
        // http.server answers a file it can't find with a 404, which exercises the error-status
        // branch.
        SplashActivity splash = startSplash("http://127.0.0.1:" + port + "/missing.json");
        assertEquals("Something went Wrong!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Clears the toast from the first half, so the second wait loop doesn't stop at once on
        // the old toast.
        ShadowToast.reset();
        // Only the exact text "status": "1", with one space after the colon, is rewritten. Any
        // other spacing in the stub would leave the body unchanged.
        byte[] body = new String(Files.readAllBytes(Paths.get("stubs/config.json")), StandardCharsets.UTF_8)
                .replace("\"status\": \"1\"", "\"status\": \"on\"").getBytes(StandardCharsets.UTF_8);
        // Uses the JDK's in-process server on another OS-chosen port, because the Python server
        // can only serve files that already exist on disk.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            // The length passed is the body length, so the client reads a fixed-length response
            // that ends after the last byte.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        try {
            splash = startSplash("http://127.0.0.1:" + http.getAddress().getPort() + "/config.json");
        } finally {
            // Stopped in finally, with no delay, so the listener closes even if startSplash
            // throws.
            http.stop(0);
        }
        assertEquals("Something went Wrong!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
