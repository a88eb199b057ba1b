package com.weldemex.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weldemex.live.widgets.LayoutLoadingView;
import com.ralronex.baselib.widget.roundview.RoundConstraintLayout;

/**
 * Views for the time selection dialog. The root is a RoundConstraintLayout, and getRoot returns it
 * typed as a plain View. Arguments are stored without null checks.
 */
public final class BjyDialogSelectMeetingTimeBinding implements ViewBinding {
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
}
