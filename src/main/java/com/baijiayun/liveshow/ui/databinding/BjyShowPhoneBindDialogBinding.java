// View binding of layout bjy_show_phone_bind_dialog.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveshow.ui.R;

/**
 * Caches two EditTexts, an ImageView and three TextViews of its layout under a LinearLayout root.
 * It only finds views and sets no listeners or text.
 */
public final class BjyShowPhoneBindDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etVerifyCode;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvGetVerifyCode;

    private BjyShowPhoneBindDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone, @NonNull EditText etVerifyCode, @NonNull ImageView ivClose, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvGetVerifyCode) {
        this.rootView = rootView;
        this.etPhone = etPhone;
        this.etVerifyCode = etVerifyCode;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvGetVerifyCode = tvGetVerifyCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyShowPhoneBindDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached and without parent-made layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyShowPhoneBindDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root, which bind casts.
        // With attachToRoot true it would return parent instead.
        View root = inflater.inflate(R.layout.bjy_show_phone_bind_dialog, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyShowPhoneBindDialogBinding bind(@NonNull View rootView) {
        EditText etPhone = find(rootView, R.id.etPhone);
        EditText etVerifyCode = find(rootView, R.id.etVerifyCode);
        ImageView ivClose = find(rootView, R.id.ivClose);
        // tv_cancel and tv_confirm are snake_case IDs bound to camelCase fields. Renaming an ID in
        // the XML changes R.id and breaks this lookup at compile time.
        TextView tvCancel = find(rootView, R.id.tv_cancel);
        TextView tvConfirm = find(rootView, R.id.tv_confirm);
        TextView tvGetVerifyCode = find(rootView, R.id.tvGetVerifyCode);
        // All six views were found before this line, so the constructor never receives null.
        return new BjyShowPhoneBindDialogBinding((LinearLayout) rootView, etPhone, etVerifyCode, ivClose, tvCancel, tvConfirm, tvGetVerifyCode);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            // Reports which ID was missing, through getResourceName, instead of leaving a bare
            // null to fail later.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
