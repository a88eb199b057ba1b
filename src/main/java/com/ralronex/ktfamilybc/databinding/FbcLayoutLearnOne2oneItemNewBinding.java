/*
 * Binds an existing view hierarchy for the one-to-one item by resolving its action button, its
 * subtitle text and its avatar by id. bind does not inflate anything: it searches beneath the
 * given view, stops at the first missing child, and either returns a binding whose rootView is the
 * given view or throws. getRoot returns that view.
 */
package com.ralronex.ktfamilybc.databinding;

import com.ralronex.ktfamilybc.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralronex.baselib.widget.roundview.RoundImageView;
import com.ralronex.baselib.widget.roundview.RoundTextView;

public final class FbcLayoutLearnOne2oneItemNewBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final RoundTextView actionBtn;
    public final TextView subTitle;
    public final RoundImageView avatar;

    public FbcLayoutLearnOne2oneItemNewBinding(ConstraintLayout rootView, RoundTextView actionBtn, TextView subTitle, RoundImageView avatar) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.subTitle = subTitle;
        this.avatar = avatar;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

  /**
   * The caller must inflate or obtain rootView beforehand. The result types come from generic
   * inference on findChildViewById, so a view with the right id but a different class fails when
   * it is assigned.
   */
  @NonNull
  public static FbcLayoutLearnOne2oneItemNewBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of the labelled block with id still set to that view's id, so
    // control falls through to the exception. When all three lookups succeed, the method returns
    // from inside the block instead.
    missingId: {
      id = R.id.actionBtn;
      RoundTextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }
      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }
      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The cast requires the item layout's top element to be a ConstraintLayout.
      return new FbcLayoutLearnOne2oneItemNewBinding((ConstraintLayout) rootView, actionBtn, subTitle, avatar);
    }
    // For example, if actionBtn and subTitle are found but avatar is not, id is R.id.avatar here,
    // and its full resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
