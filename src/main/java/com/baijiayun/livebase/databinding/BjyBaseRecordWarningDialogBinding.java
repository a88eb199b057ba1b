// View binding of layout bjy_base_record_warning_dialog.xml (the class the view-binding generator makes from it).
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.livebase.R;

public final class BjyBaseRecordWarningDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView tip;
    @NonNull
    public final TextView confirmTv;

    private BjyBaseRecordWarningDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull TextView tip, @NonNull TextView confirmTv) {
        this.rootView = rootView;
        this.container = container;
        this.tip = tip;
        this.confirmTv = confirmTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyBaseRecordWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseRecordWarningDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bjy_base_record_warning_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyBaseRecordWarningDialogBinding bind(@NonNull View rootView) {
        LinearLayout container = find(rootView, R.id.container);
        TextView tip = find(rootView, R.id.tip);
        TextView confirmTv = find(rootView, R.id.confirmTv);
        return new BjyBaseRecordWarningDialogBinding((FrameLayout) rootView, container, tip, confirmTv);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
