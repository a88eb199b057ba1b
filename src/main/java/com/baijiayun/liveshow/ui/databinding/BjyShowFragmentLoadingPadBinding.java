// View binding of layout bjy_show_fragment_loading_pad.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveshow.ui.R;

/**
 * Binds the loading pad layout: a back view, a tech-support TextView and a ProgressBar under a
 * LinearLayout root.
 */
public final class BjyShowFragmentLoadingPadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed as plain View, so the element with ID fragmentLoadingBack may be any view class
     * without breaking bind.
     */
    @NonNull
    public final View fragmentLoadingBack;
    @NonNull
    public final TextView tvFragmentLoadingTechSupport;
    @NonNull
    public final ProgressBar fragmentLoadingPb;

    private BjyShowFragmentLoadingPadBinding(@NonNull LinearLayout rootView, @NonNull View fragmentLoadingBack, @NonNull TextView tvFragmentLoadingTechSupport, @NonNull ProgressBar fragmentLoadingPb) {
        this.rootView = rootView;
        this.fragmentLoadingBack = fragmentLoadingBack;
        this.tvFragmentLoadingTechSupport = tvFragmentLoadingTechSupport;
        this.fragmentLoadingPb = fragmentLoadingPb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and leaves the root detached.
     */
    @NonNull
    public static BjyShowFragmentLoadingPadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params for the root during inflation; the root is attached only when
     * attachToParent is true, which requires parent to be non-null.
     */
    @NonNull
    public static BjyShowFragmentLoadingPadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bjy_show_fragment_loading_pad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The progress bar's layout ID is fragment_loading_pb while its field is fragmentLoadingPb;
     * renaming that ID breaks the third lookup, which throws NullPointerException naming it.
     */
    @NonNull
    public static BjyShowFragmentLoadingPadBinding bind(@NonNull View rootView) {
        View fragmentLoadingBack = find(rootView, R.id.fragmentLoadingBack);
        TextView tvFragmentLoadingTechSupport = find(rootView, R.id.tvFragmentLoadingTechSupport);
        ProgressBar fragmentLoadingPb = find(rootView, R.id.fragment_loading_pb);
        return new BjyShowFragmentLoadingPadBinding((LinearLayout) rootView, fragmentLoadingBack, tvFragmentLoadingTechSupport, fragmentLoadingPb);
    }

    /**
     * Returns the view or throws, so bind never passes null into the constructor.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
