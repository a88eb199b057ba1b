/*
 * Binds a speaker tile whose root is a SpeakerView, exposing its avatar, muted, hand-up and
 * video-off icons, a FrameLayout container and a divider view. bind searches under the given root
 * for six ids in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Otherwise it casts the root to SpeakerView and builds the
 * binding. The constructor takes divider last even though that field is declared first, so callers
 * must follow the parameter order, not the field order.
 */
package com.weldemex.live.databinding;

import com.weldemex.live.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.weldemex.live.widgets.SpeakerView;

public final class BjyLiveLayoutSpeakerViewBinding implements ViewBinding {
    @NonNull
    public final SpeakerView rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivMuted;

    @NonNull
    public final ImageView ivHandUp;

    @NonNull
    public final AppCompatImageView ivVideoOff;

    @NonNull
    public final FrameLayout frameContainer;

    public BjyLiveLayoutSpeakerViewBinding(@NonNull SpeakerView rootView, @NonNull ImageView ivAvatar,
                                           @NonNull ImageView ivMuted, @NonNull ImageView ivHandUp,
                                           @NonNull AppCompatImageView ivVideoOff,
                                           @NonNull FrameLayout frameContainer,
                                           @NonNull View divider) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivMuted = ivMuted;
        this.ivHandUp = ivHandUp;
        this.ivVideoOff = ivVideoOff;
        this.frameContainer = frameContainer;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static BjyLiveLayoutSpeakerViewBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    missingId: {
      // The check order decides which id is reported when several are absent: if both ivMuted and
      // divider are missing, the error names ivMuted.
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.ivMuted;
      ImageView ivMuted = ViewBindings.findChildViewById(rootView, id);
      if (ivMuted == null) {
        break missingId;
      }
      id = R.id.ivHandUp;
      ImageView ivHandUp = ViewBindings.findChildViewById(rootView, id);
      if (ivHandUp == null) {
        break missingId;
      }
      id = R.id.ivVideoOff;
      AppCompatImageView ivVideoOff = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoOff == null) {
        break missingId;
      }
      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is another view type, even when all six
      // children were found.
      return new BjyLiveLayoutSpeakerViewBinding((SpeakerView) rootView, ivAvatar, ivMuted, ivHandUp, ivVideoOff, frameContainer, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a plain NullPointerException, not a custom type, so callers must catch
    // NullPointerException to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
