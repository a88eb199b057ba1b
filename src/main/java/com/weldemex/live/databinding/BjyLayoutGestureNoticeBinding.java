/*
 * Holds references to a GestureNoticeView and its child views: two icon and text pairs, each with
 * its own LinearLayout container. There is no inflate or bind here, so the caller must find the
 * views before constructing the binding. The constructor stores them as given without checking
 * them, since @NonNull is only an annotation and enforces nothing at runtime.
 */
package com.weldemex.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weldemex.live.widgets.GestureNoticeView;

public final class BjyLayoutGestureNoticeBinding implements ViewBinding {
    @NonNull
    public final GestureNoticeView rootView;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final LinearLayout firstContainer;

    @NonNull
    public final LinearLayout secondContainer;

    public BjyLayoutGestureNoticeBinding(@NonNull GestureNoticeView rootView,
                                         @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
                                         @NonNull TextView firstText, @NonNull TextView secondText,
                                         @NonNull LinearLayout firstContainer, @NonNull LinearLayout secondContainer) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the GestureNoticeView itself, the same object supplied as rootView to the
        // constructor.
        return rootView;
    }

}
