package com.ralronex.ktfamilybc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.weldemex.commonlib.view.EmptyLayout;
import com.ralronex.baselib.widget.roundview.RoundConstraintLayout;
import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.ktfamilybc.home.layout.MainHomeConsultModuleLayout2;
import com.ralronex.ktfamilybc.home.layout.MainHomeTestModuleLayout;
import com.ralronex.ktfamilybc.home.layout.MainHomeTodayLiveModuleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds references to the views of the home screen. All eleven parameter types are distinct, so a
 * reordered call fails to compile rather than binding the wrong view. Fields are final and set
 * once.
 */
public final class FbcFragmentBcHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MainHomeConsultModuleLayout2 homeConsultModuleLayout2;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundConstraintLayout roundConstraintLayout;

  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MainHomeTestModuleLayout homeTestModuleLayout;

  @NonNull
  public final MainHomeTodayLiveModuleLayout homeTodayLiveModuleLayout;

  public FbcFragmentBcHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainHomeConsultModuleLayout2 homeConsultModuleLayout2,
      @NonNull EmptyLayout emptyLayout, @NonNull ImageView imageView,
      @NonNull RoundConstraintLayout roundConstraintLayout, @NonNull RoundTextView roundTextView,
      @NonNull TextView textView, @NonNull NestedScrollView nestedScrollView,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull MainHomeTestModuleLayout homeTestModuleLayout,
      @NonNull MainHomeTodayLiveModuleLayout homeTodayLiveModuleLayout) {
    // NonNull is only an annotation. Nulls passed in are stored and surface at first use.
    this.rootView = rootView;
    this.homeConsultModuleLayout2 = homeConsultModuleLayout2;
    this.emptyLayout = emptyLayout;
    this.imageView = imageView;
    this.roundConstraintLayout = roundConstraintLayout;
    this.roundTextView = roundTextView;
    this.textView = textView;
    this.nestedScrollView = nestedScrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.homeTestModuleLayout = homeTestModuleLayout;
    this.homeTodayLiveModuleLayout = homeTodayLiveModuleLayout;
  }

  /**
   * Always the constructor's root, never inflated again.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
