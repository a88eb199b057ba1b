/*
 * Hosts StudyReportDetailFragment in a plain activity with its toolbar turned off and a listener
 * that records every report id the page asks to preview. The WebView is taken from the binding's
 * container. Its shadow exposes both the last loaded address and the JavaScript bridge the
 * fragment registered under bjlapp, so the test can post page messages straight into the bridge.
 * updateReportUrl is expected to change both the loaded page and the id that later requests name.
 */
package com.baijiayun.liveuibase.widgets;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.baijiayun.liveuibase.databinding.FragmentLayoutWhiteStudyReportDetailBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The group class's study report page, placed as the study report screen places it: the report opens as a web
 * page, and the page's request to preview the blackboard images asks for the report shown.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyReportDetailFragmentTest {

    @Test
    public void thePageOpensTheReportAndItsBlackboardRequestNamesTheReportShown() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StudyReportDetailFragment fragment = StudyReportDetailFragment.Companion.newInstance("https://report.local/r?id=7", "R-7");
        // Both setters run before the commit, so the fragment already has them when it creates its
        // view.
        fragment.setIsShowToolbar(false);
        List<String> asked = new ArrayList<>();
        fragment.setShowImageListener(asked::add);
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();

        FragmentLayoutWhiteStudyReportDetailBinding binding = FragmentLayoutWhiteStudyReportDetailBinding.bind(fragment.requireView());
        assertEquals(View.GONE, binding.toolbarBackIv.getVisibility());
        WebView page = (WebView) binding.detailWebView.getChildAt(0);
        // The loaded address is the given one with is_webview=1 and argType=1 appended after its
        // existing query.
        assertEquals("https://report.local/r?id=7&is_webview=1&argType=1", shadowOf(page).getLastLoadedUrl());

        JSObj bridge = (JSObj) shadowOf(page).getJavascriptInterface("bjlapp");
        bridge.postMessage("{\"preview_blackboard_img\": 0}");
        bridge.postMessage(null);
        // A flag of 0 and a null message are both ignored, so nothing has been recorded yet.
        assertTrue(asked.isEmpty());
        bridge.postMessage("{\"preview_blackboard_img\": 1}");
        fragment.updateReportUrl("https://report.local/r?id=8", "R-8");
        // One request before the update and one after record the old id and then the new one.
        bridge.postMessage("{\"preview_blackboard_img\": 1}");

        assertEquals(Arrays.asList("R-7", "R-8"), asked);
        assertEquals("https://report.local/r?id=8&is_webview=1&argType=1", shadowOf(page).getLastLoadedUrl());
    }
}
