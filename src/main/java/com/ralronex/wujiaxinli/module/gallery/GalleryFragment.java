/*
 * Shows one gallery image in a zoomable PhotoView. It reads its ImageInfo from the "gallery"
 * argument in onCreate and loads the URL with Glide in onViewCreated. The view fields are public
 * because the listener and click classes in this package read them directly; they are assigned
 * before any of those objects is created. An empty subtitle loads straight into the PhotoView,
 * while a non-empty one shows the thumbnail first and swaps it out on success. The lifecycle and
 * visibility callbacks forward to the tracking helper.
 */
package com.ralronex.wujiaxinli.module.gallery;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.ralronex.wujiaxinli.R;
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper;

public class GalleryFragment extends Fragment {

    /**
     * Null when no arguments are set. onViewCreated reads it without a check, so the fragment must
     * be created with the "gallery" parcelable.
     */
    public GalleryActivity.ImageInfo imageInfo;
    public PhotoView photoView;
    public ImageView thumbView;
    public ProgressBar progressBar;

    /**
     * create the fragment
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            imageInfo = arguments.getParcelable("gallery");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gallery, container, false);
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        photoView = view.findViewById(R.id.photoView);
        thumbView = view.findViewById(R.id.thumb);
        progressBar = view.findViewById(R.id.progress_bar);

        // Made visible before the request starts. The listeners hide it when the image is ready,
        // and the subtitle path also hides it on failure.
        progressBar.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(imageInfo.subtitle)) {
            Glide.with(this).load(imageInfo.url)
                    .listener(new GalleryFragment$1(this))
                    .into(photoView);

        } else {
            // show the thumbnail until the full image has loaded
            photoView.setVisibility(View.INVISIBLE);
            thumbView.setVisibility(View.VISIBLE);
            Glide.with(this).load(imageInfo.url)
                    .listener(new GalleryFragment$2(this))
                    .into(photoView);
        }

        photoView.setOnClickListener(new GalleryFragment$3(this));
        thumbView.setOnClickListener(new GalleryFragment$4(this));
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public final void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
