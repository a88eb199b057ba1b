/*
 * Holds a back image, an EmptyLayout, a RecyclerView and a SmartRefreshLayout under a
 * ConstraintLayout root. It has no inflate or bind, so the caller must find these views and pass
 * them to the constructor.
 */
package com.ralronex.ktfamilybc.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weldemex.commonlib.view.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FbcActivityUnreadMsgListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores each argument in its field as given; getRoot later returns rootView.
   */
  public FbcActivityUnreadMsgListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull EmptyLayout emptyLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
