/*
 * Binds the single banner view of the week-report module, inflating its layout into a
 * LearnWeekReportLayout that then serves as the root. inflate attaches the layout's views to that
 * parent and looks up the banner by id. If the banner is absent, the id's resource name is thrown
 * in a NullPointerException; otherwise the parent and banner are wrapped in a new binding.
 */
package com.ralronex.ktfamilybc.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralronex.ktfamilybc.R;
import com.ralronex.ktfamilybc.learn.layout.LearnWeekReportLayout;
import com.zhouwei.mzbanner.MZBannerView;

public final class FbcLayoutLearnWeekReportModuleBinding implements ViewBinding {
  @NonNull
  public final LearnWeekReportLayout rootView;

  @NonNull
  public final MZBannerView bannerView;

  public FbcLayoutLearnWeekReportModuleBinding(@NonNull LearnWeekReportLayout rootView,
      @NonNull MZBannerView bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  // Inflates the layout into the given parent and binds the views found under it.
  @NonNull
  public static FbcLayoutLearnWeekReportModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull LearnWeekReportLayout parent) {
    inflater.inflate(R.layout.fbc_layout_learn_week_report_module, parent);
    int id;
    // With only one required view, the block either returns the binding or falls through with id
    // set to bannerView.
    missingId: {
      id = R.id.bannerView;
      MZBannerView bannerView = ViewBindings.findChildViewById(parent, id);
      if (bannerView == null) {
        break missingId;
      }

      return new FbcLayoutLearnWeekReportModuleBinding(parent, bannerView);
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
