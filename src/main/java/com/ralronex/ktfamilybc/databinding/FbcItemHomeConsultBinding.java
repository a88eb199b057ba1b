/*
 * Inflates and binds one home consult item, keeping its root ConstraintLayout and six child views
 * in final fields. Either inflate overload builds the item from its layout resource and passes the
 * root to bind. bind resolves the six ids in order and throws on the first one it cannot find.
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

import com.ralronex.baselib.widget.roundview.RoundImageView;
import com.ralronex.baselib.widget.roundview.RoundTextView;

/**
 * Holds references to one consult item's views. The two TextViews share a type and are told apart
 * only by position. bottomLine accepts any View subclass.
 */
public final class FbcItemHomeConsultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView cancelReserve;

  @NonNull
  public final RoundTextView reserveTime;

  @NonNull
  public final RoundImageView teacherAvatar;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherSign;

  public FbcItemHomeConsultBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView cancelReserve, @NonNull RoundTextView reserveTime,
      @NonNull RoundImageView teacherAvatar, @NonNull TextView teacherName,
      @NonNull TextView teacherSign) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cancelReserve = cancelReserve;
    this.reserveTime = reserveTime;
    this.teacherAvatar = teacherAvatar;
    this.teacherName = teacherName;
    this.teacherSign = teacherSign;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the inflated root gets no layout parameters
   * from a parent and must be added by the caller.
   */
  @NonNull
  public static FbcItemHomeConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FbcItemHomeConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root, which bind needs. Passing
    // true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.fbc_item_home_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches below the root, not the root itself. A view with a
   * matching id but another class throws ClassCastException on assignment.
   */
  @NonNull
  public static FbcItemHomeConsultBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }
      id = R.id.cancelReserve;
      ImageView cancelReserve = ViewBindings.findChildViewById(rootView, id);
      if (cancelReserve == null) {
        break missingId;
      }
      id = R.id.reserveTime;
      RoundTextView reserveTime = ViewBindings.findChildViewById(rootView, id);
      if (reserveTime == null) {
        break missingId;
      }
      id = R.id.teacherAvatar;
      RoundImageView teacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }
      id = R.id.teacherName;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }
      id = R.id.teacherSign;
      TextView teacherSign = ViewBindings.findChildViewById(rootView, id);
      if (teacherSign == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups pass, so a root of another
      // class throws ClassCastException here.
      return new FbcItemHomeConsultBinding((ConstraintLayout) rootView, bottomLine, cancelReserve, reserveTime, teacherAvatar, teacherName, teacherSign);
    }
    // Reached only by a break, with id holding the failed lookup's id. getResourceName turns it
    // into the full package:id/entry name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required bottomLine with ID: ".concat(missingId));
  }
}
