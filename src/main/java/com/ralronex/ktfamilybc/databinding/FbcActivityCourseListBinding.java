/*
 * Binds the course list screen's views: inflate builds the layout, and bind resolves each child by
 * id, throwing with the resource name of the first required view that is absent. contentContainer
 * is the one optional view and may be null in the resulting binding; the other views must all be
 * present.
 */
package com.ralronex.ktfamilybc.databinding;

import com.ralronex.ktfamilybc.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FbcActivityCourseListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * Optional: bind stores whatever the lookup returns, so code using this field must handle null.
   */
  @Nullable
  public final FrameLayout contentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout topInsect;

  public FbcActivityCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @Nullable FrameLayout contentContainer,
      @NonNull FrameLayout topInsect) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.contentContainer = contentContainer;
    this.topInsect = topInsect;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FbcActivityCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbcActivityCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, then attaches it
    // by hand if asked. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fbc_activity_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbcActivityCourseListBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // There is no null check here, so a layout without contentContainer still binds and the
      // field stays null. id is overwritten on the next line, so a missing contentContainer is
      // never reported.
      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      id = R.id.topInsect;
      FrameLayout topInsect = ViewBindings.findChildViewById(rootView, id);
      if (topInsect == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root is of
      // another type.
      return new FbcActivityCourseListBinding((ConstraintLayout) rootView, backImage, recyclerView, titleText, contentContainer, topInsect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
