// View binding of layout bjy_base_dialog_screen_mirror_code.xml (the class the view-binding generator makes from it).
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.livebase.R;

public final class BjyBaseDialogScreenMirrorCodeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final EditText codeEt;
    @NonNull
    public final TextView cancelBtn;
    @NonNull
    public final TextView confirmBtn;

    private BjyBaseDialogScreenMirrorCodeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull EditText codeEt, @NonNull TextView cancelBtn, @NonNull TextView confirmBtn) {
        this.rootView = rootView;
        this.container = container;
        this.codeEt = codeEt;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyBaseDialogScreenMirrorCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseDialogScreenMirrorCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bjy_base_dialog_screen_mirror_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyBaseDialogScreenMirrorCodeBinding bind(@NonNull View rootView) {
        LinearLayout container = find(rootView, R.id.container);
        EditText codeEt = find(rootView, R.id.codeEt);
        TextView cancelBtn = find(rootView, R.id.cancelBtn);
        TextView confirmBtn = find(rootView, R.id.confirmBtn);
        return new BjyBaseDialogScreenMirrorCodeBinding((FrameLayout) rootView, container, codeEt, cancelBtn, confirmBtn);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
