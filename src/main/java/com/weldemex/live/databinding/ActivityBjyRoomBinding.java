/*
 * Binds the room screen's layout to typed view references. inflate builds the layout and hands its
 * root to bind, which looks up fourteen required child views by id and wraps them, with the root,
 * in one holder of final fields. If any lookup fails, bind stops at the first missing view and
 * throws with its resource name. A layout that drops one of these ids therefore fails at bind time
 * rather than later.
 */
package com.weldemex.live.databinding;

import com.weldemex.live.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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
 * Every field is final and set once by the constructor; getRoot hands back the ConstraintLayout
 * root.
 */
public final class ActivityBjyRoomBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView titleText;

  public final ESNoViewPager viewPager;

  public final ImageView backButton;

  public final FrameLayout contentContainer;

  public final ImageView menuButton;

  public final ImageView meetingTime;

  public final RadioGroup tabGroup;

  public final RoomTopLayout topLayout;

  public final SpeakApplyButton applyButton;

  public final SubCoursewareLayout subCoursewareLayout;

  public final RadioButton chatTab;

  public final RadioButton memberTab;

  public final RecyclerView listView;

  @NonNull
  public final View coverView;

  /**
   * Stores the views as given, without checks; bind is the path that ensures none is null.
   */
  public ActivityBjyRoomBinding(ConstraintLayout rootView, TextView titleText,
      ESNoViewPager viewPager, ImageView backButton, FrameLayout contentContainer,
      ImageView menuButton, ImageView meetingTime, RadioGroup tabGroup, RoomTopLayout topLayout,
      SpeakApplyButton applyButton, SubCoursewareLayout subCoursewareLayout,
      RadioButton chatTab, RadioButton memberTab, RecyclerView listView, View coverView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.backButton = backButton;
    this.contentContainer = contentContainer;
    this.menuButton = menuButton;
    this.meetingTime = meetingTime;
    this.tabGroup = tabGroup;
    this.topLayout = topLayout;
    this.applyButton = applyButton;
    this.subCoursewareLayout = subCoursewareLayout;
    this.chatTab = chatTab;
    this.memberTab = memberTab;
    this.listView = listView;
    this.coverView = coverView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityBjyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBjyRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params while the binding decides
    // whether to attach. With attachToParent true, a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_bjy_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself.
   */
  @NonNull
  public static ActivityBjyRoomBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // The order of lookups decides which absent view gets reported. Example: with chatTab absent,
    // the ten earlier lookups succeed and the error names the chatTab id.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ESNoViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }
      id = R.id.menuButton;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }
      id = R.id.meeting_time;
      ImageView meetingTime = ViewBindings.findChildViewById(rootView, id);
      if (meetingTime == null) {
        break missingId;
      }
      id = R.id.tabGroup;
      RadioGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }
      id = R.id.topLayout;
      RoomTopLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      id = R.id.applyButton;
      SpeakApplyButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }
      id = R.id.subCoursewareLayout;
      SubCoursewareLayout subCoursewareLayout = ViewBindings.findChildViewById(rootView, id);
      if (subCoursewareLayout == null) {
        break missingId;
      }
      id = R.id.chatTab;
      RadioButton chatTab = ViewBindings.findChildViewById(rootView, id);
      if (chatTab == null) {
        break missingId;
      }
      id = R.id.memberTab;
      RadioButton memberTab = ViewBindings.findChildViewById(rootView, id);
      if (memberTab == null) {
        break missingId;
      }
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }
      id = R.id.coverView;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; anything else throws
      // ClassCastException here.
      return new ActivityBjyRoomBinding((ConstraintLayout) rootView, titleText, viewPager, backButton, contentContainer, menuButton, meetingTime, tabGroup, topLayout, applyButton, subCoursewareLayout, chatTab, memberTab, listView, coverView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
