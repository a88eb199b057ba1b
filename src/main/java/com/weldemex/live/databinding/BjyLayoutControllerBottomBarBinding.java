/*
 * Fills a ControllerBottomBar with the bottom control bar layout and binds its children. inflate
 * adds the layout's views into the given bar and then requires nine views: the change-video,
 * full-screen, speaker and play-status icons, the seek bar, the two time texts and a Group. The
 * bar itself is kept as root. A missing view ends inflate with an exception naming its resource.
 */
package com.weldemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.live.R;
import com.weldemex.live.widgets.ControllerBottomBar;

public final class BjyLayoutControllerBottomBarBinding implements ViewBinding {
  /**
   * The root is the ControllerBottomBar passed in, not a view created by inflation.
   */
  public final ControllerBottomBar rootView;

  public final ImageView changeVideoIcon;

  public final ImageView fullScreenIcon;

  public final ImageView speakerAudioIcon;

  public final ImageView speakerVideoIcon;

  public final ImageView playStatusIcon;

  public final SeekBar progressBar;

  public final TextView nowTimeText;

  public final TextView totalTimeText;

  public final Group videoController;

  public BjyLayoutControllerBottomBarBinding(ControllerBottomBar rootView,
      ImageView changeVideoIcon, ImageView fullScreenIcon,
      ImageView speakerAudioIcon, ImageView speakerVideoIcon,
      ImageView playStatusIcon, SeekBar progressBar, TextView nowTimeText,
      TextView totalTimeText, Group videoController) {
    this.rootView = rootView;
    this.changeVideoIcon = changeVideoIcon;
    this.fullScreenIcon = fullScreenIcon;
    this.speakerAudioIcon = speakerAudioIcon;
    this.speakerVideoIcon = speakerVideoIcon;
    this.playStatusIcon = playStatusIcon;
    this.progressBar = progressBar;
    this.nowTimeText = nowTimeText;
    this.totalTimeText = totalTimeText;
    this.videoController = videoController;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null, since both the inflated views' container and every lookup come from
   * it.
   */
  public static BjyLayoutControllerBottomBarBinding inflate(LayoutInflater inflater,
      ControllerBottomBar parent) {
    // The two-argument inflate attaches the layout to parent, so its views are part of the bar
    // before any lookup runs.
    inflater.inflate(R.layout.bjy_layout_controller_bottom_bar, parent);
    int id;
    // id tracks the lookup in progress, so a break leaves the absent view's id. A missing
    // tv_now_time, for example, follows six successful lookups.
    missingId: {
      id = R.id.iv_change_video;
      ImageView changeVideoIcon = ViewBindings.findChildViewById(parent, id);
      if (changeVideoIcon == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView fullScreenIcon = ViewBindings.findChildViewById(parent, id);
      if (fullScreenIcon == null) {
        break missingId;
      }

      id = R.id.iv_speaker_audio;
      ImageView speakerAudioIcon = ViewBindings.findChildViewById(parent, id);
      if (speakerAudioIcon == null) {
        break missingId;
      }

      id = R.id.iv_speaker_video;
      ImageView speakerVideoIcon = ViewBindings.findChildViewById(parent, id);
      if (speakerVideoIcon == null) {
        break missingId;
      }

      id = R.id.play_status;
      ImageView playStatusIcon = ViewBindings.findChildViewById(parent, id);
      if (playStatusIcon == null) {
        break missingId;
      }

      id = R.id.sb_controller_progress;
      SeekBar progressBar = ViewBindings.findChildViewById(parent, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_now_time;
      TextView nowTimeText = ViewBindings.findChildViewById(parent, id);
      if (nowTimeText == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView totalTimeText = ViewBindings.findChildViewById(parent, id);
      if (totalTimeText == null) {
        break missingId;
      }

      // The Group is a ConstraintLayout helper view, found by id like any other child.
      id = R.id.video_controller;
      Group videoController = ViewBindings.findChildViewById(parent, id);
      if (videoController == null) {
        break missingId;
      }

      // parent is both the root and the container of these views, so getRoot returns the same bar.
      return new BjyLayoutControllerBottomBarBinding(parent, changeVideoIcon, fullScreenIcon,
          speakerAudioIcon, speakerVideoIcon, playStatusIcon, progressBar, nowTimeText,
          totalTimeText, videoController);
    }
    // The resource name is read through parent's resources.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
