/*
 * Inflates and binds the learn screen layout, keeping its root ConstraintLayout and seventeen
 * child views in final fields. inflate builds the tree from the learn layout resource, optionally
 * attaches it, and passes the root to bind. bind resolves eighteen ids in order and throws on the
 * first one not found. Field declaration order, constructor parameter order and lookup order all
 * differ, so adding a view means updating each list while keeping the constructor call's argument
 * positions matched to its parameters.
 */
package com.ralronex.ktfamilybc.databinding;

import com.ralronex.ktfamilybc.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weldemex.commonlib.view.EmptyLayout;
import com.ralronex.ktfamilybc.learn.layout.DraggableLayout;
import com.ralronex.ktfamilybc.learn.layout.LearnTodayLiveLayout;

public final class FbcFragmentBcLearnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared first, but looked up last in bind and passed as the constructor's final argument.
   */
  @NonNull
  public final View circleEntrance;

  /**
   * Filled from the agreementDialogContainer id, not from an id named frameLayout. Code that
   * searches the layout for this view must use that id.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View maskView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final DraggableLayout draggableLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final LearnTodayLiveLayout todayLiveLayout;

  @NonNull
  public final FrameLayout frameLayout5;

  // unboundImageView is accepted but not kept in a field
  public FbcFragmentBcLearnBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView unboundImageView, @NonNull FrameLayout frameLayout2,
      @NonNull FrameLayout frameLayout3, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView, @NonNull LinearLayout linearLayout,
      @NonNull View maskView, @NonNull EmptyLayout emptyLayout, @NonNull ImageView imageView,
      @NonNull View dividerView, @NonNull ImageView imageView2,
      @NonNull DraggableLayout draggableLayout, @NonNull ImageView imageView3,
      @NonNull FrameLayout frameLayout4, @NonNull LearnTodayLiveLayout todayLiveLayout,
      @NonNull FrameLayout frameLayout5, @NonNull View circleEntrance) {
    // circleEntrance is assigned before rootView. The order of these assignments has no effect,
    // since each one only stores its own argument.
    this.circleEntrance = circleEntrance;
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.linearLayout = linearLayout;
    this.maskView = maskView;
    this.emptyLayout = emptyLayout;
    this.imageView = imageView;
    this.dividerView = dividerView;
    this.imageView2 = imageView2;
    this.draggableLayout = draggableLayout;
    this.imageView3 = imageView3;
    this.frameLayout4 = frameLayout4;
    this.todayLiveLayout = todayLiveLayout;
    this.frameLayout5 = frameLayout5;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, since parent.addView is called on it with
   * no check.
   */
  @NonNull
  public static FbcFragmentBcLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. With
    // true, inflate would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fbc_fragment_bc_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the root's descendants but not
   * the root. A match of a different class throws ClassCastException on assignment instead of
   * counting as absent.
   */
  @NonNull
  public static FbcFragmentBcLearnBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.agreementDialogContainer;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.unboundImageView;
      ImageView unboundImageView = ViewBindings.findChildViewById(rootView, id);
      if (unboundImageView == null) {
        break missingId;
      }
      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }
      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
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
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }
      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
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
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }
      id = R.id.draggableLayout;
      DraggableLayout draggableLayout = ViewBindings.findChildViewById(rootView, id);
      if (draggableLayout == null) {
        break missingId;
      }
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }
      id = R.id.frameLayout4;
      FrameLayout frameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout4 == null) {
        break missingId;
      }
      id = R.id.todayLiveLayout;
      LearnTodayLiveLayout todayLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayLiveLayout == null) {
        break missingId;
      }
      id = R.id.frameLayout5;
      FrameLayout frameLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout5 == null) {
        break missingId;
      }

      // Checked last, so it is reported only when all seventeen earlier ids were found. If
      // maskView and circleEntrance are both absent, the error names maskView.
      id = R.id.circleEntrance;
      View circleEntrance = ViewBindings.findChildViewById(rootView, id);
      if (circleEntrance == null) {
        break missingId;
      }

      // Arguments are positional: frameLayout carries the agreementDialogContainer view, and
      // circleEntrance goes last, matching the constructor's parameter list rather than the field
      // order. Several neighbours share FrameLayout or ImageView, so a swap would compile and bind
      // the wrong view.
      return new FbcFragmentBcLearnBinding((ConstraintLayout) rootView, frameLayout, unboundImageView, frameLayout2, frameLayout3, recyclerView, textView, linearLayout, maskView, emptyLayout, imageView, dividerView, imageView2, draggableLayout, imageView3, frameLayout4, todayLiveLayout, frameLayout5, circleEntrance);
    }
    // getResourceName turns the failed id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
