/*
 * Inflates and binds the learning circle layout, keeping its root ConstraintLayout and fifteen
 * child views in final fields. inflate builds the tree from the learning circle layout resource,
 * optionally attaches it, then passes the root to bind. bind resolves the ids in a fixed order and
 * throws on the first one it cannot find. Several fields share a type (four TextViews, two
 * RoundImageViews, three plain Views), so they are told apart only by their ids.
 */
package com.ralronex.ktfamilybc.databinding;

import com.ralronex.ktfamilybc.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

public final class FbcFragmentLearningCircleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Typed as plain View, so any widget class under this id is accepted, and callers must cast to
   * use anything beyond View methods.
   */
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

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it with no
   * check.
   */
  @NonNull
  public static FbcFragmentLearningCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for bind. The parent, if
    // given, only shapes the root's layout parameters before the root is added below.
    View root = inflater.inflate(R.layout.fbc_fragment_learning_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses ViewBindings.findChildViewById for each id; it searches below the root but not the root
   * itself. It returns null for every id when the root is not a ViewGroup, so such a root is
   * reported as lacking frameLayout.
   */
  @NonNull
  public static FbcFragmentLearningCircleBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // Each failed check breaks to the code after the block with id set to that check's id. The
    // return inside the block runs only when all fifteen lookups succeed.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      id = R.id.roundImageView;
      RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundImageView == null) {
        break missingId;
      }
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }
      id = R.id.roundLinearLayout;
      RoundLinearLayout roundLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLinearLayout == null) {
        break missingId;
      }
      id = R.id.roundImageView2;
      RoundImageView roundImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (roundImageView2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here. Arguments are positional, and same-typed
      // neighbours such as textView3 and textView4 would still compile if swapped, binding the
      // wrong views.
      return new FbcFragmentLearningCircleBinding((ConstraintLayout) rootView, frameLayout, recyclerView, textView, view, roundImageView, bottomView, emptyLayout, viewPager2, textView2, smartRefreshLayout, textView3, dividerView, textView4, roundLinearLayout, roundImageView2);
    }
    // getResourceName gives the failed id's full name, package:id/entry, for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
