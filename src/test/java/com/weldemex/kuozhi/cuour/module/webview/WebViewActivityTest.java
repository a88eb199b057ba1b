package com.weldemex.kuozhi.cuour.module.webview;

import android.app.Application;
import android.content.Intent;
import android.webkit.JsPromptResult;

import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.utils.Const;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.commonlib.view.webview.system.JsBuildUtil;
import com.weldemex.kuozhi.cuour.module.mainMine.ui.MineSetActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The course app's web page (/weldemex/webview): the settings' user agreement row opens it on the agreement, under its title. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Test
    public void theSettingsAgreementRowOpensThePageOnTheAgreement() {
        MineSetActivity settings = Screens.open("/weldemex/mine_set", MineSetActivity.class);
        settings.userProtocolLayout.performClick();

        // created only: once shown, the page's last load is its pageAppear event
        Application app = RuntimeEnvironment.getApplication();
        Screens.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).create().get();

        assertEquals("用户协议", page.titleView.getText().toString());
        String loaded = shadowOf(page.webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(Const.UserProtocol.getUserProtocolUrl() + "?appversion="));
    }

    /**
     * The page's prompt bridge answers the app's own pages, and a page from another site gets no
     * answer; an event's data with an apostrophe reaches the page whole (it broke the script's string).
     */
    @Test
    public void thePageBridgeAnswersOnlyTheAppsOwnPages() throws Exception {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("url", AppServerConfig.buildLessonUrl("/test.html"))).create().get();
        JsPromptResult ownAnswer = new JsPromptResult(result -> { });
        shadowOf(page.webView).getWebChromeClient().onJsPrompt(page.webView, AppServerConfig.buildLessonUrl("/test.html"),
                "{\"action\":\"getOrgCode\"}", "", ownAnswer);
        assertEquals(ApplicationProvider.getAppFlavor(), new JSONObject(ownAnswer.getStringResult()).getString("orgCode"));
        JsPromptResult otherAnswer = new JsPromptResult(result -> { });
        shadowOf(page.webView).getWebChromeClient().onJsPrompt(page.webView, "https://h5.example/test.html",
                "{\"action\":\"getOrgCode\"}", "", otherAnswer);
        assertNull(otherAnswer.getStringResult());

        assertEquals("javascript:naEventDispatchFunction('{\\\"name\\\":\\\"O\\'Brien\\\"}')",
                JsBuildUtil.buildEventDispatchScript("{\"name\":\"O'Brien\"}"));
    }
}
