/*
 * Moves a video view out of its activity into a floating overlay window, with close, restore,
 * play/pause and seek controls wired to the player. The host calls onStop(view) to enter the
 * window, which only happens when overlay permission is granted. Otherwise a dialog leads to
 * system settings, whose result must be forwarded to onActivityResult. onResume puts the view back
 * at the parent, index and layout params saved as view tags, and onDestroy stops the one-second
 * ticker that hides the controls after six seconds without a touch.
 */
package com.baijiayun.videoplayer.ui.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.baijiayun.BJYPlayerSDK
import com.baijiayun.videoplayer.IBJYVideoPlayer
import com.baijiayun.videoplayer.player.PlayerStatus
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbLayoutPipBinding
import com.baijiayun.videoplayer.ui.utils.drawable.DrawableBuilder
import com.baijiayun.videoplayer.ui.widget.BJYVideoView
import com.baijiayun.videoplayer.ui.widget.FloatingView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

@SuppressLint("ClickableViewAccessibility")
internal class PiPHelper(private val activity: AppCompatActivity, private val player: IBJYVideoPlayer) {
  companion object {
    /**
     * Passed to startActivityForResult and matched again in onActivityResult.
     */
    const val OVERLAY_PERMISSION_REQ_CODE = 66
    const val TAG = "PiPHelper"
    /**
     * Compared with noTouchTime, which grows by one per one-second tick.
     */
    const val AUTO_HIDE_TIME = 6L
  }

  private var binding: BjyPbLayoutPipBinding

  private var floatingView: FloatingView

  private val am: ActivityManager by lazy { createActivityManager() }

  /**
   * Guards min and max so each runs once per transition, and gates the auto-hide ticker.
   */
  private var isInPiP = false

  private var isClearScreen = false
  private var noTouchTime = 0

  private var videoView: View? = null
  private var dialog: AlertDialog? = null
  private var isDialogShowing: Boolean = false
  private var disposeOfAutoHide: Disposable? = null

  init {
    val view = View.inflate(activity, R.layout.bjy_pb_layout_pip, null)
    // The window gets the application context, while dialogs and settings use the activity.
    floatingView = FloatingView(activity.applicationContext, view)
    floatingView.background = DrawableBuilder()
      .solidColor(ContextCompat.getColor(activity, R.color.pb_half_black))
      .cornerRadius(Utils.dip2px(activity, 10f))
      .build()
    Utils.setRoundCorner(floatingView, Utils.dip2px(activity, 10f))
    binding = BjyPbLayoutPipBinding.bind(view).apply {
      closeIv.setOnClickListener { onCloseClick(it) }
      backIv.setOnClickListener { onRestoreClick(it) }
      playIv.setOnClickListener { onPlayClick(it) }
      playerSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        // Only user drags seek, so the progress set by onSeekProgressUpdate does not seek back.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
          if (fromUser) {
            player.seek(progress)
          }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }
      })
    }

    player.addOnPlayingTimeChangeListener { position, duration ->
      onSeekProgressUpdate(position, duration)
    }
    player.addOnPlayerStatusChangeListener {
      onPlayerStatusChanged(it)
    }
    // Runs for the helper's whole life, but ticks are dropped unless in PiP. They are delivered on
    // the main thread because onAutoHideTick changes view visibility.
    disposeOfAutoHide = Observable.interval(1, TimeUnit.SECONDS)
      .filter(::isInPiPTick)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(::onAutoHideTick)
    binding.root.setOnTouchListener(::handleRootTouch)
  }

  private fun onCloseClick(view: View) {
    // Pausing, then onResume, closes the window and returns the video to its original container.
    player.pause()
    onResume()
  }

  // 触摸时恢复控件显示并重置自动隐藏计时
  private fun handleRootTouch(view: View, event: MotionEvent): Boolean {
    clearScreen(false)
    noTouchTime = 0
    return false
  }

  private fun onRestoreClick(view: View) {
    // Brings the task forward twice, through moveTaskToFront and the matching AppTask, before
    // restoring the video.
    am.moveTaskToFront(activity.taskId, ActivityManager.MOVE_TASK_WITH_HOME)
    for (task in am.appTasks) {
      if (task.taskInfo.id == activity.taskId) {
        task.moveToFront()
        break
      }
    }
    onResume()
  }

  private fun onPlayClick(view: View) {
    // Selected means paused. The flag is flipped first and then decides the call, and the status
    // listener sets it again afterwards.
    binding.playIv.isSelected = !binding.playIv.isSelected
    if (binding.playIv.isSelected) {
      player.pause()
    } else {
      player.play()
    }
  }

  private fun onSeekProgressUpdate(position: Int, duration: Int) {
    binding.playerSeekBar.progress = position
  }

  private fun onPlayerStatusChanged(status: PlayerStatus) {
    Log.d(TAG, "${status.name}")
    // Every status except STARTED shows the paused state. STARTED clears it.
    binding.playIv.isSelected = status != PlayerStatus.STATE_STARTED
  }

  // 过滤条件
  private fun isInPiPTick(tick: Long) = isInPiP

  private fun onAutoHideTick(tick: Long) {
    // After a touch resets the count, the sixth tick reaches 6 and hides the controls.
    // isClearScreen keeps that from repeating while the count keeps rising.
    noTouchTime = noTouchTime.plus(1)
    if (!isClearScreen && noTouchTime >= AUTO_HIDE_TIME) {
      clearScreen(true)
    }
  }

  private fun createActivityManager() = activity
    .getSystemService(Context.ACTIVITY_SERVICE)
    as ActivityManager

  private fun dismissAndDisablePiP(di: DialogInterface, i: Int) {
    di.dismiss()
    // The "later" button also clears the SDK-wide supportPiP flag.
    BJYPlayerSDK.supportPiP = false
  }

  private fun onDialogDismissed(di: DialogInterface) {
    // Lets openOverlayDialog show the dialog again.
    isDialogShowing = false
  }

  private fun onOpenNowClick(di: DialogInterface, i: Int) {
    if (!Settings.canDrawOverlays(activity)) {
      // judge the permission whether opened
      val intent = Intent(
        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
        Uri.parse("package:${activity.packageName}")
      )
      // The result comes back through onActivityResult under OVERLAY_PERMISSION_REQ_CODE.
      activity.startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE)
    }
  }

  /**
   * Hides or shows all four controls together; the video container is untouched.
   */
  private fun clearScreen(isClearScreen: Boolean) {
    this.isClearScreen = isClearScreen
    val visibility = if (this.isClearScreen) View.GONE else View.VISIBLE
    binding.playIv.visibility = visibility
    binding.closeIv.visibility = visibility
    binding.backIv.visibility = visibility
    binding.playerSeekBar.visibility = visibility
  }

  /**
   * Must be forwarded by the activity. It only closes the dialog and reports a refusal; the window
   * is entered by a later onStop.
   */
  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      OVERLAY_PERMISSION_REQ_CODE -> {
        dialog?.dismiss()
        if (!Settings.canDrawOverlays(activity)) {
          // SYSTEM_ALERT_WINDOW permission not granted...
          Toast.makeText(activity, activity.getString(R.string.bjy_player_floating_window_permission_toast), Toast.LENGTH_SHORT).show()
        }
      }
    }
  }

  /**
   * Reattaches the view at its saved index and params. If any tag is missing, the view stays
   * detached from every parent.
   */
  private fun max(view: View?) {
    if (isInPiP && view != null) {
      isInPiP = false
      removeViewFromParent(view)
      val indexOfParent = view.getTag(R.id.pip_index_of_parent)
      val parent = view.getTag(R.id.pip_parent) as? ViewGroup
      val childParams = view.getTag(R.id.pip_child_params) as? ViewGroup.LayoutParams
      if (parent != null && indexOfParent is Int && childParams != null) {
        parent.addView(view, indexOfParent, childParams)
      }
      if (view is BJYVideoView) {
        view.setComponentVisibility(View.VISIBLE)
      }
    }
  }

  /**
   * Copies play state, duration and position into the controls before moving the view, so the
   * window opens in sync.
   */
  private fun min(view: View?) {
    if (!isInPiP && view != null) {
      isInPiP = true
      binding.run {
        if (player.isPlaying) {
          player.play()
          playIv.isSelected = false
        } else {
          playIv.isSelected = true
        }
        playerSeekBar.max = player.duration
        playerSeekBar.progress = player.currentPosition
      }
      // remove from current container
      (view.parent as? ViewGroup)?.let {
        val indexOfChild = it.indexOfChild(view)
        // Tags are set only when the view is really a child, which is what max relies on to
        // restore it.
        if (indexOfChild != -1) {
          view.setTag(R.id.pip_index_of_parent, indexOfChild)
          view.setTag(R.id.pip_parent, it)
          view.setTag(R.id.pip_child_params, view.layoutParams)
          it.removeView(view)
        }
      }
      // Clears the container so it holds only this view.
      binding.videoContainer.removeAllViews()
      binding.videoContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      if (view is BJYVideoView) {
        view.setComponentVisibility(View.GONE)
      }
      showFloatingView()
    }
  }

  private fun openOverlayDialog() {
    if (!isDialogShowing) {
      // Built once and reused; isDialogShowing prevents a second show while open.
      if (dialog == null) {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(activity.getString(R.string.bjy_player_floating_window_tip))
        builder.setNegativeButton(activity.getString(R.string.bjy_player_open_later), ::dismissAndDisablePiP)
        builder.setPositiveButton(activity.getString(R.string.bjy_player_open_now), ::onOpenNowClick)
        builder.setOnDismissListener(::onDialogDismissed)
        dialog = builder.create()
      }
      isDialogShowing = true
      dialog?.show()
    }
  }

  private fun removeViewFromParent(view: View?) {
    view?.let {
      it.parent?.let { parent ->
        (parent as ViewGroup).removeView(view)
      }
    }
  }

  private fun requestDrawOverLays() {
    // Enters the window only with overlay permission; otherwise asks for it.
    if (!Settings.canDrawOverlays(activity)) {
      openOverlayDialog()
    } else {
      min(videoView)
    }
  }

  private fun showFloatingView() {
    if (!floatingView.isShown) {
      // Size is 224 by 126 dp. The third argument is the shorter screen side less 212 dp, the
      // fourth 0.
      floatingView.show(
        Utils.dip2px(activity, 224f),
        Utils.dip2px(activity, 126f),
        Math.min(Utils.getScreenWidth(activity), Utils.getScreenHeight(activity)) - Utils.dip2px(
          activity,
          212f
        ),
        0
      )
    }
  }

  fun onResume() {
    if (floatingView.isShown) {
      floatingView.dismiss()
    }
    // When not in PiP, max returns at once, so calling this every resume changes nothing.
    max(videoView)
  }

  fun onDestroy() {
    if (floatingView.isShown) {
      floatingView.dismiss()
    }
    dialog?.dismiss()
    // Stops the ticker; the video view is not moved back here.
    disposeOfAutoHide?.dispose()
  }

  fun onStop(view: View) {
    // Stored so onResume can later restore the same view.
    videoView = view
    requestDrawOverLays()
  }
}
