/*
 * Inflates the playback speed layout into a ControllerSpeedView and binds its four speed text
 * views, keeping the inflated LinearLayout as root. A missing text ends inflate with an exception
 * naming its resource.
 */
package com.weldemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.live.R;
import com.weldemex.live.widgets.ControllerSpeedView;

public final class BjyLayoutControllerSpeedBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView speed100Text;

  public final TextView speed125Text;

  public final TextView speed150Text;

  public final TextView speed200Text;

  public BjyLayoutControllerSpeedBinding(LinearLayout rootView,
      TextView speed100Text, TextView speed125Text, TextView speed150Text,
      TextView speed200Text) {
    this.rootView = rootView;
    this.speed100Text = speed100Text;
    this.speed125Text = speed125Text;
    this.speed150Text = speed150Text;
    this.speed200Text = speed200Text;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BjyLayoutControllerSpeedBinding inflate(LayoutInflater inflater,
      ControllerSpeedView parent) {
    // Inflating with attach false applies parent's layout params; the root is then always added to
    // parent.
    View root = inflater.inflate(R.layout.bjy_layout_controller_speed, parent, false);
    parent.addView(root);
    // The cast throws before any lookup if the layout root is not a LinearLayout.
    LinearLayout rootView = (LinearLayout) root;
    int id;
    // Lookups search the inflated root's descendants, not parent. id ends on the first absent
    // view, so a missing tv_speed_150 is reported after two found.
    missingId: {
      id = R.id.tv_speed_100;
      TextView speed100Text = ViewBindings.findChildViewById(root, id);
      if (speed100Text == null) {
        break missingId;
      }

      id = R.id.tv_speed_125;
      TextView speed125Text = ViewBindings.findChildViewById(root, id);
      if (speed125Text == null) {
        break missingId;
      }

      id = R.id.tv_speed_150;
      TextView speed150Text = ViewBindings.findChildViewById(root, id);
      if (speed150Text == null) {
        break missingId;
      }

      id = R.id.tv_speed_200;
      TextView speed200Text = ViewBindings.findChildViewById(root, id);
      if (speed200Text == null) {
        break missingId;
      }

      // Unlike the bottom bar binding, the root here is the inflated LinearLayout, not parent.
      return new BjyLayoutControllerSpeedBinding(rootView, speed100Text,
          speed125Text, speed150Text, speed200Text);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
