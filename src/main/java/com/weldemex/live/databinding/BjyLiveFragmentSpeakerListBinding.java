package com.weldemex.live.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Root is a NestedScrollView; speakerList is the LinearLayout it scrolls.
 */
public final class BjyLiveFragmentSpeakerListBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final LinearLayout speakerList;

    /**
     * Both views are stored as given, with no null check.
     */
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

}
