package com.ralronex.ktfamilybc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.weldemex.commonlib.view.EmptyLayout;
import com.ralronex.baselib.widget.roundview.RoundImageView;
import com.ralronex.baselib.widget.roundview.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds references to the views of the learning circle screen. Four TextViews, three plain Views
 * and two RoundImageViews share types. Swapping them in a call compiles and binds the wrong view.
 */
public final class FbcFragmentLearningCircleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view;

  @NonNull
  public final RoundImageView roundImageView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final RoundLinearLayout roundLinearLayout;

  @NonNull
  public final RoundImageView roundImageView2;

  /**
   * view, bottomView and dividerView are typed View and accept any view, including the image or
   * text views passed beside them.
   */
  public FbcFragmentLearningCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView, @NonNull View view, @NonNull RoundImageView roundImageView,
      @NonNull View bottomView, @NonNull EmptyLayout emptyLayout, @NonNull ViewPager2 viewPager2,
      @NonNull TextView textView2, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView textView3, @NonNull View dividerView, @NonNull TextView textView4,
      @NonNull RoundLinearLayout roundLinearLayout, @NonNull RoundImageView roundImageView2) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.view = view;
    this.roundImageView = roundImageView;
    this.bottomView = bottomView;
    this.emptyLayout = emptyLayout;
    this.viewPager2 = viewPager2;
    this.textView2 = textView2;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textView3 = textView3;
    this.dividerView = dividerView;
    this.textView4 = textView4;
    this.roundLinearLayout = roundLinearLayout;
    this.roundImageView2 = roundImageView2;
  }

  /**
   * Returns the constructor's root, the same instance each call.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
