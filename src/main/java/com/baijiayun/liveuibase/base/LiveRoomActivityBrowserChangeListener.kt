/*
 * Forwards browser window events to the activity's browser and webpage methods. Sync and
 * full-screen callbacks act only when the window is a BrowserWindow; the min and reset-min
 * callbacks do nothing. Closing goes through a confirmation dialog cached on the activity.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.livebase.widgets.dialog.CommonDialog
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.toolbox.browser.BrowserWindow
import com.baijiayun.liveuibase.toolbox.browser.Tuple

/**
 * 浏览器事件监听
 */
class LiveRoomActivityBrowserChangeListener(private val activity: LiveRoomActivity) : BrowserWindow.BrowserChangeListener {

    override fun onOpenBrowser(isMax: Boolean) {
        // Debounce: the window opens only when over 1000 ms have passed since the previous call,
        // and the time is recorded on every call. So after a long pause, calls at 0, 500 and 1400
        // ms open the window only at 0, since 1400 is just 900 after 500.
        if (System.currentTimeMillis() - activity.repositionWebpageTime > 1000){
            activity.openBrowserWindow(false)
        }
        activity.repositionWebpageTime = System.currentTimeMillis()
    }

    override fun onOpenWebpage(it: BrowserWindow) {
        activity.addWebpage(it)
    }

    override fun onMinInSync(it: BaseTitleWindow2) {
    }

    override fun onMaxInSync(it: BaseTitleWindow2) {
        if (it is BrowserWindow) {
            activity.maximizeBrowser(it)
            activity.maxWebpage(it, true)
        }
    }

    override fun onResetMinInSync(it: BaseTitleWindow2) {
    }

    override fun onResetMaxInSync(it: BaseTitleWindow2) {
        if (it is BrowserWindow) {
            activity.maxWebpage(it, false)
        }
    }

    override fun onMaxInFull(it: BaseTitleWindow2) {
        if (it is BrowserWindow) {
            it.maximize()
            activity.fullWebpage(it)
        }
    }

    override fun onResetInFull(it: BaseTitleWindow2) {
        if (it is BrowserWindow) {
            // A window maximized in sync mode is maximized again; otherwise its small layout
            // params are restored, and in both cases the full-screen state is reset afterwards.
            if (it.isMaxInSync) {
                activity.maximizeBrowser(it)
            } else {
                it.view.layoutParams = it.layoutParamsSmall
            }
            activity.resetFullWebPage(it)
        }
    }

    override fun onCloseBrowser() {
        // Built once and reused on later calls; the positive button dismisses the dialog before
        // closing the browser window.
        if (activity.closeBrowserDialog == null) {
            activity.closeBrowserDialog = CommonDialog(activity, CommonDialog.ChoiceMode.Double_Blue)
                    .setMainDisplayText(activity.getString(R.string.bjy_base_browser_close_center_tips))
                    .setNegative(activity.getString(R.string.base_cancel)) { dialog, _ -> dialog.dismiss() }
                    .setPositive(activity.getString(R.string.bjy_base_browser_close_btn_close)) { dialog, _ ->
                        dialog.dismiss()
                        activity.closeBrowserWindow()
                    }
        }
        activity.closeBrowserDialog?.show()
    }

    override fun onRepositionWebpage(tuple: Tuple) {
        activity.repositionWebpage(tuple)
    }
}
