/*
 * Shows one gallery image in a zoomable PhotoView, using the ImageInfo read from the "gallery"
 * argument. Without a thumbUrl, the full image loads straight into the PhotoView. With one, the
 * thumbnail shows first and the PhotoView replaces it once the full image is ready. A spinner
 * stays up until the full image succeeds or fails. A tap on either view finishes the host
 * activity, and lifecycle callbacks are forwarded to the tracking helper.
 */
package com.ralronex.common.gallery;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.ralronex.baselib.R;
import com.ralronex.common.gallery.GalleryActivity.ImageInfo;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper;

public class GalleryFragment extends Fragment {
  public PhotoView photoView;
  public ImageView thumbView;
  public ProgressBar progressBar;
  public ImageInfo info;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The fragment needs its "gallery" argument: without arguments, info stays null, yet
    // onViewCreated reads info.thumbUrl.
    Bundle args = this.getArguments();
    if (args != null) {
      this.info = (ImageInfo) args.getParcelable("gallery");
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.base_fragment_gallery, container, false);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.photoView = (PhotoView) view.findViewById(R.id.photoView);
    this.thumbView = (ImageView) view.findViewById(R.id.thumb);
    this.progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);

    // Both listener paths hide the spinner, so it disappears on success and on failure alike.
    this.progressBar.setVisibility(View.VISIBLE);
    if (TextUtils.isEmpty(this.info.thumbUrl)) {
      Glide.with(this).load(this.info.imageUrl).listener((new RequestListener() {
        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
          progressBar.setVisibility(View.INVISIBLE);
          // Returning false lets Glide go on to place the loaded image in the target.
          return false;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
          progressBar.setVisibility(View.INVISIBLE);
          return false;
        }
      })).into(this.photoView);
    } else {
      // The thumbnail stands in while the full image loads, and onResourceReady swaps the two. On
      // failure the thumbnail stays visible.
      this.photoView.setVisibility(View.INVISIBLE);
      this.thumbView.setVisibility(View.VISIBLE);
      Glide.with(this).load(this.info.thumbUrl).into(this.thumbView);
      Glide.with(this).load(this.info.imageUrl).listener((new RequestListener() {
        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
          photoView.setVisibility(View.VISIBLE);
          thumbView.setVisibility(View.INVISIBLE);
          progressBar.setVisibility(View.INVISIBLE);
          return false;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
          progressBar.setVisibility(View.INVISIBLE);
          return false;
        }
      })).into(this.photoView);
    }

    this.photoView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        // Tapping the image closes the whole gallery, not just this page.
        getActivity().finish();
        CdpAutoTrackHelper.trackViewOnClick(v);
      }
    });
    this.thumbView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            getActivity().finish();
            CdpAutoTrackHelper.trackViewOnClick(v);
        }
    });
    // Reports the created view to the tracking helper, which the resume, pause and visibility
    // hooks below also feed.
    FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
  }

  @Override
  public final void onResume() {
    super.onResume();
    FragmentTrackHelper.trackFragmentResume(this);
  }

  @Override
  public final void onPause() {
    super.onPause();
    FragmentTrackHelper.trackFragmentPause(this);
  }

  @Override
  public final void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
  }

  @Override
  public final void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
  }
}
