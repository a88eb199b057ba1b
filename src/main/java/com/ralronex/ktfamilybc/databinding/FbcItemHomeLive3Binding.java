/*
 * Binds the views of one home live item whose root is a FrameLayout, keeping the root and nine
 * child views in final fields. The caller inflates the item and passes its root to bind, which
 * resolves nine ids in order and throws on the first one not found. On success the constructor
 * stores each view, and getRoot returns the bound FrameLayout.
 */
package com.ralronex.ktfamilybc.databinding;

import com.ralronex.ktfamilybc.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralronex.baselib.widget.roundview.RoundImageView;
import com.ralronex.baselib.widget.roundview.RoundTextView;

public final class FbcItemHomeLive3Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundTextView actionBtn;

  @NonNull
  public final ImageView doneFlag;

  /**
   * liveTime, liveTitle and liveWatchTime are all TextViews, and actionBtn and replayWatchTime are
   * both RoundTextViews. Each is therefore distinguished only by its id and its position in the
   * constructor call.
   */
  @NonNull
  public final TextView liveTime;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final TextView liveWatchTime;

  @NonNull
  public final LinearLayout livingContainer;

  @NonNull
  public final ImageView livingGifIv;

  @NonNull
  public final RoundTextView replayWatchTime;

  @NonNull
  public final RoundImageView teacherAvatarIv;

  public FbcItemHomeLive3Binding(@NonNull FrameLayout rootView,
      @NonNull RoundTextView actionBtn, @NonNull ImageView doneFlag, @NonNull TextView liveTime,
      @NonNull TextView liveTitle, @NonNull TextView liveWatchTime,
      @NonNull LinearLayout livingContainer, @NonNull ImageView livingGifIv,
      @NonNull RoundTextView replayWatchTime, @NonNull RoundImageView teacherAvatarIv) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.doneFlag = doneFlag;
    this.liveTime = liveTime;
    this.liveTitle = liveTitle;
    this.liveWatchTime = liveWatchTime;
    this.livingContainer = livingContainer;
    this.livingGifIv = livingGifIv;
    this.replayWatchTime = replayWatchTime;
    this.teacherAvatarIv = teacherAvatarIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Needs an already inflated tree whose root is a FrameLayout. Lookups use
   * ViewBindings.findChildViewById, which skips the root itself, and a match of another class
   * throws ClassCastException on assignment.
   */
  @NonNull
  public static FbcItemHomeLive3Binding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    missingId: {
      // If both actionBtn and teacherAvatarIv are absent, the error names actionBtn, because the
      // first failed check stops the method.
      id = R.id.actionBtn;
      RoundTextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }
      id = R.id.doneFlag;
      ImageView doneFlag = ViewBindings.findChildViewById(rootView, id);
      if (doneFlag == null) {
        break missingId;
      }
      id = R.id.liveTime;
      TextView liveTime = ViewBindings.findChildViewById(rootView, id);
      if (liveTime == null) {
        break missingId;
      }
      id = R.id.liveTitle;
      TextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }
      id = R.id.liveWatchTime;
      TextView liveWatchTime = ViewBindings.findChildViewById(rootView, id);
      if (liveWatchTime == null) {
        break missingId;
      }
      id = R.id.livingContainer;
      LinearLayout livingContainer = ViewBindings.findChildViewById(rootView, id);
      if (livingContainer == null) {
        break missingId;
      }
      id = R.id.livingGifIv;
      ImageView livingGifIv = ViewBindings.findChildViewById(rootView, id);
      if (livingGifIv == null) {
        break missingId;
      }
      id = R.id.replayWatchTime;
      RoundTextView replayWatchTime = ViewBindings.findChildViewById(rootView, id);
      if (replayWatchTime == null) {
        break missingId;
      }
      id = R.id.teacherAvatarIv;
      RoundImageView teacherAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatarIv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all nine lookups succeed, so a root of another
      // layout class throws ClassCastException here.
      return new FbcItemHomeLive3Binding((FrameLayout) rootView, actionBtn, doneFlag, liveTime, liveTitle, liveWatchTime, livingContainer, livingGifIv, replayWatchTime, teacherAvatarIv);
    }
    // getResourceName turns the failed id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
