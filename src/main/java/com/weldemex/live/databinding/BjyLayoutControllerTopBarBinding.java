/*
 * Binds the views of the controller top bar layout, which is inflated straight into an existing
 * ControllerTopBar instead of a fresh root. inflate adds the layout's children to that bar and
 * looks up each required child by id in a fixed order. It then either builds the binding or stops
 * at the first absent id and throws with that id's resource name. The binding's root is the same
 * ControllerTopBar passed in, so getRoot and every bound view live in the caller's bar.
 */
package com.weldemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.live.R;
import com.weldemex.live.widgets.ControllerTopBar;

public final class BjyLayoutControllerTopBarBinding implements ViewBinding {
    @NonNull
    public final ControllerTopBar rootView;

    @NonNull
    public final CheckBox danmuSwitcher;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final TextView ivTitle;

    @NonNull
    public final TextView tvSpeed;

    public BjyLayoutControllerTopBarBinding(@NonNull ControllerTopBar rootView,
                                            @NonNull CheckBox danmuSwitcher, @NonNull AppCompatImageView ivBack,
                                            @NonNull ImageView ivDownload, @NonNull TextView ivTitle,
                                            @NonNull TextView tvSpeed) {
        this.rootView = rootView;
        this.danmuSwitcher = danmuSwitcher;
        this.ivBack = ivBack;
        this.ivDownload = ivDownload;
        this.ivTitle = ivTitle;
        this.tvSpeed = tvSpeed;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyLayoutControllerTopBarBinding inflate(@NonNull LayoutInflater inflater,
                                                           @NonNull ControllerTopBar parent) {
        // The two-argument inflate attaches to parent because parent is non-null, so the children
        // become the bar's own children, and a second call would add a second set.
        inflater.inflate(R.layout.bjy_layout_controller_top_bar, parent);
        // Holds the id of the latest lookup, so after a break it names exactly the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.danmu_switcher;
            CheckBox danmuSwitcher = ViewBindings.findChildViewById(parent, id);
            if (danmuSwitcher == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(parent, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_download;
            ImageView ivDownload = ViewBindings.findChildViewById(parent, id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(parent, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_title;
            TextView ivTitle = ViewBindings.findChildViewById(parent, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.tv_speed;
            TextView tvSpeed = ViewBindings.findChildViewById(parent, id);
            if (tvSpeed == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view, with parent used as the
            // binding root.
            return new BjyLayoutControllerTopBarBinding(parent, danmuSwitcher,
                    ivBack, ivDownload, ivTitle, tvSpeed);
        }
        // getResourceName turns the numeric id into its package:type/name text for the exception
        // message.
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
