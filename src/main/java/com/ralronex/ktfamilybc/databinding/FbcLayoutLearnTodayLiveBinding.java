/*
 * Binds the close icon and state text of a live-session card whose root is a LearnTodayLiveLayout,
 * inflating the card's layout into that layout. inflate attaches the layout's children to the
 * passed parent, then requires the close image, a round image and the state text in that order.
 * The parent is kept as the root that getRoot returns. The first id not found is turned into its
 * resource name and thrown as a NullPointerException, so a layout change that drops or renames any
 * of the three ids fails at inflation.
 */
package com.ralronex.ktfamilybc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralronex.baselib.widget.roundview.RoundImageView;
import com.ralronex.ktfamilybc.R;
import com.ralronex.ktfamilybc.learn.layout.LearnTodayLiveLayout;

public final class FbcLayoutLearnTodayLiveBinding implements ViewBinding {
  @NonNull
  public final LearnTodayLiveLayout rootView;

  @NonNull
  public final ImageView liveClose;

  @NonNull
  public final TextView liveState;

  public FbcLayoutLearnTodayLiveBinding(@NonNull LearnTodayLiveLayout rootView,
      @NonNull ImageView liveClose, @NonNull TextView liveState) {
    this.rootView = rootView;
    this.liveClose = liveClose;
    this.liveState = liveState;
  }

  // Inflates the layout into the given parent and binds the views found under it.
  @NonNull
  public static FbcLayoutLearnTodayLiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull LearnTodayLiveLayout parent) {
    inflater.inflate(R.layout.fbc_layout_learn_today_live, parent);
    int id;
    // Leaving the block by break skips the constructor call, and id then names the lookup that
    // failed.
    missingId: {
      id = R.id.liveClose;
      ImageView liveClose = ViewBindings.findChildViewById(parent, id);
      if (liveClose == null) {
        break missingId;
      }

      // The image is only checked for presence; it is not kept.
      id = R.id.liveImage;
      RoundImageView liveImage = ViewBindings.findChildViewById(parent, id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.liveState;
      TextView liveState = ViewBindings.findChildViewById(parent, id);
      if (liveState == null) {
        break missingId;
      }

      return new FbcLayoutLearnTodayLiveBinding(parent, liveClose, liveState);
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
