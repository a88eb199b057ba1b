// View binding of layout bjy_show_student_video_menu_fragment.xml (the class the view-binding generator makes from it).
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
 * Caches six views of its layout under a LinearLayout root: four TextViews, a FrameLayout and one
 * field of plain View type. Instances are created only through bind.
 */
public final class BjyShowStudentVideoMenuFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView studentVideoMenuCancelButton;
    @NonNull
    public final TextView studentVideoMenuCloseButton;
    @NonNull
    public final FrameLayout studentVideoMenuContainer;
    @NonNull
    public final View studentVideoMenuDividerLine3;
    @NonNull
    public final TextView studentVideoMenuPublishButton;
    @NonNull
    public final TextView studentVideoMenuUserNameTv;

    /**
     * Parameters follow the field order. Several share the TextView type, so a swap would compile
     * and bind the wrong views.
     */
    private BjyShowStudentVideoMenuFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView studentVideoMenuCancelButton, @NonNull TextView studentVideoMenuCloseButton, @NonNull FrameLayout studentVideoMenuContainer, @NonNull View studentVideoMenuDividerLine3, @NonNull TextView studentVideoMenuPublishButton, @NonNull TextView studentVideoMenuUserNameTv) {
        this.rootView = rootView;
        this.studentVideoMenuCancelButton = studentVideoMenuCancelButton;
        this.studentVideoMenuCloseButton = studentVideoMenuCloseButton;
        this.studentVideoMenuContainer = studentVideoMenuContainer;
        this.studentVideoMenuDividerLine3 = studentVideoMenuDividerLine3;
        this.studentVideoMenuPublishButton = studentVideoMenuPublishButton;
        this.studentVideoMenuUserNameTv = studentVideoMenuUserNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyShowStudentVideoMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent-specific layout params for the root, and the view is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyShowStudentVideoMenuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is the layout root rather than parent,
        // matching what bind casts.
        View root = inflater.inflate(R.layout.bjy_show_student_video_menu_fragment, parent, false);
        if (attachToParent) {
            // Reached only on request, and then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyShowStudentVideoMenuFragmentBinding bind(@NonNull View rootView) {
        // Each lookup checks presence and, through the assignment, the view's class. For example,
        // a missing studentVideoMenuCloseButton throws NullPointerException naming it before the
        // remaining four are searched.
        TextView studentVideoMenuCancelButton = find(rootView, R.id.studentVideoMenuCancelButton);
        TextView studentVideoMenuCloseButton = find(rootView, R.id.studentVideoMenuCloseButton);
        FrameLayout studentVideoMenuContainer = find(rootView, R.id.studentVideoMenuContainer);
        View studentVideoMenuDividerLine3 = find(rootView, R.id.studentVideoMenuDividerLine3);
        TextView studentVideoMenuPublishButton = find(rootView, R.id.studentVideoMenuPublishButton);
        TextView studentVideoMenuUserNameTv = find(rootView, R.id.studentVideoMenuUserNameTv);
        // The root cast comes after all lookups, so a missing child is reported before a wrong
        // root class.
        return new BjyShowStudentVideoMenuFragmentBinding((LinearLayout) rootView, studentVideoMenuCancelButton, studentVideoMenuCloseButton, studentVideoMenuContainer, studentVideoMenuDividerLine3, studentVideoMenuPublishButton, studentVideoMenuUserNameTv);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        // findViewById returns null both for an unknown ID and for one outside rootView's subtree;
        // both end in this exception.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
