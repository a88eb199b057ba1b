/*
 * Binds a speaker-list layout whose root is a NestedScrollView holding one LinearLayout. inflate
 * builds the layout, optionally adds it to a parent and passes the root to bind. bind finds the
 * LinearLayout by id and wraps both views, or throws with the missing id's name.
 */
package com.weldemex.live.databinding;

import com.weldemex.live.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class BjyLiveFragmentSpeakerListBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final LinearLayout speakerList;

    public BjyLiveFragmentSpeakerListBinding(@NonNull NestedScrollView rootView,
                                             @NonNull LinearLayout speakerList) {
        this.rootView = rootView;
        this.speakerList = speakerList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static BjyLiveFragmentSpeakerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyLiveFragmentSpeakerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; the attach happens below and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bjy_live_fragment_speaker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyLiveFragmentSpeakerListBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.speakerList;
      LinearLayout speakerList = ViewBindings.findChildViewById(rootView, id);
      if (speakerList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView.
      return new BjyLiveFragmentSpeakerListBinding((NestedScrollView) rootView, speakerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
