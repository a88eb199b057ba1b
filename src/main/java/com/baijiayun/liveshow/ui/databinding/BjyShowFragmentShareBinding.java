// View binding of layout bjy_show_fragment_share.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveshow.ui.R;
import com.baijiayun.liveshow.ui.view.PageIndicator;

/**
 * Binds the share fragment layout: a RecyclerView and a PageIndicator under a LinearLayout root.
 */
public final class BjyShowFragmentShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed as PageIndicator, so the element with ID recyclerViewIndicator must be that class or a
     * subclass; any other class makes bind throw ClassCastException.
     */
    @NonNull
    public final PageIndicator recyclerViewIndicator;

    private BjyShowFragmentShareBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull PageIndicator recyclerViewIndicator) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.recyclerViewIndicator = recyclerViewIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, leaving placement to the caller.
     */
    @NonNull
    public static BjyShowFragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent gives the root matching layout params; attachToParent true then
     * adds the root, and a null parent in that case throws NullPointerException.
     */
    @NonNull
    public static BjyShowFragmentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bjy_show_fragment_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds recyclerView first; if it is missing, the indicator is never looked up and no binding
     * is returned.
     */
    @NonNull
    public static BjyShowFragmentShareBinding bind(@NonNull View rootView) {
        RecyclerView recyclerView = find(rootView, R.id.recyclerView);
        PageIndicator recyclerViewIndicator = find(rootView, R.id.recyclerViewIndicator);
        return new BjyShowFragmentShareBinding((LinearLayout) rootView, recyclerView, recyclerViewIndicator);
    }

    /**
     * Reports a missing view by its full resource name instead of returning null.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
