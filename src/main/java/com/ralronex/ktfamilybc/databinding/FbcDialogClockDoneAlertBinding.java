/*
 * Binds a dialog layout's divider, message text, action button and close button under a
 * ConstraintLayout root. It has only bind, which takes an already-inflated view, checks the
 * required children by id in order and throws with the name of the first missing one.
 */
package com.ralronex.ktfamilybc.databinding;

import com.ralronex.ktfamilybc.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FbcDialogClockDoneAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView messageText;

  /**
   * Positional parameters: messageText and actionBtn are both TextViews, and icon and closeBtn are
   * both ImageViews, so swapping either pair still compiles.
   */
  public FbcDialogClockDoneAlertBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView icon, @NonNull TextView messageText, @NonNull TextView actionBtn, @NonNull ImageView closeBtn) {
    this.closeBtn = closeBtn;
    this.actionBtn = actionBtn;
    this.rootView = rootView;
    this.divider = divider;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FbcDialogClockDoneAlertBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // id is set before each lookup so that a break carries the missing view's id to the error
    // below. The icon view must also be present for bind to succeed.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.actionBtn;
      TextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FbcDialogClockDoneAlertBinding((ConstraintLayout) rootView, divider, icon, messageText, actionBtn, closeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
