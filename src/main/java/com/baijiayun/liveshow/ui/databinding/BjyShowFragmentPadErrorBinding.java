// View binding of layout bjy_show_fragment_pad_error.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveshow.ui.R;

/**
 * Binds the error pad layout: a back view, four TextViews for title, reason, suggestion and retry,
 * and a logo TextView, all under a LinearLayout root.
 */
public final class BjyShowFragmentPadErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Declared as View, so this child can be any view class; the other five children must be
     * TextViews or subclasses.
     */
    @NonNull
    public final View fragmentErrorBack;
    @NonNull
    public final TextView fragmentErrorReason;
    @NonNull
    public final TextView fragmentErrorRetry;
    @NonNull
    public final TextView fragmentErrorSuggestion;
    @NonNull
    public final TextView fragmentErrorTitle;
    /**
     * Typed as TextView, so the element with ID tvLogo must be a TextView or subclass despite its
     * name; an ImageView there makes bind throw ClassCastException.
     */
    @NonNull
    public final TextView tvLogo;

    private BjyShowFragmentPadErrorBinding(@NonNull LinearLayout rootView, @NonNull View fragmentErrorBack, @NonNull TextView fragmentErrorReason, @NonNull TextView fragmentErrorRetry, @NonNull TextView fragmentErrorSuggestion, @NonNull TextView fragmentErrorTitle, @NonNull TextView tvLogo) {
        this.rootView = rootView;
        this.fragmentErrorBack = fragmentErrorBack;
        this.fragmentErrorReason = fragmentErrorReason;
        this.fragmentErrorRetry = fragmentErrorRetry;
        this.fragmentErrorSuggestion = fragmentErrorSuggestion;
        this.fragmentErrorTitle = fragmentErrorTitle;
        this.tvLogo = tvLogo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent; the caller adds the root later.
     */
    @NonNull
    public static BjyShowFragmentPadErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToParent false gives correctly sized layout params while leaving
     * the root unattached; true adds it once through addView.
     */
    @NonNull
    public static BjyShowFragmentPadErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bjy_show_fragment_pad_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks six IDs in order, back view first; the first one that is missing throws and stops
     * binding, so a partly valid layout yields no binding at all.
     */
    @NonNull
    public static BjyShowFragmentPadErrorBinding bind(@NonNull View rootView) {
        View fragmentErrorBack = find(rootView, R.id.fragmentErrorBack);
        TextView fragmentErrorReason = find(rootView, R.id.fragmentErrorReason);
        TextView fragmentErrorRetry = find(rootView, R.id.fragmentErrorRetry);
        TextView fragmentErrorSuggestion = find(rootView, R.id.fragmentErrorSuggestion);
        TextView fragmentErrorTitle = find(rootView, R.id.fragmentErrorTitle);
        TextView tvLogo = find(rootView, R.id.tvLogo);
        return new BjyShowFragmentPadErrorBinding((LinearLayout) rootView, fragmentErrorBack, fragmentErrorReason, fragmentErrorRetry, fragmentErrorSuggestion, fragmentErrorTitle, tvLogo);
    }

    /**
     * Each missing ID is reported by its resource name, which keeps a layout and binding mismatch
     * readable in the stack trace.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
