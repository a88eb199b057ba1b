/*
 * Binds the module title and video list of a LearnVideoModuleLayout by inflating the video-module
 * layout into it. inflate attaches the layout's views to the given parent, finds the title text
 * and then the list by id, and returns a binding rooted at that same parent. If either lookup
 * returns null, the id of that first missing view is resolved to its resource name and thrown in a
 * NullPointerException.
 */
package com.ralronex.ktfamilybc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralronex.ktfamilybc.R;
import com.ralronex.ktfamilybc.learn.layout.LearnVideoModuleLayout;

public final class FbcLayoutLearnVideoModuleBinding implements ViewBinding {
  @NonNull
  public final LearnVideoModuleLayout rootView;

  @NonNull
  public final TextView moduleName;

  @NonNull
  public final RecyclerView videoRecyclerView;

  public FbcLayoutLearnVideoModuleBinding(@NonNull LearnVideoModuleLayout rootView,
      @NonNull TextView moduleName, @NonNull RecyclerView videoRecyclerView) {
    this.rootView = rootView;
    this.moduleName = moduleName;
    this.videoRecyclerView = videoRecyclerView;
  }

  // Inflates the layout into the given parent and binds the views found under it.
  @NonNull
  public static FbcLayoutLearnVideoModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull LearnVideoModuleLayout parent) {
    inflater.inflate(R.layout.fbc_layout_learn_video_module, parent);
    int id;
    // The title is checked before the list, so when both are absent the error names moduleName.
    missingId: {
      id = R.id.moduleName;
      TextView moduleName = ViewBindings.findChildViewById(parent, id);
      if (moduleName == null) {
        break missingId;
      }

      id = R.id.videoRecyclerView;
      RecyclerView videoRecyclerView = ViewBindings.findChildViewById(parent, id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      return new FbcLayoutLearnVideoModuleBinding(parent, moduleName, videoRecyclerView);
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
