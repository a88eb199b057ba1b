/*
 * Holds process-wide clipboard state and turns a copied order number into a launch of
 * ExchangeCourseActivity. registerLifecycleCallbacks must run first: it stores the clipboard
 * service and installs the lifecycle callbacks that call openExchangeFromClipboard.
 * lifecycleEnabled, set outside this file, gates all the work those callbacks do.
 */
package com.weldemex.kuozhi.cuour.exchange

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.ralronex.common.utils.RexUtil

object ExchangeCourseClipboardUtils {

    var clipboardManager: ClipboardManager? = null

    var initialized: Boolean = false

    var lifecycleEnabled: Boolean = false

    /** Sets the clipboard and registers the foreground check once per process. */
    fun registerLifecycleCallbacks(application: Application) {
        // A repeated call returns here, so the callbacks are never registered twice.
        if (initialized) return
        initialized = true
        clipboardManager = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        application.registerActivityLifecycleCallbacks(ExchangeCourseLifecycleCallbacks())
    }

    /**
     * Does nothing when no clipboard manager has been stored.
     */
    fun openExchangeFromClipboard(activity: Activity) {
        clipboardManager?.let {
            var clipboardText: String? = null
            if (it.hasPrimaryClip()) {
                val clipData = it.primaryClip
                if (clipData != null && clipData.itemCount > 0) {
                    // Only the first item's text is read; a clip without text leaves clipboardText
                    // null and nothing happens.
                    val item = clipData.getItemAt(0)
                    item.text?.let { text ->
                        clipboardText = text.toString()
                    }
                }
            }
            clipboardText?.let { text ->
                // An order number is 17 to 20 digits long
                if (RexUtil.matchesRegex(text, "\\d{17,20}")) {
                    val currentActivity = ExchangeCourseActivity.currentActivity

                    val intent = Intent(activity, ExchangeCourseActivity::class.java)
                    intent.putExtra("orderNumber", text)
                    activity.startActivity(intent)
                    // The clip is overwritten after the launch so the same order number does not
                    // reopen the screen on the next foreground check.
                    it.setPrimaryClip(ClipData.newPlainText("", ""))
                }
            }
        }
    }

}
