package com.ralronex.ktfamilybc.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weldemex.commonlib.view.SwitchButton;
import com.ralronex.baselib.widget.roundview.RoundConstraintLayout;
import com.ralronex.baselib.widget.roundview.RoundImageView;
import com.ralronex.baselib.widget.roundview.RoundTextView;

/**
 * Holds the views of one inflated layout; getRoot returns the ConstraintLayout passed in.
 */
public final class FbcActivityPublishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton allowCommentSwitch;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final View impulseLine;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RoundTextView publishButton;

  @NonNull
  public final ImageView selectLocationIcon;

  @NonNull
  public final TextView selectLocationTextview;

  @NonNull
  public final ImageView selectPhotoIcon;

  @NonNull
  public final RoundConstraintLayout selectPhotoLayout;

  @NonNull
  public final RoundConstraintLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field order. imageDelete, selectLocationIcon and selectPhotoIcon
   * share ImageView; countText, selectLocationTextview and titleText share TextView; titleLayout
   * and selectPhotoLayout share RoundConstraintLayout. A swap within a group compiles but binds
   * the wrong view.
   */
  public FbcActivityPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout titleLayout, @NonNull TextView countText,
      @NonNull ImageView imageDelete, @NonNull ImageView selectLocationIcon,
      @NonNull View impulseLine, @NonNull ImageView selectPhotoIcon,
      @NonNull TextView selectLocationTextview, @NonNull SwitchButton allowCommentSwitch,
      @NonNull RoundTextView publishButton, @NonNull RoundConstraintLayout selectPhotoLayout,
      @NonNull RoundImageView avatarImage, @NonNull TextView titleText,
      @NonNull RecyclerView mRecyclerView, @NonNull EditText editText) {
    this.rootView = rootView;
    this.allowCommentSwitch = allowCommentSwitch;
    this.avatarImage = avatarImage;
    this.countText = countText;
    this.editText = editText;
    this.imageDelete = imageDelete;
    this.impulseLine = impulseLine;
    this.mRecyclerView = mRecyclerView;
    this.publishButton = publishButton;
    this.selectLocationIcon = selectLocationIcon;
    this.selectLocationTextview = selectLocationTextview;
    this.selectPhotoIcon = selectPhotoIcon;
    this.selectPhotoLayout = selectPhotoLayout;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
