/*
 * Checks the two ways a LinkedME link gets into the app. In the first, an open answer marked as a
 * clicked link with a url param goes straight to OpenRequest.handleResponse while the main screen
 * is up. The test then expects the main screen to start the web page activity with that url. In
 * the second, SchemeRequestHandler runs on a real loopback socket with a request that carries an
 * intent scheme and a timestamp, and the local broadcasts it sends are captured. The local backend
 * and the singletons touched here are reset after each test.
 */
package com.microquation.linkedme.android;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.Intent;

import com.microquation.linkedme.android.request.OpenRequest;
import com.microquation.linkedme.android.request.base.ServerResponse;
import com.microquation.linkedme.android.server.SchemeRequestHandler;
import com.microquation.linkedme.android.v4.content.LocalBroadcastManager;
import com.microquation.linkedme.android.referral.PrefHelper;
import com.ralronex.backend.LocalBackend;
import com.ralronex.common.env.AppEnvConfig;
import com.ralronex.common.user.UserManagerFront;
import com.ralronex.wujiaxinli.Screens;
import com.ralronex.wujiaxinli.module.web.JSWebViewActivity;
import com.weldemex.kuozhi.cuour.module.main.ui.MainTabsTest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A clicked LinkedME link reaches the main screen, which opens the link's page; the local scheme server relays only fresh opens. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    /**
     * A local API server, started by the open-answer test and stopped after every test.
     */
    private final LocalBackend backend = new LocalBackend();

    @After
    public void tearDown() {
        backend.stop();
        Screens.closePlayer();
        // Overwrites the session params stored in the SDK's preferences, so link data from one
        // test does not reach the next.
        PrefHelper.getInstance(RuntimeEnvironment.getApplication()).setSessionParams("");
        // a link's page signs the front user in for the link; the next test starts signed out
        UserManagerFront front = UserManagerFront.INSTANCE;
        front.setOverrideLogin(false);
        front.setPendingJson(null);
        front.setInitialized(false);
        front.setLoaded(false);
        front.setCachedToken(null);
    }

    @Test
    public void theOpenAnswersClickedLinkOpensItsPageFromTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // start returns the host the local server listens on, and pointing the app's API host
        // there keeps its calls off any real server.
        AppEnvConfig.setApiHost(backend.start());
        MainTabsTest.openMain();
        ShadowApplication shadowApp = shadowOf(app);
        // Drops the activities started while opening the main screen, so the next started activity
        // read below is the one the link caused.
        shadowApp.clearNextStartedActivities();

        ServerResponse answer = new ServerResponse(200);
        // is_first_session false together with clicked_linkedme_link true describes a returning
        // user who tapped a link. The url in params is the page the main screen should open.
        answer.data = new JSONObject("{\"is_first_session\": false, \"clicked_linkedme_link\": true,"
                + "\"params\": {\"url\": \"https://example.test/talk\"}}");
        new OpenRequest(app, "/sdk/open").handleResponse(answer);
        // Runs the main-thread work the answer queued before the started activity is read.
        ShadowLooper.idleMainLooper();

        Intent opened = shadowApp.getNextStartedActivity();
        assertEquals(JSWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://example.test/talk", opened.getStringExtra("url"));
    }

    @Test
    public void theSchemeServerRelaysAFreshOpenAndRefusesAStaleOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> relayed = new ArrayList<>();
        // Records every intent relayed with this action. The receiver is never unregistered, so it
        // lives on in the broadcast manager.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                relayed.add(intent);
            }
        }, new IntentFilter("cc.linkedme.linkpage.MAIN_ACTION"));
        // An intent URI that names the web page activity in this package. The handler relays it
        // with the timestamp appended.
        String scheme = "intent:#Intent;component=" + app.getPackageName() + "/" + JSWebViewActivity.class.getName() + ";end";
        // The timestamp is appended per call, so one request can be a minute old and the other
        // current.
        String request = "GET /lkme?android_scheme=" + URLEncoder.encode(scheme, "UTF-8") + "&lm_timestamp=";

        // A timestamp a minute old is answered with status 204 and nothing is broadcast. The
        // current time is answered with 200 and one relay.
        assertEquals("HTTP/1.0 204", ask(app, request + (System.currentTimeMillis() - 60_000) + " HTTP/1.1"));
        ShadowLooper.idleMainLooper();
        assertTrue(relayed.isEmpty());

        long now = System.currentTimeMillis();
        assertEquals("HTTP/1.0 200", ask(app, request + now + " HTTP/1.1"));
        ShadowLooper.idleMainLooper();
        assertEquals(40201, relayed.get(0).getIntExtra("code", 0));
        // The relayed argument is the scheme with the timestamp and an empty hs_from appended. For
        // example, with now = 5000 it is scheme + "&lm_timestamp=5000&hs_from=".
        assertEquals(scheme + "&lm_timestamp=" + now + "&hs_from=", relayed.get(0).getStringExtra("broad_arg2"));
    }

    /** Sends one request line to the handler over a local socket and returns the status line it answers. */
    private static String ask(Application app, String requestLine) throws Exception {
        // Backlog 1 on loopback port 0 gives a free port. The client connects before accept is
        // called, so accept returns at once. The handler then runs on this thread, so its answer
        // is already written when readLine reads it.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort())) {
            SchemeRequestHandler handler = new SchemeRequestHandler();
            handler.context = app;
            handler.socket = server.accept();
            PrintWriter out = new PrintWriter(client.getOutputStream());
            // The blank line after the request line ends the headers, as HTTP requires.
            out.print(requestLine + "\r\n\r\n");
            out.flush();
            handler.run();
            // Only the first line, the status line, is returned, and both sockets close with the
            // try block.
            return new BufferedReader(new InputStreamReader(client.getInputStream())).readLine();
        }
    }
}
