package com.ralronex.wujiaxinli.module.web;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.backend.LocalBackend;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.mediaselector.PictureSelectorActivity;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.vip.VipActivity;
import com.ralronex.wujiaxinli.module.web.interfaces.NavJavaScriptInterface;
import com.ralronex.wujiaxinli.module.web.system.JsBuildUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.signIn;
import static com.ralronex.wujiaxinli.Screens.signOut;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The H5 screen (route /wujia/jswebview) loads its page with the app's parameters, and the page's bridge opens native screens. */
@RunWith(RobolectricTestRunner.class)
public class JSWebViewActivityTest {
    @Test
    public void loadsThePageAndItsBridgeOpensANativeScreen() throws Exception {
        ARouter.getInstance().build("/wujia/jswebview").withString("url", "https://h5.example/test.html")
                .withString("title", "Test").navigation(RuntimeEnvironment.getApplication());
        ActivityController<JSWebViewActivity> screen = Robolectric.buildActivity(JSWebViewActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).create();
        JSWebViewActivity page = screen.get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.webView)).getChildAt(0);
        ShadowWebView shadow = shadowOf(web);
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().startsWith("https://h5.example/test.html?platform=android&appPlatform=android"));
        // on show, the page hears that it appeared
        screen.start().resume();
        assertEquals("javascript:naEventDispatchFunction('pageAppear')", shadow.getLastLoadedUrl());

        NavJavaScriptInterface nav = (NavJavaScriptInterface) shadow.getJavascriptInterface("native_nav");
        assertEquals("android", new JSONObject(nav.appInfo()).getString("platform"));
        // signed out, it starts the sign-in instead of that page
        nav.openNative("{\"androidClassName\":\"" + VipActivity.class.getName() + "\"}");
        assertNull(shadowOf(page).getNextStartedActivity());
        // signed in, the bridge opens a page that needs login
        signIn(0);
        String answer = nav.openNative("{\"androidClassName\":\"" + VipActivity.class.getName() + "\",\"from\":\"h5\",\"data_ext\":1}");
        assertEquals("200", new JSONObject(answer).getString("code"));
        Intent vip = shadowOf(page).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals("h5", vip.getStringExtra("from"));
        assertEquals(1, vip.getIntExtra("data_ext", 0));

        // a class the app has not is answered, not thrown
        assertEquals("500", new JSONObject(nav.openNative("{\"androidClassName\":\"no.such.Page\"}")).getString("code"));
        signOut();
    }

    /** The page's prompt bridge answers the app's own pages; a page from another site gets no answer. */
    @Test
    public void itsPromptBridgeAnswersOnlyTheAppsOwnPages() throws Exception {
        String own = AppServerConfig.buildPsyAppUrl("/test.html");
        JSWebViewActivity page = Robolectric.buildActivity(JSWebViewActivity.class, new Intent().putExtra("url", own)).create().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.webView)).getChildAt(0);
        JsPromptResult ownAnswer = new JsPromptResult(result -> { });
        shadowOf(web).getWebChromeClient().onJsPrompt(web, own, "{\"action\":\"getOrgCode\"}", "", ownAnswer);
        assertEquals(ApplicationProvider.getAppFlavor(), new JSONObject(ownAnswer.getStringResult()).getString("orgCode"));
        JsPromptResult otherAnswer = new JsPromptResult(result -> { });
        shadowOf(web).getWebChromeClient().onJsPrompt(web, "https://h5.example/test.html", "{\"action\":\"getOrgCode\"}", "", otherAnswer);
        assertNull(otherAnswer.getStringResult());
    }

    /** A picture that the page has the user pick uploads under the loading dialog, and the page stays; the server's refusal reaches the page, and its close closes it. */
    @Test
    public void aPictureUploadShowsLoadingAndKeepsThePage() throws Exception {
        LocalBackend backend = backend("{}");
        String own = AppServerConfig.buildPsyAppUrl("/test.html");
        JSWebViewActivity page = Robolectric.buildActivity(JSWebViewActivity.class, new Intent().putExtra("url", own)).setup().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.webView)).getChildAt(0);
        String[] answer = new String[1];
        JsPromptResult result = new JsPromptResult(r -> answer[0] = ((JsPromptResult) r).getStringResult());
        shadowOf(web).getWebChromeClient().onJsPrompt(web, own, "{\"action\":\"uploadPicture\",\"body\":{\"uploadPath\":\"a.png\"}}", "", result);
        // the user picks a picture in the selector that the bridge opened
        PictureSelectorActivity.Companion.getResultCallback().invoke(new Uri[]{Uri.fromFile(File.createTempFile("pick", ".png"))});
        assertFalse(page.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> answer[0] != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(-1, new JSONObject(answer[0]).getInt("code"));
        // the page's close closes it
        shadowOf(web).getWebChromeClient().onJsPrompt(web, own, "{\"action\":\"closeView\"}", "", new JsPromptResult(r -> { }));
        assertTrue(page.isFinishing());
        backend.stop();
    }

    /** A release build shows no confirm dialog; the page's confirm is answered as cancelled, so its script goes on. */
    @Test
    public void aConfirmInAReleaseBuildIsAnswered() {
        JSWebViewActivity page = Robolectric.buildActivity(JSWebViewActivity.class, new Intent().putExtra("url", "https://h5.example/test.html")).create().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.webView)).getChildAt(0);
        JsResult result = new JsResult(r -> { });
        assertTrue(shadowOf(web).getWebChromeClient().onJsConfirm(web, "https://h5.example/test.html", "Sure?", result));
        assertTrue(shadowOf(result).wasCancelled());
    }

    /** A new intent with another url shows that page. */
    @Test
    public void aNewIntentLoadsItsUrl() {
        ActivityController<JSWebViewActivity> screen = Robolectric.buildActivity(JSWebViewActivity.class, new Intent().putExtra("url", "https://h5.example/a.html")).create();
        WebView web = (WebView) ((ViewGroup) screen.get().findViewById(R.id.webView)).getChildAt(0);
        screen.newIntent(new Intent().putExtra("url", "https://h5.example/b.html"));
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("https://h5.example/b.html?"));
    }

    /** Text with an apostrophe reaches the page whole: the heard speech, and an event's data (either broke the script's string). */
    @Test
    public void textWithAnApostropheReachesThePageWhole() {
        JSWebViewActivity page = Robolectric.buildActivity(JSWebViewActivity.class, new Intent().putExtra("url", "https://h5.example/test.html")).create().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.webView)).getChildAt(0);
        new WebRefreshListener(page).onRecognitionResult(0, "success", "I'm O'Brien");
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("window.NativeApi.getNativeNUIData('") && script.contains("I\\'m O\\'Brien"));
        assertEquals("javascript:naEventDispatchFunction('{\\\"name\\\":\\\"O\\'Brien\\\"}')",
                JsBuildUtil.buildDispatchScript("{\"name\":\"O'Brien\"}"));
    }
}
