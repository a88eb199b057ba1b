package com.ralronex.ktfamilybc.databinding;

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

/**
 * Holds the views of one inflated layout; getRoot hands back the ConstraintLayout given to the
 * constructor.
 */
public final class FbcActivityCircleDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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
   * Parameter order differs from field order. backImage and moreImage are both ImageView, and
   * countText and titleText are both TextView, so swapping either pair compiles but binds the
   * wrong view.
   */
  public FbcActivityCircleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CircleItemLayout circleItemLayout,
      @NonNull ImageView backImage, @NonNull TextView countText,
      @NonNull RoundImageView avatarImage, @NonNull ImageView moreImage,
      @NonNull EmptyLayout emptyLayout, @NonNull TextView titleText,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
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
}
