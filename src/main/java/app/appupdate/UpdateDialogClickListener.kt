/*
 * Handles the taps on the update dialog's buttons. Action 0 dismisses the dialog: a forced update
 * removes all of the app's tasks, and any other update just finishes the activity. Any other
 * action starts the update, but only when DownloadAppUtils reports no download in progress. In
 * that case it relabels the action view, starts UpdateAppService, and then acts on state.status.
 * It either downloads inside the app with progress, finish and cancel listeners, or hands the
 * update url to another app. Every tap, whatever the branch, is then reported for tracking.
 */
package app.appupdate

import android.app.ActivityManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import io.agora.classroom.ui.goup.ActionDispatcher
import model.UpdateInfo
import ui.UpdateAppActivity
import update.DownloadAppUtils
import update.UpdateAppService
import util.GlobalContextProvider

class UpdateDialogClickListener(
    val activity: UpdateAppActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val state = activity.state
                val isForced = state.isForced
                if (isForced) {
                    // A forced update closes every task of the app
                    val context = GlobalContextProvider.context!!
                    val systemService = context.getSystemService("activity") as ActivityManager
                    val appTasks = systemService.appTasks
                    for (task in appTasks) {
                        task.finishAndRemoveTask()
                    }
                }
                // A forced update skips finish() here because removing the app's tasks has already
                // closed this activity along with the rest.
                if (!isForced) {
                    activity.finish()
                }
            }

            else -> {
                val companion = DownloadAppUtils
                val isDownloading = companion.isDownloading
                // While a download is running, a repeat tap does nothing but the tracking call, so
                // a second service start and download never begin.
                if (!isDownloading) {
                    val view = activity.actionView
                    if (view is TextView) {
                        view.setText(activity.labels.buttonText)
                    }

                    val intent = Intent(activity, UpdateAppService::class.java)
                    activity.startService(intent)
                    when (activity.state.status) {
                        // 257: download the update inside the app
                        257 -> {
                            // The listeners are wired only when the dialog stays open, that is
                            // when the update is forced or downloadable, and the action view is a
                            // TextView that can show progress.
                            if ((activity.state.isForced || activity.state.isDownloadable) && activity.actionView is TextView) {
                                val listener = UpdateViewAction(activity, 2)
                                val finishListener = UpdateViewAction(activity, 3)
                                DownloadAppUtils.downloadProgressListener = listener
                                DownloadAppUtils.downloadFinishedListener = finishListener
                                DownloadAppUtils.cancelTapListener = ActionDispatcher(activity, 10)
                            }

                            companion.startDownload()
                            if (activity.state.showToast) {
                                Toast.makeText(activity, activity.labels.toastText, Toast.LENGTH_SHORT).show()
                            }

                            if (!activity.state.isForced && !activity.state.isDownloadable) {
                                activity.finish()
                            }
                        }

                        // 258: open the update url with an external app
                        258 -> {
                            // Reading value here forces the lazy UpdateInfo, so it is built only
                            // when this branch needs its url.
                            val updateInfo: UpdateInfo = activity.lazyUpdateInfo.value
                            val url = updateInfo.url
                            val parse = Uri.parse(url)
                            val intent2 = Intent("android.intent.action.VIEW", parse)
                            intent2.addFlags(268435456)
                            // The view intent is started from the DownloadAppUtils context, not
                            // from the activity.
                            val context = companion.getContext()
                            context.startActivity(intent2)
                        }
                    }
                }
            }
        }

        // Report action to CDP_SDK
        CdpAutoTrackHelper.trackViewOnClick(v)
    }
}
