/*
 * Inflates the circle list layout and binds its root ConstraintLayout, an EmptyLayout, a
 * RecyclerView and a SmartRefreshLayout in one step. Unlike the other bindings here, the lookups
 * run inside inflate itself and there is no separate bind.
 */
package com.ralronex.ktfamilybc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.commonlib.view.EmptyLayout;
import com.ralronex.ktfamilybc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FbcFragmentCircleListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public FbcFragmentCircleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Always inflates with attachToRoot false and never adds the result to parent. parent, which may
   * be null, only supplies layout parameters, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static FbcFragmentCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.fbc_fragment_circle_list, parent, false);
    int id;
    missingId: {
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(root, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is found under the smartLayout id rather than one named after the
      // field, so the layout must use that id.
      id = R.id.smartLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(root, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FbcFragmentCircleListBinding((ConstraintLayout) root, emptyLayout, recyclerView,
          smartRefreshLayout);
    }
    // Reached only when a lookup breaks out. id then holds that lookup's id, so the message names
    // the first absent view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
