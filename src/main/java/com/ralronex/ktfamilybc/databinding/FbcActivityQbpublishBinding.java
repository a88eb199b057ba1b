/*
 * Binds eighteen child views under a ConstraintLayout root, including two separate containers,
 * publishContainer and publishSuccessContainer, along with text entry, counters and a submit
 * button. inflate builds the layout and passes it to bind. bind resolves the children by id in
 * order and throws with the name of the first missing one, so every field of a returned binding is
 * non-null. This class only holds the views; it does not show or hide either container.
 */
package com.ralronex.ktfamilybc.databinding;

import com.ralronex.ktfamilybc.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralronex.baselib.widget.roundview.RoundLinearLayout;
import com.ralronex.baselib.widget.roundview.RoundTextView;

public final class FbcActivityQbpublishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView studyTime;

  @NonNull
  public final View studyCountContainer;

  @NonNull
  public final TextView studyCount;

  @NonNull
  public final TextView soulSoup;

  @NonNull
  public final View publishSuccessContainer;

  @NonNull
  public final View publishContainer;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RoundLinearLayout roundLinearLayout;

  @NonNull
  public final RoundTextView submitButton;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wordCountText;

  /**
   * Parameters follow bind's lookup order. With seven TextViews, three ImageViews and three plain
   * Views among them, a reordered call would compile and mis-wire views.
   */
  public FbcActivityQbpublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView closeImage, @NonNull TextView hintText,
      @NonNull LinearLayout linearLayout, @NonNull RoundLinearLayout roundLinearLayout,
      @NonNull RoundTextView submitButton, @NonNull EditText contentEdit,
      @NonNull TextView tipText, @NonNull TextView titleText,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView wordCountText, @NonNull ImageView bgView, @NonNull View publishContainer, @NonNull View publishSuccessContainer, @NonNull TextView soulSoup, @NonNull TextView studyCount, @NonNull View studyCountContainer, @NonNull TextView studyTime) {
    this.studyTime = studyTime;
    this.studyCountContainer = studyCountContainer;
    this.studyCount = studyCount;
    this.soulSoup = soulSoup;
    this.publishSuccessContainer = publishSuccessContainer;
    this.publishContainer = publishContainer;
    this.bgView = bgView;
    this.rootView = rootView;
    this.backImage = backImage;
    this.bottomLayout = bottomLayout;
    this.closeImage = closeImage;
    this.contentEdit = contentEdit;
    this.hintText = hintText;
    this.linearLayout = linearLayout;
    this.roundLinearLayout = roundLinearLayout;
    this.submitButton = submitButton;
    this.tipText = tipText;
    this.titleText = titleText;
    this.wordCountText = wordCountText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FbcActivityQbpublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbcActivityQbpublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back and bind can search it. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fbc_activity_qbpublish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is also public, for a view inflated elsewhere; both paths run the same checks.
    return bind(root);
  }

  @NonNull
  public static FbcActivityQbpublishBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // Every lookup assigns id first, so a break exits with id set to the first view not found. The
    // order of the steps decides which name is reported.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }
      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }
      id = R.id.roundLinearLayout;
      RoundLinearLayout roundLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLinearLayout == null) {
        break missingId;
      }
      id = R.id.submitButton;
      RoundTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      id = R.id.contentEdit;
      // Declared as EditText; a plain TextView with this id would fail the cast instead of
      // returning null.
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }
      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.bottomLayout;
      // A nested ConstraintLayout found by id; the root itself is cast separately below.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      id = R.id.wordCountText;
      TextView wordCountText = ViewBindings.findChildViewById(rootView, id);
      if (wordCountText == null) {
        break missingId;
      }

      // Each view from here on is likewise required. bgView is an ImageView, so a different widget
      // type with this id fails with ClassCastException at the assignment.
      id = R.id.bgView;
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.publishContainer;
      // publishContainer and publishSuccessContainer are plain Views, so any widget type with
      // their ids satisfies them.
      View publishContainer = ViewBindings.findChildViewById(rootView, id);
      if (publishContainer == null) {
        break missingId;
      }

      id = R.id.publishSuccessContainer;
      View publishSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (publishSuccessContainer == null) {
        break missingId;
      }

      id = R.id.soulSoup;
      TextView soulSoup = ViewBindings.findChildViewById(rootView, id);
      if (soulSoup == null) {
        break missingId;
      }

      id = R.id.studyCount;
      TextView studyCount = ViewBindings.findChildViewById(rootView, id);
      if (studyCount == null) {
        break missingId;
      }

      id = R.id.studyCountContainer;
      View studyCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (studyCountContainer == null) {
        break missingId;
      }

      id = R.id.studyTime;
      TextView studyTime = ViewBindings.findChildViewById(rootView, id);
      if (studyTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FbcActivityQbpublishBinding((ConstraintLayout) rootView, backImage, closeImage, hintText, linearLayout, roundLinearLayout, submitButton, contentEdit, tipText, titleText, bottomLayout, wordCountText, bgView, publishContainer, publishSuccessContainer, soulSoup, studyCount, studyCountContainer, studyTime);
    }
    // Only reached by a break; the id's full resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
