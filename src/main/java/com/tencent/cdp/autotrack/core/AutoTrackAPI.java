/*
 * Exposes the auto-track module to the rest of the SDK through one string-keyed entry point.
 * initialize builds an AutoTrackContextHelper. invoke maps each method name to a call on that
 * helper's autoTrackProtocol, casting the untyped args to the needed parameter types; the two
 * track names go to static AutoTrackProtocolImpl methods instead. Query names return a boxed
 * Boolean and the view-type list name returns that list. Every other name, known or unknown,
 * returns null. initialize must have run and succeeded before invoke handles any protocol-backed
 * name, because contextHelper starts as null.
 */
package com.tencent.cdp.autotrack.core;

import android.view.View;

import com.tencent.cdp.LogUtil;
import com.tencent.cdp.autotrack.core.impl.AutoTrackProtocolImpl;
import com.tencent.cdp.core.AutoTrackContextHelper;
import com.tencent.cdp.core.ContextManager;
import com.tencent.cdp.core.protocol.ModuleProtocol;

import java.util.List;

import org.json.JSONObject;

/**
 * 无埋点模块入口
 */
public class AutoTrackAPI implements ModuleProtocol {

    /**
     * 无埋点控制逻辑的动态分发到这里
     */
    public AutoTrackContextHelper contextHelper;

    /**
     * 开关
     */
    public boolean enabled = true;


    /**
     * Creating the helper is the whole setup. If its constructor throws, the exception is only
     * logged and contextHelper stays null, so later invoke calls that go through autoTrackProtocol
     * throw NullPointerException.
     */
    @Override
    public final void initialize(ContextManager contextManager) {
        try {
            contextHelper = new AutoTrackContextHelper();
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Each case reads args by position. args[0] is a Class for single-class names, a List for
     * plural names and a View for view names; JSONObjects or a String are used for the track and
     * property calls. A wrong type or too few args reaches the caller as ClassCastException or
     * ArrayIndexOutOfBoundsException, because nothing here catches them. The unchecked cast to T
     * is only checked where the caller uses the value: a query result assigned to Boolean works,
     * while assigning it to String fails at the call site.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final <T> T invoke(String methodName, Object... args) {
        // 按方法名分发到无埋点实现
        switch (methodName) {
            // Query cases return at once, boxing the protocol's boolean, so the caller gets
            // Boolean.TRUE or Boolean.FALSE and never null from these names.
            case "isActivityAutoTrackAppPageViewInterest":
                return (T) Boolean.valueOf(contextHelper.autoTrackProtocol.isActivityAutoTrackAppPageViewInterest((Class) args[0]));
            case "isFragmentAutoTrackAppPageClose":
                return (T) Boolean.valueOf(contextHelper.autoTrackProtocol.isFragmentAutoTrackAppPageClose((Class) args[0]));
            case "isActivityAutoTrackAppPageCloseIgnored":
                return (T) Boolean.valueOf(contextHelper.autoTrackProtocol.isActivityAutoTrackAppPageCloseIgnored((Class) args[0]));
            case "resumeAutoTrackAppPageCloseActivities":
                // Mutating cases break out of the switch and reach the shared null return at the
                // end.
                contextHelper.autoTrackProtocol.resumeAutoTrackAppPageCloseActivities((List) args[0]);
                break;
            case "getIgnoredAutoTrackViewTypeList":
                // Returns the protocol's list as it is, without the Boolean boxing used by the
                // query cases.
                return (T) contextHelper.autoTrackProtocol.getIgnoredAutoTrackViewTypeList();
            case "ignoreAutoTrackViewType":
                contextHelper.autoTrackProtocol.ignoreAutoTrackViewType((Class) args[0]);
                break;
            case "isFragmentAutoTrackAppPageViewIgnored":
                return (T) Boolean.valueOf(contextHelper.autoTrackProtocol.isFragmentAutoTrackAppPageViewIgnored((Class) args[0]));
            case "ignoreAutoTrackAppPageCloseActivity":
                contextHelper.autoTrackProtocol.ignoreAutoTrackAppPageCloseActivity((Class) args[0]);
                break;
            case "ignoreAutoTrackAppPageCloseFragment":
                contextHelper.autoTrackProtocol.ignoreAutoTrackAppPageCloseFragment((Class) args[0]);
                break;
            case "interestAutoTrackAppPageViewFragment":
                contextHelper.autoTrackProtocol.interestAutoTrackAppPageViewFragment((Class) args[0]);
                break;
            case "interestAutoTrackAppPageCloseFragments":
                contextHelper.autoTrackProtocol.interestAutoTrackAppPageCloseFragments((List) args[0]);
                break;
            case "interestAutoTrackAppPageViewActivities":
                contextHelper.autoTrackProtocol.interestAutoTrackAppPageViewActivities((List) args[0]);
                break;
            case "ignoreAutoTrackAppPageViewFragments":
                contextHelper.autoTrackProtocol.ignoreAutoTrackAppPageViewFragments((List) args[0]);
                break;
            case "resumeAutoTrackAppPageViewActivity":
                contextHelper.autoTrackProtocol.resumeAutoTrackAppPageViewActivity((Class) args[0]);
                break;
            case "resumeAutoTrackAppPageViewFragment":
                contextHelper.autoTrackProtocol.resumeAutoTrackAppPageViewFragment((Class) args[0]);
                break;
            case "interestAutoTrackAppPageCloseActivities":
                contextHelper.autoTrackProtocol.interestAutoTrackAppPageCloseActivities((List) args[0]);
                break;
            case "trackAppPageClose":
                // The page close and page view cases call static methods on AutoTrackProtocolImpl
                // and do not touch contextHelper, so they still run if initialize failed. Here
                // args[0] and args[1] are both JSONObjects.
                AutoTrackProtocolImpl.trackAppPageClose((JSONObject) args[0], (JSONObject) args[1]);
                break;
            case "isActivityAutoTrackAppClickIgnored":
                return (T) Boolean.valueOf(contextHelper.autoTrackProtocol.isActivityAutoTrackAppClickIgnored((Class) args[0]));
            case "ignoreAutoTrackAppPageCloseActivities":
                contextHelper.autoTrackProtocol.ignoreAutoTrackAppPageCloseActivities((List) args[0]);
                break;
            case "resumeAutoTrackViewType":
                contextHelper.autoTrackProtocol.resumeAutoTrackViewType((Class) args[0]);
                break;
            case "isActivityAutoTrackAppPageViewIgnored":
                return (T) Boolean.valueOf(contextHelper.autoTrackProtocol.isActivityAutoTrackAppPageViewIgnored((Class) args[0]));
            case "isActivityAutoTrackAppPageClose":
                return (T) Boolean.valueOf(contextHelper.autoTrackProtocol.isActivityAutoTrackAppPageClose((Class) args[0]));
            case "isFragmentAutoTrackAppPageView":
                return (T) Boolean.valueOf(contextHelper.autoTrackProtocol.isFragmentAutoTrackAppPageView((Class) args[0]));
            case "resumeAutoTrackAppClickActivities":
                contextHelper.autoTrackProtocol.resumeAutoTrackAppClickActivities((List) args[0]);
                break;
            case "ignoreAutoTrackAppClickActivities":
                contextHelper.autoTrackProtocol.ignoreAutoTrackAppClickActivities((List) args[0]);
                break;
            case "resumeAutoTrackView":
                // resumeAutoTrackView and ignoreAutoTrackView take the View instance itself in
                // args[0], not its Class.
                contextHelper.autoTrackProtocol.resumeAutoTrackView((View) args[0]);
                break;
            case "boreAutoTrackAppPageCloseActivity":
                contextHelper.autoTrackProtocol.boreAutoTrackAppPageCloseActivity((Class) args[0]);
                break;
            case "boreAutoTrackAppPageCloseFragment":
                contextHelper.autoTrackProtocol.boreAutoTrackAppPageCloseFragment((Class) args[0]);
                break;
            // The case key ends in Activitie while the protocol method ends in Activity. Callers
            // must pass the key exactly as spelled here, or the call falls to the default branch
            // and does nothing.
            case "boreAutoTrackAppPageViewActivitie":
                contextHelper.autoTrackProtocol.boreAutoTrackAppPageViewActivity((Class) args[0]);
                break;
            case "boreAutoTrackAppPageViewFragments":
                contextHelper.autoTrackProtocol.boreAutoTrackAppPageViewFragments((List) args[0]);
                break;
            case "resumeAutoTrackAppPageCloseActivity":
                contextHelper.autoTrackProtocol.resumeAutoTrackAppPageCloseActivity((Class) args[0]);
                break;
            case "resumeAutoTrackAppPageCloseFragment":
                contextHelper.autoTrackProtocol.resumeAutoTrackAppPageCloseFragment((Class) args[0]);
                break;
            // args[0] must be a String, and args[1] and args[2] must be JSONObjects.
            case "trackAppPageView":
                AutoTrackProtocolImpl.trackAppPageView((String) args[0], (JSONObject) args[1], (JSONObject) args[2]);
                break;
            case "resumeAutoTrackAppPageViewFragments":
                contextHelper.autoTrackProtocol.resumeAutoTrackAppPageViewFragments((List) args[0]);
                break;
            case "resumeAutoTrackAppPageCloseFragments":
                contextHelper.autoTrackProtocol.resumeAutoTrackAppPageCloseFragments((List) args[0]);
                break;
            case "resumeAutoTrackAppPageViewActivities":
                contextHelper.autoTrackProtocol.resumeAutoTrackAppPageViewActivities((List) args[0]);
                break;
            case "isActivityAutoTrackAppPageCloseInterest":
                return (T) Boolean.valueOf(contextHelper.autoTrackProtocol.isActivityAutoTrackAppPageCloseInterest((Class) args[0]));
            case "ignoreAutoTrackAppClickActivity":
                contextHelper.autoTrackProtocol.ignoreAutoTrackAppClickActivity((Class) args[0]);
                break;
            case "isFragmentAutoTrackAppPageCloseInterest":
                return (T) Boolean.valueOf(contextHelper.autoTrackProtocol.isFragmentAutoTrackAppPageCloseInterest((Class) args[0]));
            case "ignoreAutoTrackView":
                contextHelper.autoTrackProtocol.ignoreAutoTrackView((View) args[0]);
                break;
            case "setViewProperties":
                // args[0] is the View and args[1] is the JSONObject handed to the protocol.
                contextHelper.autoTrackProtocol.setViewProperties((View) args[0], (JSONObject) args[1]);
                break;
            case "boreAutoTrackAppPageCloseActivities":
                contextHelper.autoTrackProtocol.boreAutoTrackAppPageCloseActivities((List) args[0]);
                break;
            case "setViewID":
                // This is the only case that checks its argument type. When args[0] is not a View,
                // the call is skipped without error and null is returned. When it is a View,
                // args[1] must still be a String.
                if (args[0] instanceof View) {
                    contextHelper.autoTrackProtocol.setViewID((View) args[0], (String) args[1]);
                }
                break;
            case "resumeAutoTrackAppClickActivity":
                contextHelper.autoTrackProtocol.resumeAutoTrackAppClickActivity((Class) args[0]);
                break;
            case "boreAutoTrackAppPageViewFragment":
                contextHelper.autoTrackProtocol.boreAutoTrackAppPageViewFragment((Class) args[0]);
                break;
            case "ignoreAutoTrackAppPageCloseFragments":
                contextHelper.autoTrackProtocol.ignoreAutoTrackAppPageCloseFragments((List) args[0]);
                break;
            case "ignoreAutoTrackAppPageViewActivities":
                contextHelper.autoTrackProtocol.ignoreAutoTrackAppPageViewActivities((List) args[0]);
                break;
            case "interestAutoTrackAppPageCloseActivity":
                contextHelper.autoTrackProtocol.interestAutoTrackAppPageCloseActivity((Class) args[0]);
                break;
            case "interestAutoTrackAppPageCloseFragment":
                contextHelper.autoTrackProtocol.interestAutoTrackAppPageCloseFragment((Class) args[0]);
                break;
            // The same spelling applies here: callers pass the key ending in Activitie to reach
            // interestAutoTrackAppPageViewActivity.
            case "interestAutoTrackAppPageViewActivitie":
                contextHelper.autoTrackProtocol.interestAutoTrackAppPageViewActivity((Class) args[0]);
                break;
            case "boreAutoTrackAppPageCloseFragments":
                contextHelper.autoTrackProtocol.boreAutoTrackAppPageCloseFragments((List) args[0]);
                break;
            case "boreAutoTrackAppPageViewActivities":
                contextHelper.autoTrackProtocol.boreAutoTrackAppPageViewActivities((List) args[0]);
                break;
            case "ignoreAutoTrackAppPageViewActivity":
                contextHelper.autoTrackProtocol.ignoreAutoTrackAppPageViewActivity((Class) args[0]);
                break;
            case "ignoreAutoTrackAppPageViewFragment":
                contextHelper.autoTrackProtocol.ignoreAutoTrackAppPageViewFragment((Class) args[0]);
                break;
            case "isFragmentAutoTrackAppPageViewInterest":
                return (T) Boolean.valueOf(contextHelper.autoTrackProtocol.isFragmentAutoTrackAppPageViewInterest((Class) args[0]));
            case "isActivityAutoTrackAppPageView":
                return (T) Boolean.valueOf(contextHelper.autoTrackProtocol.isActivityAutoTrackAppPageView((Class) args[0]));
            case "interestAutoTrackAppPageViewFragments":
                contextHelper.autoTrackProtocol.interestAutoTrackAppPageViewFragments((List) args[0]);
                break;
            case "isFragmentAutoTrackAppPageCloseIgnored":
                return (T) Boolean.valueOf(contextHelper.autoTrackProtocol.isFragmentAutoTrackAppPageCloseIgnored((Class) args[0]));
            // Unrecognised names land here and produce null, so from the result alone a mistyped
            // key looks the same as a successful void call.
            default:
                break;
        }
        // This is the shared result for every mutating case and for the default branch.
        return null;
    }

    @Override
    public final String getModuleName() {
        return "qd_analytics_module_autotrack";
    }
}
