/*
 * Moves a video view out of its place in the activity into a floating view with close and back
 * buttons, then puts it back afterwards. A call to show stores the view and checks the overlay
 * permission. If the permission is missing, a dialog opens the system settings, and
 * onActivityResult checks the permission again before moving the view. When the view moves, its
 * parent, index and layout params are saved in view tags and a placeholder takes its slot; dismiss
 * uses those tags to restore it. routerViewModel.isInPiP guards both directions, and a one-second
 * timer hides the buttons after six idle seconds in picture-in-picture.
 */
package com.baijiayun.liveuibase.toolbox.pip

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.kt.removeViewFromParent
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.databinding.BjyBaseLayoutPipBinding
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.FloatingView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * 画中画相关功能
 */
@SuppressLint("ClickableViewAccessibility")
class PiPHelper(private val activity: AppCompatActivity, private val routerViewModel: RouterViewModel) {
    companion object {
        /**
         * onActivityResult matches on this code to recognize the result of the overlay settings
         * screen.
         */
        const val OVERLAY_PERMISSION_REQ_CODE = 66
        const val TAG = "PiPHelper"
        /**
         * This is in seconds and is compared with noTouchTime, which goes up once per timer tick.
         */
        const val AUTO_HIDE_TIME = 6L
    }


    /**
     * Set by show and read by min and max. It stays set after dismiss.
     */
    private var videoView: View? = null
    //floating view -> video
    private val floatingView: FloatingView
    //float view -> close-btn, back-to-app-btn
    private val binding: BjyBaseLayoutPipBinding
    //placeholder -> just placeholder for video view when video view in PiP mode.
    private val placeholderView by lazy {
        // The placeholder is inflated once and reused each time, so max can remove the same
        // instance that min added.
        View.inflate(activity, R.layout.bjy_base_pip_placeholder, null)
    }
    private val am: ActivityManager by lazy {
        activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }
    private var disposeOfAutoHide: Disposable? = null
    private var dialog: AlertDialog? = null
    /**
     * This counts ticks only while isInPiP holds, because the filter drops the other ticks. A
     * touch resets it to 0.
     */
    private var noTouchTime = 0
    private var isClearScreen = false

    init {
        val floatView = View.inflate(activity, R.layout.bjy_base_layout_pip, null)
        floatingView = FloatingView(activity.applicationContext, floatView)
        floatingView.background = DrawableBuilder()
            .solidColor(ContextCompat.getColor(activity, R.color.base_half_black))
            .cornerRadius(10.getDp())
            .build()
        DisplayUtils.setRoundCorner(floatingView, 10f.getDp())
        binding = BjyBaseLayoutPipBinding.bind(floatView)
        binding.closeIv.setOnClickListener {
            routerViewModel.actionShowPiP.value = false to it
            routerViewModel.changeAspectRatio.value = Unit
        }
        binding.backIv.setOnClickListener {
            // Both moveTaskToFront and moving the matching app task are used to bring this
            // activity's task forward before leaving picture-in-picture.
            am.moveTaskToFront(activity.taskId, ActivityManager.MOVE_TASK_WITH_HOME)
            val appTasks = am.appTasks
            for (task in appTasks) {
                if (task.taskInfo.id == activity.taskId) {
                    task.moveToFront()
                    break
                }
            }
            routerViewModel.actionShowPiP.value = false to it
            routerViewModel.changeAspectRatio.value = Unit
        }

        // The timer starts in the constructor and runs until destroy disposes it. For example,
        // after a touch resets the counter to 0, the sixth tick reaches 6 and hides the buttons.
        disposeOfAutoHide = Observable.interval(1, TimeUnit.SECONDS)
            .filter {
                routerViewModel.isInPiP
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                noTouchTime++
                if (!isClearScreen && noTouchTime >= AUTO_HIDE_TIME) {
                    clearScreen(true)
                }
            }
        // any touch shows the controls again and restarts the auto-hide countdown
        binding.root.setOnTouchListener { _, _ ->
            clearScreen(false)
            noTouchTime = 0
            // Returning false leaves the touch unconsumed, so the buttons still get their clicks.
            false
        }
    }

    /**
     * 隐藏画中画上的控件
     */
    private fun clearScreen(isClearScreen: Boolean) {
        this.isClearScreen = isClearScreen
        binding.closeIv.visibility = if (isClearScreen) View.GONE else View.VISIBLE
        binding.backIv.visibility = if (isClearScreen) View.GONE else View.VISIBLE
    }

    /**
     * 恢复video view 正常显示
     */
    private fun max(videoView: View?) {
        // This returns early unless the view is currently in picture-in-picture, so a second call
        // does nothing.
        if (!routerViewModel.isInPiP || videoView == null) return
        routerViewModel.isInPiP = false
        videoView.removeViewFromParent()

        val indexOfParent = videoView.getTag(R.id.pip_index_of_parent)
        val parent = videoView.getTag(R.id.pip_parent)
        val childParams = videoView.getTag(R.id.pip_child_params)

        // The tags are set only if the view had a parent when min ran. Without a parent, the view
        // is detached from the floating container but not added anywhere.
        if (parent is ViewGroup && indexOfParent is Int && childParams is ViewGroup.LayoutParams) {
            // The placeholder is removed before the add, so the saved index points at the original
            // slot again.
            parent.removeView(placeholderView)// remove placeholder
            parent.addView(videoView, indexOfParent, childParams)
        }
    }

    /**
     * video view 进入画中画，利用system 级别的floating view显示
     */
    private fun min(videoView: View?) {
        // This returns early if already in picture-in-picture, so repeated calls do not move the
        // view twice.
        if (routerViewModel.isInPiP || videoView == null) return
        routerViewModel.isInPiP = true

        val parent = if (videoView.parent is View) videoView.parent as ViewGroup else null

        if (parent != null) {
            val index = parent.indexOfChild(videoView)
            //save parent and its index in order to being added later
            if (index != -1) {
                videoView.setTag(R.id.pip_index_of_parent, index)
                videoView.setTag(R.id.pip_parent, parent)
                videoView.setTag(R.id.pip_child_params, videoView.layoutParams)

                //placeholder
                val iv = placeholderView.findViewById<View>(R.id.iv)
                // This sizes the placeholder image by the parent's orientation. A 1920x1080 parent
                // gives full width and half height, and a portrait parent gives half width and
                // full height.
                val lp = iv.layoutParams as ConstraintLayout.LayoutParams
                if (parent.width > parent.height) {
                    lp.matchConstraintPercentWidth = 1f
                    lp.matchConstraintPercentHeight = 0.5f
                } else {
                    lp.matchConstraintPercentWidth = 0.5f
                    lp.matchConstraintPercentHeight = 1f
                }

                parent.addView(placeholderView, index, ViewGroup.LayoutParams(-1, -1))
                // The placeholder is inserted at the video's index first, so the video shifts one
                // place down and is then removed.
                parent.removeView(videoView)// for placeholder
            }
        }

        binding.videoContainer.removeAllViews()
        // Both sizes are -1, which is MATCH_PARENT, so the video fills the floating container.
        binding.videoContainer.addView(videoView, -1, -1)
        showFloatingView()
    }

    private fun showFloatingView() {
        // If the floating view is already on screen, this keeps its current state.
        if (floatingView.isShown) return
        // 224 by 126 dp gives the floating window a 16:9 shape.
        val defaultW = 224f.getDp() //224 dp
        val defaultH = 126f.getDp() //126 dp
        val paddingBottom = 204f.getDp()
        // The third argument is the smaller screen dimension minus 204 dp.
        floatingView.show(
            defaultW.toInt(),
            defaultH.toInt(),
            Math.min(
                DisplayUtils.getScreenWidthPixels(activity),
                DisplayUtils.getScreenHeightPixels(activity)
            ) - paddingBottom.toInt(),
            0
        )
    }

    /**
     * 请求权限
     */
    private fun requestDrawOverLays() {
        // With the permission already granted, the view moves right away and no dialog appears.
        if (!Settings.canDrawOverlays(activity)) {
            openOverlayDialog()
        } else {
            min(videoView)
        }
    }

    /**
     * 打开悬浮窗权限申请
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun openOverlayDialog() {
        // The dialog is built once and shown again on later calls.
        if (dialog == null) {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(activity.getString(R.string.bjy_base_floating_window_tip))
            builder.setNegativeButton(activity.getString(R.string.bjy_base_open_later)) { dialog, _ -> dialog.dismiss() }
            builder.setPositiveButton(activity.getString(R.string.bjy_base_open_now)) { dialog, _ ->
                if (!Settings.canDrawOverlays(activity)) {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + activity.packageName)
                    )
                    // The settings screen opens only if some activity can handle the intent.
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE)
                    }
                }
                dialog.dismiss()
            }
            dialog = builder.create()
        }
        dialog?.show()
    }

    fun dismiss() {
        if (floatingView.isShown) {
            floatingView.dismiss()
        }
        // This restores the video even when the floating view was already hidden.
        max(videoView)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == OVERLAY_PERMISSION_REQ_CODE) {
            // The user may return from settings without granting the permission. In that case a
            // toast is shown and the view stays in place.
            if (!Settings.canDrawOverlays(activity)) {
                Toast.makeText(activity, activity.getString(R.string.bjy_base_floating_window_permission_toast), Toast.LENGTH_SHORT).show()
                return
            }
            min(videoView)
        }
    }

    fun destroy() {
        if (floatingView.isShown) {
            floatingView.dismiss()
        }
        dialog?.dismiss()
        // This stops the auto-hide timer. Unlike dismiss, it does not put the video view back.
        disposeOfAutoHide?.dispose()
    }

    fun show(view: View) {
        videoView = view
        // The view is stored before the permission check, so min can still find it after the
        // result arrives from settings.
        requestDrawOverLays()
    }
}
