/*
 * Follows a captcha request from a caller through VerificationCodeProxyActivity, which starts
 * VerificationCodeActivity for a result, to the page's WebView bridge registered as native_nav.
 * When the page passes, its id and data travel back as result extras to the proxy, which hands
 * them to the caller's callback and finishes. The tests also check that a proxy recreated mid-flow
 * does not start a second page. They also check that a pass without an id, or a close, gives the
 * callback nothing.
 */
package com.ralronex.common;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.ralronex.baselib.R;
import com.ralronex.common.verification.VerificationCodeActivity;
import com.ralronex.common.verification.VerificationCodeHelper;
import com.ralronex.common.verification.VerificationCodeProxyActivity;
import com.ralronex.common.verification.interfaces.NavJavaScriptInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A caller asks for a captcha and gets the page's id and data back through the proxy. */
@RunWith(RobolectricTestRunner.class)
public class VerificationCodeTest {

    @Test
    public void captchaPassedByThePageReachesTheCaller() {
        List<String> got = new ArrayList<>();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Zeroed so a call time recorded by another test does not affect this request.
        VerificationCodeHelper.lastCallTime = 0;
        VerificationCodeHelper.startVerification(caller, (id, data) -> { got.add(id); got.add(data); });

        Intent toProxy = shadowOf(caller).getNextStartedActivity();
        assertEquals(VerificationCodeProxyActivity.class.getName(), toProxy.getComponent().getClassName());
        ActivityController<VerificationCodeProxyActivity> proxy = Robolectric.buildActivity(VerificationCodeProxyActivity.class, toProxy).setup();
        ShadowActivity.IntentForResult toPage = shadowOf(proxy.get()).getNextStartedActivityForResult();
        assertEquals(VerificationCodeActivity.class.getName(), toPage.intent.getComponent().getClassName());

        VerificationCodeActivity page = Robolectric.buildActivity(VerificationCodeActivity.class, toPage.intent).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        // With no environment given, the page loads the default slider template.
        assertEquals("https://verify.default-brand.example/templates/slider.html", shadowOf(webView).getLastLoadedUrl());
        NavJavaScriptInterface bridge = (NavJavaScriptInterface) shadowOf(webView).getJavascriptInterface("native_nav");
        assertNotNull(bridge);
        // The bridge receives the result as a JSON string with id and data fields.
        bridge.verificationCodePass("{\"id\":\"cap-1\",\"data\":\"track-xyz\"}");
        // Runs the main-thread work the bridge call queued before the page is checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertTrue(page.isFinishing());
        ShadowActivity pageShadow = shadowOf(page);
        assertEquals(Activity.RESULT_OK, pageShadow.getResultCode());
        // Robolectric does not route results between activities on its own, so the page's result
        // is handed to the proxy here.
        shadowOf(proxy.get()).receiveResult(toPage.intent, pageShadow.getResultCode(), pageShadow.getResultIntent());
        assertEquals(List.of("cap-1", "track-xyz"), got);
        assertTrue(proxy.get().isFinishing());
    }

    /** A proxy recreated while the page is open, as on rotation, opens no second page and still hands the result on. */
    @Test
    public void aRecreatedProxyKeepsItsPageAndCaller() {
        List<String> got = new ArrayList<>();
        VerificationCodeProxyActivity.callback = (id, data) -> got.add(id);
        Intent toProxy = new Intent(ApplicationProvider.getApplicationContext(), VerificationCodeProxyActivity.class);
        ActivityController<VerificationCodeProxyActivity> proxy = Robolectric.buildActivity(VerificationCodeProxyActivity.class, toProxy).setup();
        // The first proxy opens the page as soon as it is set up.
        assertNotNull(shadowOf(proxy.get()).getNextStartedActivityForResult());
        proxy.recreate();
        // The recreated proxy starts nothing, so only one page is open.
        assertNull(shadowOf(proxy.get()).getNextStartedActivityForResult());
        // The result goes straight to the recreated proxy with request code 1001 and the id under
        // extra_captcha_id. It still reaches the callback set before the recreation.
        proxy.get().onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra("extra_captcha_id", "cap-2"));
        assertEquals(List.of("cap-2"), got);
    }

    @Test
    public void aPageWithoutIdOrClosedGivesTheCallerNothing() {
        List<String> got = new ArrayList<>();
        VerificationCodeProxyActivity.callback = (id, data) -> got.add(id);
        // The page is built directly with an environment and an explicit page url, without a proxy
        // in front.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), VerificationCodeActivity.class)
                .putExtra("extra_server_env", "PRE").putExtra("extra_h5_url", "https://verify.default-brand.example/x.html");
        VerificationCodeActivity page = Robolectric.buildActivity(VerificationCodeActivity.class, intent).setup().get();
        NavJavaScriptInterface bridge = (NavJavaScriptInterface) shadowOf((WebView) page.findViewById(R.id.webView)).getJavascriptInterface("native_nav");
        // Data without an id is not accepted, and the page stays open.
        bridge.verificationCodePass("{\"data\":\"only-data\"}");
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(!page.isFinishing());
        bridge.closeVerificationCodeView("{}");
        assertTrue(page.isFinishing());
        // Closing finishes the page with RESULT_CANCELED, and the callback is never called.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
        assertTrue(got.isEmpty());
    }
}
