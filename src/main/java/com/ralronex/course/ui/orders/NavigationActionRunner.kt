/*
 * Turns an integer selector, fixed when the object is built, into one navigation step from a
 * Context. The step is either opening a web page whose URL comes from AppServerConfig, opening a
 * page or dialog through QBMainProvider, routing to a web view with a url extra, finishing the
 * Activity, or starting the auth screen. Because the index is fixed, the instance can be passed
 * around as a no-argument callback. The companion's run does the same job for typed
 * NavigationAction values instead of numbers.
 */
package com.ralronex.course.ui.orders

import android.app.Activity
import android.content.Context

import com.briroza.compose.core.utils.openUrl
import com.ralronex.common.ConstQB
import com.ralronex.common.env.AppServerConfig
import com.ralronex.common.provider.QBMainProvider
import com.ralronex.invoice.data.PAYMENT_PROOF_FILE_URL
import com.ralronex.userauth.AuthActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.ralronex.listener.ui.info.UserInfoAction
import com.ralronex.listener.ui.info.UserInfoViewModel

class NavigationActionRunner(
    private val context: Context,
    private val functionIndex: Int
) : () -> Unit {
    override fun invoke(): Unit {
        // Indices 0 to 14 have their own branches. Any other value, negative ones included, opens
        // the page at the project QR path.
        when (functionIndex) {
            0 -> QBMainProvider.openWebPage(context, AppServerConfig.buildPsyAppUrl("/appH5Class/orderPage?from=OrderList"))
            1 -> QBMainProvider.openWebPage(context, AppServerConfig.buildPsyAppUrl("/appH5Class/orderPage?from=OrderList"))
            2 -> {
                // Only an Activity can be finished; with any other Context this index does
                // nothing.
                if (context is Activity) {
                    context.finish()
                }
            }
            3 -> openUrl(context, PAYMENT_PROOF_FILE_URL)
            // This uses the same web view route as index 12, but with a URL from buildPsyAppUrl,
            // and show_title false is set when the postcard is built.
            4 -> com.baijiayun.audio.LiveRoomHelper.buildPostcardWithBoolean("/wujia/jswebview", "show_title", false)
                .withString("url", AppServerConfig.buildPsyAppUrl("/cashback/agreementRealNameAuth"))
                .navigation(context)
            5 -> QBMainProvider.openTeacherListPage(context, "0")
            6 -> QBMainProvider.openCourseListPage(context)
            7 -> QBMainProvider.openMeditationListPage(context)
            8 -> QBMainProvider.openCourseListPage(context)
            9 -> QBMainProvider.openMyMeditationPage(context)
            10 -> QBMainProvider.openInfoSpecification(context)
            11 -> QBMainProvider.showGuaranteeDialog(context)
            12 -> com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/jswebview")
                .withString("url", AppServerConfig.buildPsyH5Url("/consult-service-agreement/index.html"))
                .withBoolean("show_title", false)
                .navigation(context)
            13 -> {
                AuthActivity.start(context, "resetPassword")
            }
            // Unlike the other web pages here, this one passes an explicit page title.
            14 -> QBMainProvider.openWebPage(context, AppServerConfig.buildPsyH5Url("/user-agreement/index.html"), "用户协议")
            else -> QBMainProvider.openWebPage(context, AppServerConfig.buildPsyAppUrl(ConstQB.getProjectQrPath()))
        }
    }

    companion object {
        /**
         * Opens [action]: the specification page, the crop picker that uploads a new listener
         * icon (for the listener app's UserInfoViewModel of the hosting Activity), or the picture
         * viewer for the "path" extra.
         */
        fun run(context: Context, action: NavigationAction) {
            when (action) {
                is NavigationAction.BrowserNavigation -> when (action.event) {
                    AppEvent.UP_USER_AUTHENTICATION_SPECIFICATION -> QBMainProvider.openInfoSpecification(context)
                }
                is NavigationAction.Compose -> when (action.action) {
                    // The context is cast to ViewModelStoreOwner, so a plain Context throws
                    // ClassCastException. ViewModelProvider returns that owner's existing
                    // UserInfoViewModel, or creates one if none exists.
                    ComposeAction.SHOW_MODIFY_LISTENER_ICON -> UserInfoAction(
                        context,
                        ViewModelProvider(context as ViewModelStoreOwner)[UserInfoViewModel::class.java],
                        1
                    ).invoke()
                }
                is NavigationAction.ActivityNavigation -> when (action.action) {
                    // This throws if the params map has no path entry or its value is not a
                    // String.
                    ActivityAction.SHOW_QINIU_IMAGE_EDITOR ->
                        UserInfoAction(context, action.params["path"] as String, 2).invoke()
                }
            }
        }
    }
}
