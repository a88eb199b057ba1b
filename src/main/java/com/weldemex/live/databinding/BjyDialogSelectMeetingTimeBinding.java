/*
 * Binds the meeting-time selection dialog. Either inflate overload builds the layout and passes it
 * to bind. bind requires a confirm text, a title, a loading view and a time list, and throws with
 * the resource name of the first one absent.
 */
package com.weldemex.live.databinding;

import com.weldemex.live.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weldemex.live.widgets.LayoutLoadingView;
import com.ralronex.baselib.widget.roundview.RoundConstraintLayout;

public final class BjyDialogSelectMeetingTimeBinding implements ViewBinding {
  /**
   * The root is a RoundConstraintLayout, but getRoot exposes it only as a View.
   */
  public final RoundConstraintLayout rootView;

  public final TextView confirmText;

  public final TextView titleText;

  public final LayoutLoadingView loadingView;

  public final RecyclerView timeList;

  public BjyDialogSelectMeetingTimeBinding(RoundConstraintLayout rootView,
      TextView confirmText, TextView titleText, LayoutLoadingView loadingView,
      RecyclerView timeList) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.titleText = titleText;
    this.loadingView = loadingView;
    this.timeList = timeList;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static BjyDialogSelectMeetingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyDialogSelectMeetingTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout params. addView runs when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bjy_dialog_select_meeting_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyDialogSelectMeetingTimeBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // Breaking out leaves id on the absent view. Example: a missing loadingView is reported after
    // confirmText and titleText were found.
    missingId: {
      id = R.id.confirmText;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.loadingView;
      LayoutLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.timeList;
      RecyclerView timeList = ViewBindings.findChildViewById(rootView, id);
      if (timeList == null) {
        break missingId;
      }

      // Requires the layout's root to be a RoundConstraintLayout, or the cast throws.
      return new BjyDialogSelectMeetingTimeBinding((RoundConstraintLayout) rootView, confirmText, titleText, loadingView, timeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
