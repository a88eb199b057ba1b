// View binding of layout bjy_show_layout_item_user.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.livebase.widgets.view.RoundImageView;
import com.baijiayun.liveshow.ui.R;

/**
 * Binds a LinearLayout root to six children by ID. The fields are final and set once, so a binding
 * keeps referring to the views of the one tree it was built from.
 */
public final class BjyShowLayoutItemUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RoundImageView userAvatarIv;
    @NonNull
    public final TextView userNameTv;
    @NonNull
    public final TextView userRoleTv;
    @NonNull
    public final TextView speakStateTv;
    @NonNull
    public final ImageView endTypeIv;
    @NonNull
    public final TextView speakInviteTv;

    private BjyShowLayoutItemUserBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView userAvatarIv, @NonNull TextView userNameTv,
            @NonNull TextView userRoleTv, @NonNull TextView speakStateTv, @NonNull ImageView endTypeIv, @NonNull TextView speakInviteTv) {
        this.rootView = rootView;
        this.userAvatarIv = userAvatarIv;
        this.userNameTv = userNameTv;
        this.userRoleTv = userRoleTv;
        this.speakStateTv = speakStateTv;
        this.endTypeIv = endTypeIv;
        this.speakInviteTv = speakInviteTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyShowLayoutItemUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyShowLayoutItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent only for its layout params and is never attached
        // by the inflater. addView below attaches it only on request, and needs parent non-null.
        View root = inflater.inflate(R.layout.bjy_show_layout_item_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyShowLayoutItemUserBinding bind(@NonNull View rootView) {
        // Each find call's type T is inferred from the matching constructor parameter, e.g.
        // RoundImageView for user_avatar_iv, so a view of the wrong class throws
        // ClassCastException here. Arguments are evaluated left to right, so the first missing ID
        // is the one the exception names.
        return new BjyShowLayoutItemUserBinding((LinearLayout) rootView, find(rootView, R.id.user_avatar_iv), find(rootView, R.id.user_name_tv),
                find(rootView, R.id.user_role_tv), find(rootView, R.id.speak_state_tv), find(rootView, R.id.end_type_iv), find(rootView, R.id.speak_invite_tv));
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            // The message names the missing ID as getResourceName resolves it, e.g. the entry
            // user_role_tv with its package and type.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
