// View binding of layout bjy_base_layout_pk.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;

/**
 * Binds the pk layout: two vote text views inside a LinearLayout root.
 */
public final class BjyBaseLayoutPkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * leftVoteTv and rightVoteTv are separate text views with their own IDs.
     */
    @NonNull
    public final TextView leftVoteTv;
    @NonNull
    public final TextView rightVoteTv;

    private BjyBaseLayoutPkBinding(@NonNull LinearLayout rootView, @NonNull TextView leftVoteTv, @NonNull TextView rightVoteTv) {
        this.rootView = rootView;
        this.leftVoteTv = leftVoteTv;
        this.rightVoteTv = rightVoteTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyBaseLayoutPkBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root gets no LayoutParams until the caller adds it
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseLayoutPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view. The branch below adds it only when asked.
        View root = inflater.inflate(R.layout.bjy_base_layout_pk, parent, false);
        // A null parent here would throw NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyBaseLayoutPkBinding bind(@NonNull View rootView) {
        // A missing leftVoteTv throws before rightVoteTv is searched for.
        TextView leftVoteTv = find(rootView, R.id.leftVoteTv);
        TextView rightVoteTv = find(rootView, R.id.rightVoteTv);
        return new BjyBaseLayoutPkBinding((LinearLayout) rootView, leftVoteTv, rightVoteTv);
    }

    private static <T extends View> T find(View rootView, int id) {
        // The generic T is fixed by the caller's variable type. A view of the wrong class
        // therefore fails with ClassCastException at the assignment in bind.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
