// View binding of layout bjy_show_ann_dialog.xml (the class the view-binding generator makes from it).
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
 * Holds the confirm button and content text of layout bjy_show_ann_dialog; the root is cast to
 * LinearLayout in bind.
 */
public final class BjyShowAnnDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Bound from id btn_confirm; the field name is that snake-case id in camel case.
     */
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView tvAnnouncementContent;

    private BjyShowAnnDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm, @NonNull TextView tvAnnouncementContent) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.tvAnnouncementContent = tvAnnouncementContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyShowAnnDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false and then adds the root by hand when attachToParent is true, which
     * then requires a non-null parent.
     */
    @NonNull
    public static BjyShowAnnDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bjy_show_ann_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyShowAnnDialogBinding bind(@NonNull View rootView) {
        TextView btnConfirm = find(rootView, R.id.btn_confirm);
        TextView tvAnnouncementContent = find(rootView, R.id.tvAnnouncementContent);
        return new BjyShowAnnDialogBinding((LinearLayout) rootView, btnConfirm, tvAnnouncementContent);
    }

    /**
     * Throws NullPointerException with the full resource name of the missing id; the cast to T is
     * unchecked.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
