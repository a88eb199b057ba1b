/*
 * Holds typed references to the views of the circle detail layout so callers need no findViewById.
 * inflate builds the view tree from the layout resource and hands it to bind. bind looks up each
 * required child by id in a fixed order and fails fast, naming the first one missing. A binding
 * that bind returns therefore has every field non-null, with the layout's ConstraintLayout as its
 * root.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weldemex.commonlib.view.EmptyLayout;
import com.ralronex.baselib.widget.roundview.RoundImageView;
import com.ralronex.ktfamilybc.moments.layout.CircleItemLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FbcActivityCircleDetailBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts the view it is given to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView likeCountTv;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleItemLayout circleItemLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order follows the order in which bind looks views up, not the field order. Several
   * arguments share a type (three TextViews, two ImageViews), so swapping them still compiles but
   * wires the wrong view.
   */
  public FbcActivityCircleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CircleItemLayout circleItemLayout,
      @NonNull ImageView backImage, @NonNull TextView countText,
      @NonNull RoundImageView avatarImage, @NonNull ImageView moreImage,
      @NonNull EmptyLayout emptyLayout, @NonNull TextView titleText,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView likeCountTv) {
    this.likeCountTv = likeCountTv;
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.backImage = backImage;
    this.cardView = cardView;
    this.circleItemLayout = circleItemLayout;
    this.countText = countText;
    this.emptyLayout = emptyLayout;
    this.moreImage = moreImage;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FbcActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbcActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params.
    // Attaching is done by hand below so that bind receives the layout root, not the parent that
    // inflate would return when attaching.
    View root = inflater.inflate(R.layout.fbc_activity_circle_detail, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbcActivityCircleDetailBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the first missing
    // view. The block returns only when all eleven views are found.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.circleItemLayout;
      CircleItemLayout circleItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleItemLayout == null) {
        break missingId;
      }
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }
      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }
      id = R.id.avatarImage;
      RoundImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }
      id = R.id.moreImage;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.likeCountTv;
      TextView likeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout; nothing checks its type
      // beforehand.
      return new FbcActivityCircleDetailBinding((ConstraintLayout) rootView, cardView, circleItemLayout, backImage, countText, avatarImage, moreImage, emptyLayout, titleText, recyclerView, refreshLayout, likeCountTv);
    }
    // getResourceName gives the full package:type/name form of the id, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
