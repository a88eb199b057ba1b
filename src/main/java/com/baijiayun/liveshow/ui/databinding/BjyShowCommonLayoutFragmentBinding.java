// View binding of layout bjy_show_common_layout_fragment.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveshow.ui.R;

/**
 * Binds the close icon and title of the common fragment layout; field names are camel case while
 * the layout IDs are close_iv and tv_title.
 */
public final class BjyShowCommonLayoutFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final TextView tvTitle;

    private BjyShowCommonLayoutFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same LinearLayout that bind received, the view a caller adds to its hierarchy.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyShowCommonLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it
     * directly.
     */
    @NonNull
    public static BjyShowCommonLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bjy_show_common_layout_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up close_iv, then tv_title; if either is absent the exception names that ID and no
     * binding is built.
     */
    @NonNull
    public static BjyShowCommonLayoutFragmentBinding bind(@NonNull View rootView) {
        ImageView closeIv = find(rootView, R.id.close_iv);
        TextView tvTitle = find(rootView, R.id.tv_title);
        return new BjyShowCommonLayoutFragmentBinding((LinearLayout) rootView, closeIv, tvTitle);
    }

    /**
     * Relies on the generic return of findViewById, so the type check happens at the assignment in
     * bind rather than here.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
