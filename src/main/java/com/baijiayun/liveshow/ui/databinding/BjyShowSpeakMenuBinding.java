// View binding of layout bjy_show_speak_menu.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveshow.ui.R;

/**
 * Caches three TextViews and a FrameLayout of its layout under a LinearLayout root. bind finds
 * them in alphabetical field order, which is also the constructor's parameter order.
 */
public final class BjyShowSpeakMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView speakMenuAudioButton;
    @NonNull
    public final TextView speakMenuCancelButton;
    @NonNull
    public final FrameLayout speakMenuContainer;
    @NonNull
    public final TextView speakMenuVideoButton;

    private BjyShowSpeakMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView speakMenuAudioButton, @NonNull TextView speakMenuCancelButton, @NonNull FrameLayout speakMenuContainer, @NonNull TextView speakMenuVideoButton) {
        this.rootView = rootView;
        this.speakMenuAudioButton = speakMenuAudioButton;
        this.speakMenuCancelButton = speakMenuCancelButton;
        this.speakMenuContainer = speakMenuContainer;
        this.speakMenuVideoButton = speakMenuVideoButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyShowSpeakMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, the form to use when the caller adds the
        // root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyShowSpeakMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching yields params for parent's layout type while
        // keeping the returned view as this layout's root.
        View root = inflater.inflate(R.layout.bjy_show_speak_menu, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyShowSpeakMenuBinding bind(@NonNull View rootView) {
        // A missing ID throws before later lookups run, so with two missing IDs only the first in
        // this order is named.
        TextView speakMenuAudioButton = find(rootView, R.id.speakMenuAudioButton);
        TextView speakMenuCancelButton = find(rootView, R.id.speakMenuCancelButton);
        FrameLayout speakMenuContainer = find(rootView, R.id.speakMenuContainer);
        TextView speakMenuVideoButton = find(rootView, R.id.speakMenuVideoButton);
        // Throws ClassCastException if the root of the inflated or given view is not a
        // LinearLayout.
        return new BjyShowSpeakMenuBinding((LinearLayout) rootView, speakMenuAudioButton, speakMenuCancelButton, speakMenuContainer, speakMenuVideoButton);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
