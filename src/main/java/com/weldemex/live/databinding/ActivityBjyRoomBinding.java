package com.weldemex.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weldemex.commonlib.view.ESNoViewPager;
import com.weldemex.live.widgets.RoomTopLayout;
import com.weldemex.live.widgets.SpeakApplyButton;
import com.weldemex.live.widgets.SubCoursewareLayout;

/**
 * View references for the room activity layout, fixed once built. The root is the ConstraintLayout
 * passed first.
 */
public final class ActivityBjyRoomBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView titleText;

  public final ESNoViewPager viewPager;

  public final ImageView backButton;

  public final FrameLayout contentContainer;

  public final ImageView menuButton;

  public final RadioGroup tabGroup;

  public final RoomTopLayout topLayout;

  public final SpeakApplyButton applyButton;

  public final SubCoursewareLayout subCoursewareLayout;

  public final RadioButton chatTab;

  public final RadioButton memberTab;

  public final RecyclerView listView;

  /**
   * Each argument is stored as given with no null check, so callers must pass views already found
   * in the inflated layout.
   */
  public ActivityBjyRoomBinding(ConstraintLayout rootView, TextView titleText,
      ESNoViewPager viewPager, ImageView backButton, FrameLayout contentContainer,
      ImageView menuButton, RadioGroup tabGroup, RoomTopLayout topLayout,
      SpeakApplyButton applyButton, SubCoursewareLayout subCoursewareLayout,
      RadioButton chatTab, RadioButton memberTab, RecyclerView listView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.backButton = backButton;
    this.contentContainer = contentContainer;
    this.menuButton = menuButton;
    this.tabGroup = tabGroup;
    this.topLayout = topLayout;
    this.applyButton = applyButton;
    this.subCoursewareLayout = subCoursewareLayout;
    this.chatTab = chatTab;
    this.memberTab = memberTab;
    this.listView = listView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
