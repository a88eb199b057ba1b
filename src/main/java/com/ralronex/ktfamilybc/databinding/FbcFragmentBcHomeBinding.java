/*
 * Inflates and binds the home screen layout, keeping its root ConstraintLayout and ten child views
 * in final fields. inflate builds the view tree from the home layout resource, optionally adds it
 * to a parent, then hands the root to bind. bind finds each child by id in a fixed order and
 * throws on the first one not found, so a returned object has every field set. The binding does no
 * work on the views itself.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.weldemex.commonlib.view.EmptyLayout;
import com.ralronex.baselib.widget.roundview.RoundConstraintLayout;
import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.ktfamilybc.home.layout.MainHomeConsultModuleLayout2;
import com.ralronex.ktfamilybc.home.layout.MainHomeTestModuleLayout;
import com.ralronex.ktfamilybc.home.layout.MainHomeTodayLiveModuleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView and a null parent throws NullPointerException there.
   */
  @NonNull
  public static FbcFragmentBcHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a given parent still shapes the root's layout parameters. Adding the view by
    // hand afterwards keeps bind working on the inflated tree instead of on the whole parent.
    View root = inflater.inflate(R.layout.fbc_fragment_bc_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child with ViewBindings.findChildViewById, which searches below the root but
   * never the root itself. A view found under an id but of another class fails the assignment with
   * ClassCastException.
   */
  @NonNull
  public static FbcFragmentBcHomeBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // If both emptyLayout and textView are absent, the error names emptyLayout. The first failed
    // check breaks out, and later ids are never tried.
    missingId: {
      id = R.id.homeConsultModuleLayout2;
      MainHomeConsultModuleLayout2 homeConsultModuleLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (homeConsultModuleLayout2 == null) {
        break missingId;
      }
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.roundConstraintLayout;
      RoundConstraintLayout roundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundConstraintLayout == null) {
        break missingId;
      }
      id = R.id.roundTextView;
      RoundTextView roundTextView = ViewBindings.findChildViewById(rootView, id);
      if (roundTextView == null) {
        break missingId;
      }
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }
      id = R.id.homeTestModuleLayout;
      MainHomeTestModuleLayout homeTestModuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTestModuleLayout == null) {
        break missingId;
      }
      id = R.id.homeTodayLiveModuleLayout;
      MainHomeTodayLiveModuleLayout homeTodayLiveModuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTodayLiveModuleLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all ten lookups pass, so a root of another
      // class throws ClassCastException here.
      return new FbcFragmentBcHomeBinding((ConstraintLayout) rootView, homeConsultModuleLayout2, emptyLayout, imageView, roundConstraintLayout, roundTextView, textView, nestedScrollView, smartRefreshLayout, homeTestModuleLayout, homeTodayLiveModuleLayout);
    }
    // getResourceName gives the failed id's full name, package:id/entry, which the message below
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
