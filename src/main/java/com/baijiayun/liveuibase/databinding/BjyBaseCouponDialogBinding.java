// View binding of layout bjy_base_coupon_dialog.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;

/**
 * Gives typed access to the twenty id-bearing views of the coupon dialog layout under its
 * LinearLayout root: frame containers, text views used as text and buttons, and two close images.
 * inflate builds the tree and passes it to bind, which resolves every field once by id. The
 * binding keeps nothing beyond these references, so any showing, hiding or text change is done
 * directly on the fields.
 */
public final class BjyBaseCouponDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout bigContainer;
    @NonNull
    public final TextView btn;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final FrameLayout couponTimerContainer;
    @NonNull
    public final TextView couponTimerTv;
    @NonNull
    public final TextView descTv;
    @NonNull
    public final FrameLayout gainContainer;
    @NonNull
    public final TextView limitDescTv;
    @NonNull
    public final TextView negativeBtn;
    @NonNull
    public final TextView positiveBtn;
    @NonNull
    public final TextView smallBtn;
    @NonNull
    public final ImageView smallCloseIv;
    @NonNull
    public final FrameLayout smallContainer;
    @NonNull
    public final TextView smallContentTv;
    @NonNull
    public final TextView smallDescTv;
    @NonNull
    public final TextView smallTitleTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView useBtn;

    /**
     * The constructor is private, so instances come only from bind, where every argument has
     * already been found. The argument order has to match the order in which bind passes the
     * views.
     */
    private BjyBaseCouponDialogBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bigContainer, @NonNull TextView btn, @NonNull ImageView closeIv, @NonNull FrameLayout container, @NonNull TextView contentTv, @NonNull FrameLayout couponTimerContainer, @NonNull TextView couponTimerTv, @NonNull TextView descTv, @NonNull FrameLayout gainContainer, @NonNull TextView limitDescTv, @NonNull TextView negativeBtn, @NonNull TextView positiveBtn, @NonNull TextView smallBtn, @NonNull ImageView smallCloseIv, @NonNull FrameLayout smallContainer, @NonNull TextView smallContentTv, @NonNull TextView smallDescTv, @NonNull TextView smallTitleTv, @NonNull TextView titleTv, @NonNull TextView useBtn) {
        this.rootView = rootView;
        this.bigContainer = bigContainer;
        this.btn = btn;
        this.closeIv = closeIv;
        this.container = container;
        this.contentTv = contentTv;
        this.couponTimerContainer = couponTimerContainer;
        this.couponTimerTv = couponTimerTv;
        this.descTv = descTv;
        this.gainContainer = gainContainer;
        this.limitDescTv = limitDescTv;
        this.negativeBtn = negativeBtn;
        this.positiveBtn = positiveBtn;
        this.smallBtn = smallBtn;
        this.smallCloseIv = smallCloseIv;
        this.smallContainer = smallContainer;
        this.smallContentTv = smallContentTv;
        this.smallDescTv = smallDescTv;
        this.smallTitleTv = smallTitleTv;
        this.titleTv = titleTv;
        this.useBtn = useBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyBaseCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root carries no container layout params until it is
        // placed somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseCouponDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout root, which bind casts. Passing the parent still
        // lets inflation apply the parent's layout params to the root.
        View root = inflater.inflate(R.layout.bjy_base_coupon_dialog, parent, false);
        if (attachToParent) {
            // parent is used directly here, so attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyBaseCouponDialogBinding bind(@NonNull View rootView) {
        // Each find throws on the first missing id, so a layout that lacks any of these twenty
        // views fails here at bind time rather than later, when the field is used. For example, if
        // useBtn were missing, the nineteen earlier lookups would succeed and the exception would
        // name useBtn's id.
        FrameLayout bigContainer = find(rootView, R.id.bigContainer);
        TextView btn = find(rootView, R.id.btn);
        // The field is closeIv while the id is close_iv. The field name follows the id, so
        // renaming the id in the layout changes this field's name as well.
        ImageView closeIv = find(rootView, R.id.close_iv);
        FrameLayout container = find(rootView, R.id.container);
        TextView contentTv = find(rootView, R.id.contentTv);
        FrameLayout couponTimerContainer = find(rootView, R.id.couponTimerContainer);
        TextView couponTimerTv = find(rootView, R.id.couponTimerTv);
        TextView descTv = find(rootView, R.id.descTv);
        FrameLayout gainContainer = find(rootView, R.id.gainContainer);
        TextView limitDescTv = find(rootView, R.id.limitDescTv);
        TextView negativeBtn = find(rootView, R.id.negativeBtn);
        TextView positiveBtn = find(rootView, R.id.positiveBtn);
        TextView smallBtn = find(rootView, R.id.smallBtn);
        ImageView smallCloseIv = find(rootView, R.id.smallCloseIv);
        FrameLayout smallContainer = find(rootView, R.id.smallContainer);
        TextView smallContentTv = find(rootView, R.id.smallContentTv);
        TextView smallDescTv = find(rootView, R.id.smallDescTv);
        TextView smallTitleTv = find(rootView, R.id.smallTitleTv);
        TextView titleTv = find(rootView, R.id.titleTv);
        TextView useBtn = find(rootView, R.id.useBtn);
        // The cast expects the layout root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        return new BjyBaseCouponDialogBinding((LinearLayout) rootView, bigContainer, btn, closeIv, container, contentTv, couponTimerContainer, couponTimerTv, descTv, gainContainer, limitDescTv, negativeBtn, positiveBtn, smallBtn, smallCloseIv, smallContainer, smallContentTv, smallDescTv, smallTitleTv, titleTv, useBtn);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        // The message carries the id's full resource name from getResourceName, so a crash log
        // points at the exact view that is absent.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
