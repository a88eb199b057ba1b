/*
 * Detects the app coming to the foreground by tracking activities between resume and stop, and at
 * that moment offers the clipboard to ExchangeCourseClipboardUtils. All tracking is skipped unless
 * lifecycleEnabled is true. The clipboard check also needs a stored clipboard manager and the
 * config value "sp_exchange_switch" equal to 1.
 */
package com.weldemex.kuozhi.cuour.exchange

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.ralronex.common.utils.DataStoreUtils

class ExchangeCourseLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * Activities are added on resume and removed on stop or destroy, so an empty set marks the
     * first resume after the app was fully in the background.
     */
    val resumedActivities: MutableSet<Activity> = mutableSetOf()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        if (ExchangeCourseClipboardUtils.lifecycleEnabled) {
            // Only check the clipboard when the app comes to the foreground
            if (resumedActivities.isEmpty()) {
                if (ExchangeCourseClipboardUtils.clipboardManager == null) {
                } else if (DataStoreUtils.getConfig().getInt("sp_exchange_switch", 0) != 1) {
                } else if (activity.hasWindowFocus()) {
                    ExchangeCourseClipboardUtils.openExchangeFromClipboard(activity)
                } else {
                    // Clipboard reads need window focus on recent Android versions, so without
                    // focus the check runs once after 300 ms on the decor view.
                    activity.window?.decorView?.postDelayed({
                        ExchangeCourseClipboardUtils.openExchangeFromClipboard(activity)
                    }, 300)
                }
            }
            // Added after the check, so only the first resume of a foreground session triggers it.
            resumedActivities.add(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        if (ExchangeCourseClipboardUtils.lifecycleEnabled) {
            resumedActivities.remove(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (ExchangeCourseClipboardUtils.lifecycleEnabled) {
            resumedActivities.remove(activity)
        }
    }

}
