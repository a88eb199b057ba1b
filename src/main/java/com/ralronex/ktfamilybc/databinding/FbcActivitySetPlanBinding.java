/*
 * Binds fifteen child views of a settings layout: three ConstraintLayout sections, a save button,
 * a noticeTime text with its noticeTimeTag view, and the ImageViews appPush, smsNotice and
 * phoneCall. Its only inflate takes an explicit parent and attach flag, builds the layout and
 * calls bind. bind resolves the children by id in a fixed order and throws with the first missing
 * one's name, so every field of a returned binding is non-null.
 */
package com.ralronex.ktfamilybc.databinding;

import com.ralronex.ktfamilybc.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralronex.baselib.widget.roundview.RoundTextView;

public final class FbcActivitySetPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView phoneCall;

  @NonNull
  public final ImageView smsNotice;

  @NonNull
  public final ImageView appPush;

  @NonNull
  public final View noticeTimeTag;

  @NonNull
  public final TextView noticeTime;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RoundTextView saveButton;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Positional, in bind's lookup order. The seven ImageViews, three TextViews and three
   * ConstraintLayouts among the arguments can be swapped without a compile error.
   */
  public FbcActivitySetPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull ConstraintLayout firstLayout,
      @NonNull ImageView arrowImage, @NonNull TextView titleText, @NonNull TextView descText,
      @NonNull ImageView closeImage, @NonNull ConstraintLayout secondLayout,
      @NonNull RoundTextView saveButton, @NonNull ImageView iconImage,
      @NonNull ConstraintLayout thirdLayout, @NonNull TextView noticeTime, @NonNull View noticeTimeTag, @NonNull ImageView appPush, @NonNull ImageView smsNotice, @NonNull ImageView phoneCall) {
    // Assignment order does not matter; each field takes the same-named argument.
    this.phoneCall = phoneCall;
    this.smsNotice = smsNotice;
    this.appPush = appPush;
    this.noticeTimeTag = noticeTimeTag;
    this.noticeTime = noticeTime;
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.descText = descText;
    this.firstLayout = firstLayout;
    this.iconImage = iconImage;
    this.saveButton = saveButton;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument overload, so callers pass null and false themselves to inflate
   * without a parent.
   */
  @NonNull
  public static FbcActivitySetPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs. parent, if
    // given, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.fbc_activity_set_plan, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbcActivitySetPlanBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // Each step sets id before the lookup, so a break leaves id naming the first missing view.
    // Views are checked in the order listed, so reordering changes which one is reported.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }
      id = R.id.firstLayout;
      // firstLayout, secondLayout and thirdLayout are nested ConstraintLayouts, distinct from the
      // root that is cast at the end.
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }
      id = R.id.secondLayout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }
      id = R.id.saveButton;
      RoundTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.thirdLayout;
      ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.noticeTime;
      TextView noticeTime = ViewBindings.findChildViewById(rootView, id);
      if (noticeTime == null) {
        break missingId;
      }

      id = R.id.noticeTimeTag;
      // Declared as a plain View, so any widget type with this id is accepted.
      View noticeTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (noticeTimeTag == null) {
        break missingId;
      }

      id = R.id.appPush;
      ImageView appPush = ViewBindings.findChildViewById(rootView, id);
      if (appPush == null) {
        break missingId;
      }

      id = R.id.smsNotice;
      ImageView smsNotice = ViewBindings.findChildViewById(rootView, id);
      if (smsNotice == null) {
        break missingId;
      }

      id = R.id.phoneCall;
      ImageView phoneCall = ViewBindings.findChildViewById(rootView, id);
      if (phoneCall == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws if the layout's root is of another
      // type.
      return new FbcActivitySetPlanBinding((ConstraintLayout) rootView, backImage, firstLayout, arrowImage, titleText, descText, closeImage, secondLayout, saveButton, iconImage, thirdLayout, noticeTime, noticeTimeTag, appPush, smsNotice, phoneCall);
    }
    // Reached only via a break; the numeric id becomes its full resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
