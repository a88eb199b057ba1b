// View binding of layout uibase_answerer_layout_judgement.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;

/**
 * Binds a layout that exposes only its LinearLayout root. No child is looked up by id.
 */
public final class UibaseAnswererLayoutJudgementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind creates it, from a root that has already been cast.
     */
    private UibaseAnswererLayoutJudgementBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UibaseAnswererLayoutJudgementBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root returns detached, without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UibaseAnswererLayoutJudgementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the inflated root as the return value, so bind receives the
        // LinearLayout. With attachToParent true, that root is then added to parent, which must
        // not be null.
        View root = inflater.inflate(R.layout.uibase_answerer_layout_judgement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UibaseAnswererLayoutJudgementBinding bind(@NonNull View rootView) {
        // No child lookup happens, so the only check is the cast. A root of any other type throws
        // ClassCastException here.
        return new UibaseAnswererLayoutJudgementBinding((LinearLayout) rootView);
    }

    /**
     * Returns the view with this id under rootView. If it is missing, throws NullPointerException
     * carrying the id's resource name.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
