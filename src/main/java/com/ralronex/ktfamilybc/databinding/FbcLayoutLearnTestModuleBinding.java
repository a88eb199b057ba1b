/*
 * Holds typed references to the module name text, the more-menu image and the test list, all
 * placed inside a ConstraintLayout by inflating the layout straight into it. inflate adds the
 * layout's views to the given parent, then looks each required view up by id in a fixed order. If
 * all three are found it wraps them with the parent; otherwise it throws, naming the first missing
 * id. The parent itself becomes the root that getRoot returns, so callers must pass the container
 * that should host these views.
 */
package com.ralronex.ktfamilybc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralronex.ktfamilybc.R;

public final class FbcLayoutLearnTestModuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView moduleName;

  @NonNull
  public final ImageView moreMenu;

  @NonNull
  public final RecyclerView testRecyclerView;

  public FbcLayoutLearnTestModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView moduleName, @NonNull ImageView moreMenu,
      @NonNull RecyclerView testRecyclerView) {
    this.rootView = rootView;
    this.moduleName = moduleName;
    this.moreMenu = moreMenu;
    this.testRecyclerView = testRecyclerView;
  }

  // Inflates the layout into the given parent and binds the views found under it.
  @NonNull
  public static FbcLayoutLearnTestModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ConstraintLayout parent) {
    inflater.inflate(R.layout.fbc_layout_learn_test_module, parent);
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view that was
    // not found, so the code after the block reports exactly that id.
    missingId: {
      id = R.id.moduleName;
      TextView moduleName = ViewBindings.findChildViewById(parent, id);
      if (moduleName == null) {
        break missingId;
      }

      id = R.id.moreMenu;
      ImageView moreMenu = ViewBindings.findChildViewById(parent, id);
      if (moreMenu == null) {
        break missingId;
      }

      id = R.id.testRecyclerView;
      RecyclerView testRecyclerView = ViewBindings.findChildViewById(parent, id);
      if (testRecyclerView == null) {
        break missingId;
      }

      return new FbcLayoutLearnTestModuleBinding(parent, moduleName, moreMenu,
          testRecyclerView);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
