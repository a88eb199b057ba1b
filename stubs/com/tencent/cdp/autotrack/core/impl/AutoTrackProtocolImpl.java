// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: which activities and
// fragments get page events and clicks, and the tags set on single views.
package com.tencent.cdp.autotrack.core.impl;

import android.view.View;

import com.tencent.cdp.LogUtil;
import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.R;
import com.tencent.cdp.autotrack.AutoTrackEventType;
import com.tencent.cdp.core.mediator.ModuleManager;
import com.tencent.cdp.util.JSONUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class AutoTrackProtocolImpl {
    private static final AutoTrackProtocolImpl instance = new AutoTrackProtocolImpl();

    /** A page is tracked unless ignored, and, once any page is of interest, only if it is. */
    private static class Rule {
        final Set<Class<?>> ignored;
        final Set<Class<?>> interest;

        Rule(Set<Class<?>> ignored, Set<Class<?>> interest) {
            this.ignored = ignored;
            this.interest = interest;
        }

        boolean tracked(Class<?> page) {
            return !ignored.contains(page) && (interest.isEmpty() || interest.contains(page));
        }
    }

    private final FragmentAPI fragmentAPI = new FragmentAPI();
    private final Rule activityView = new Rule(new CopyOnWriteArraySet<>(), new CopyOnWriteArraySet<>());
    private final Rule activityClose = new Rule(new CopyOnWriteArraySet<>(), new CopyOnWriteArraySet<>());
    private final Rule fragmentView;
    private final Rule fragmentClose;
    private final Set<Class<?>> ignoredClickActivities = new CopyOnWriteArraySet<>();
    private final List<Class<?>> ignoredViewTypes = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private AutoTrackProtocolImpl() {
        fragmentAPI.ignoredFragmentPageViews = new CopyOnWriteArraySet<Class<?>>();
        fragmentAPI.interestFragmentPageViews = new CopyOnWriteArraySet<Class<?>>();
        fragmentAPI.ignoredFragmentPageCloses = new CopyOnWriteArraySet<Class<?>>();
        fragmentAPI.interestFragmentPageCloses = new CopyOnWriteArraySet<Class<?>>();
        fragmentView = new Rule(fragmentAPI.ignoredFragmentPageViews, fragmentAPI.interestFragmentPageViews);
        fragmentClose = new Rule(fragmentAPI.ignoredFragmentPageCloses, fragmentAPI.interestFragmentPageCloses);
    }

    public static AutoTrackProtocolImpl getInstance() {
        return instance;
    }

    /** Asks the auto-track module whether the page is tracked under the named rule. */
    public static boolean isTracked(String rule, Class<?> page) {
        Boolean tracked = ModuleManager.getInstance().invokeModuleFunction("qd_analytics_module_autotrack", rule, page);
        return tracked == null || tracked;
    }

    public static void trackAppPageView(String page, JSONObject properties, JSONObject extra) {
        try {
            JSONObject merged = new JSONObject().put("page", page);
            JSONUtils.mergeJSONObject(extra, merged);
            JSONUtils.mergeJSONObject(properties, merged);
            QDAnalyticsSDK.getInstance().autotrack(AutoTrackEventType.APP_PAGE_VIEW.getEventName(), merged);
        } catch (JSONException e) {
            LogUtil.printStackTrace(e);
        }
    }

    public static void trackAppPageClose(JSONObject properties, JSONObject extra) {
        try {
            JSONObject merged = new JSONObject();
            JSONUtils.mergeJSONObject(extra, merged);
            JSONUtils.mergeJSONObject(properties, merged);
            QDAnalyticsSDK.getInstance().autotrack(AutoTrackEventType.APP_PAGE_CLOSE.getEventName(), merged);
        } catch (JSONException e) {
            LogUtil.printStackTrace(e);
        }
    }

    public boolean isActivityAutoTrackAppPageView(Class<?> page) {
        return activityView.tracked(page);
    }

    public boolean isActivityAutoTrackAppPageViewIgnored(Class<?> page) {
        return activityView.ignored.contains(page);
    }

    public boolean isActivityAutoTrackAppPageViewInterest(Class<?> page) {
        return activityView.interest.contains(page);
    }

    public void ignoreAutoTrackAppPageViewActivity(Class<?> page) {
        activityView.ignored.add(page);
    }

    public void ignoreAutoTrackAppPageViewActivities(List<Class<?>> pages) {
        activityView.ignored.addAll(pages);
    }

    public void resumeAutoTrackAppPageViewActivity(Class<?> page) {
        activityView.ignored.remove(page);
    }

    public void resumeAutoTrackAppPageViewActivities(List<Class<?>> pages) {
        activityView.ignored.removeAll(pages);
    }

    public void interestAutoTrackAppPageViewActivity(Class<?> page) {
        activityView.interest.add(page);
    }

    public void interestAutoTrackAppPageViewActivities(List<Class<?>> pages) {
        activityView.interest.addAll(pages);
    }

    public void boreAutoTrackAppPageViewActivity(Class<?> page) {
        activityView.interest.remove(page);
    }

    public void boreAutoTrackAppPageViewActivities(List<Class<?>> pages) {
        activityView.interest.removeAll(pages);
    }

    public boolean isActivityAutoTrackAppPageClose(Class<?> page) {
        return activityClose.tracked(page);
    }

    public boolean isActivityAutoTrackAppPageCloseIgnored(Class<?> page) {
        return activityClose.ignored.contains(page);
    }

    public boolean isActivityAutoTrackAppPageCloseInterest(Class<?> page) {
        return activityClose.interest.contains(page);
    }

    public void ignoreAutoTrackAppPageCloseActivity(Class<?> page) {
        activityClose.ignored.add(page);
    }

    public void ignoreAutoTrackAppPageCloseActivities(List<Class<?>> pages) {
        activityClose.ignored.addAll(pages);
    }

    public void resumeAutoTrackAppPageCloseActivity(Class<?> page) {
        activityClose.ignored.remove(page);
    }

    public void resumeAutoTrackAppPageCloseActivities(List<Class<?>> pages) {
        activityClose.ignored.removeAll(pages);
    }

    public void interestAutoTrackAppPageCloseActivity(Class<?> page) {
        activityClose.interest.add(page);
    }

    public void interestAutoTrackAppPageCloseActivities(List<Class<?>> pages) {
        activityClose.interest.addAll(pages);
    }

    public void boreAutoTrackAppPageCloseActivity(Class<?> page) {
        activityClose.interest.remove(page);
    }

    public void boreAutoTrackAppPageCloseActivities(List<Class<?>> pages) {
        activityClose.interest.removeAll(pages);
    }

    public boolean isFragmentAutoTrackAppPageView(Class<?> page) {
        return fragmentView.tracked(page);
    }

    public boolean isFragmentAutoTrackAppPageViewIgnored(Class<?> page) {
        return fragmentView.ignored.contains(page);
    }

    public boolean isFragmentAutoTrackAppPageViewInterest(Class<?> page) {
        return fragmentView.interest.contains(page);
    }

    public void ignoreAutoTrackAppPageViewFragment(Class<?> page) {
        fragmentView.ignored.add(page);
    }

    public void ignoreAutoTrackAppPageViewFragments(List<Class<?>> pages) {
        fragmentView.ignored.addAll(pages);
    }

    public void resumeAutoTrackAppPageViewFragment(Class<?> page) {
        fragmentView.ignored.remove(page);
    }

    public void resumeAutoTrackAppPageViewFragments(List<Class<?>> pages) {
        fragmentView.ignored.removeAll(pages);
    }

    public void interestAutoTrackAppPageViewFragment(Class<?> page) {
        fragmentView.interest.add(page);
    }

    public void interestAutoTrackAppPageViewFragments(List<Class<?>> pages) {
        fragmentView.interest.addAll(pages);
    }

    public void boreAutoTrackAppPageViewFragment(Class<?> page) {
        fragmentView.interest.remove(page);
    }

    public void boreAutoTrackAppPageViewFragments(List<Class<?>> pages) {
        fragmentView.interest.removeAll(pages);
    }

    public boolean isFragmentAutoTrackAppPageClose(Class<?> page) {
        return fragmentClose.tracked(page);
    }

    public boolean isFragmentAutoTrackAppPageCloseIgnored(Class<?> page) {
        return fragmentClose.ignored.contains(page);
    }

    public boolean isFragmentAutoTrackAppPageCloseInterest(Class<?> page) {
        return fragmentClose.interest.contains(page);
    }

    public void ignoreAutoTrackAppPageCloseFragment(Class<?> page) {
        fragmentClose.ignored.add(page);
    }

    public void ignoreAutoTrackAppPageCloseFragments(List<Class<?>> pages) {
        fragmentClose.ignored.addAll(pages);
    }

    public void resumeAutoTrackAppPageCloseFragment(Class<?> page) {
        fragmentClose.ignored.remove(page);
    }

    public void resumeAutoTrackAppPageCloseFragments(List<Class<?>> pages) {
        fragmentClose.ignored.removeAll(pages);
    }

    public void interestAutoTrackAppPageCloseFragment(Class<?> page) {
        fragmentClose.interest.add(page);
    }

    public void interestAutoTrackAppPageCloseFragments(List<Class<?>> pages) {
        fragmentClose.interest.addAll(pages);
    }

    public void boreAutoTrackAppPageCloseFragment(Class<?> page) {
        fragmentClose.interest.remove(page);
    }

    public void boreAutoTrackAppPageCloseFragments(List<Class<?>> pages) {
        fragmentClose.interest.removeAll(pages);
    }

    public boolean isActivityAutoTrackAppClickIgnored(Class<?> page) {
        return ignoredClickActivities.contains(page);
    }

    public void ignoreAutoTrackAppClickActivity(Class<?> page) {
        ignoredClickActivities.add(page);
    }

    public void ignoreAutoTrackAppClickActivities(List<Class<?>> pages) {
        ignoredClickActivities.addAll(pages);
    }

    public void resumeAutoTrackAppClickActivity(Class<?> page) {
        ignoredClickActivities.remove(page);
    }

    public void resumeAutoTrackAppClickActivities(List<Class<?>> pages) {
        ignoredClickActivities.removeAll(pages);
    }

    public List<Class<?>> getIgnoredAutoTrackViewTypeList() {
        return Collections.unmodifiableList(ignoredViewTypes);
    }

    public void ignoreAutoTrackViewType(Class<?> viewType) {
        if (!ignoredViewTypes.contains(viewType)) {
            ignoredViewTypes.add(viewType);
        }
    }

    public void resumeAutoTrackViewType(Class<?> viewType) {
        ignoredViewTypes.remove(viewType);
    }

    public void ignoreAutoTrackView(View view) {
        view.setTag(R.id.cdp_analytics_tag_view_ignored, "1");
    }

    public void resumeAutoTrackView(View view) {
        view.setTag(R.id.cdp_analytics_tag_view_ignored, null);
    }

    public void setViewProperties(View view, JSONObject properties) {
        view.setTag(R.id.cdp_analytics_tag_view_property, properties);
    }

    public void setViewID(View view, String viewID) {
        view.setTag(R.id.cdp_analytics_tag_view_id, viewID);
    }
}
