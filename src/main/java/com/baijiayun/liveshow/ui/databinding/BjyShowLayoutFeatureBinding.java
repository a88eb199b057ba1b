// View binding of layout bjy_show_layout_feature.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveshow.ui.R;
import com.baijiayun.liveuibase.liveshow.like.TCHeartLayout;

/**
 * Caches the fourteen child views of the layout plus its LinearLayout root. Every field is
 * non-null, because bind refuses to build an instance when any ID is missing.
 */
public final class BjyShowLayoutFeatureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout chatContainer;
    @NonNull
    public final TextView speakMessage;
    /**
     * Typed as TCHeartLayout, so the view at heartLayout in the layout must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TCHeartLayout heartLayout;
    @NonNull
    public final LinearLayout menuBar;
    @NonNull
    public final RelativeLayout openChatRl;
    @NonNull
    public final ImageView openChatIv;
    @NonNull
    public final ImageView shopMenuIv;
    @NonNull
    public final ImageView speakApplyIv;
    @NonNull
    public final TextView speakApplyNumberTv;
    @NonNull
    public final ImageView callManageIc;
    @NonNull
    public final ImageView giftMenuIv;
    @NonNull
    public final ImageView menuIv;
    @NonNull
    public final ImageView likeMenuIv;
    @NonNull
    public final TextView likeCountTv;

    /**
     * Private: instances are made only by bind, which supplies views already checked as present.
     */
    private BjyShowLayoutFeatureBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout chatContainer, @NonNull TextView speakMessage, @NonNull TCHeartLayout heartLayout, @NonNull LinearLayout menuBar, @NonNull RelativeLayout openChatRl, @NonNull ImageView openChatIv, @NonNull ImageView shopMenuIv, @NonNull ImageView speakApplyIv, @NonNull TextView speakApplyNumberTv, @NonNull ImageView callManageIc, @NonNull ImageView giftMenuIv, @NonNull ImageView menuIv, @NonNull ImageView likeMenuIv, @NonNull TextView likeCountTv) {
        this.rootView = rootView;
        this.chatContainer = chatContainer;
        this.speakMessage = speakMessage;
        this.heartLayout = heartLayout;
        this.menuBar = menuBar;
        this.openChatRl = openChatRl;
        this.openChatIv = openChatIv;
        this.shopMenuIv = shopMenuIv;
        this.speakApplyIv = speakApplyIv;
        this.speakApplyNumberTv = speakApplyNumberTv;
        this.callManageIc = callManageIc;
        this.giftMenuIv = giftMenuIv;
        this.menuIv = menuIv;
        this.likeMenuIv = likeMenuIv;
        this.likeCountTv = likeCountTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyShowLayoutFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater creates no parent-made layout params for the root, and the
        // view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyShowLayoutFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the inflater returns the inflated root itself rather than
        // parent, which is what bind needs. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.bjy_show_layout_feature, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyShowLayoutFeatureBinding bind(@NonNull View rootView) {
        // Lookups run in field order and the first missing ID throws. A layout lacking several IDs
        // therefore reports only the earliest one, chatContainer before speakMessage and so on.
        FrameLayout chatContainer = find(rootView, R.id.chatContainer);
        TextView speakMessage = find(rootView, R.id.speakMessage);
        TCHeartLayout heartLayout = find(rootView, R.id.heartLayout);
        LinearLayout menuBar = find(rootView, R.id.menuBar);
        RelativeLayout openChatRl = find(rootView, R.id.openChatRl);
        ImageView openChatIv = find(rootView, R.id.openChatIv);
        ImageView shopMenuIv = find(rootView, R.id.shopMenuIv);
        ImageView speakApplyIv = find(rootView, R.id.speakApplyIv);
        TextView speakApplyNumberTv = find(rootView, R.id.speakApplyNumberTv);
        ImageView callManageIc = find(rootView, R.id.callManageIc);
        ImageView giftMenuIv = find(rootView, R.id.giftMenuIv);
        ImageView menuIv = find(rootView, R.id.menuIv);
        ImageView likeMenuIv = find(rootView, R.id.likeMenuIv);
        TextView likeCountTv = find(rootView, R.id.likeCountTv);
        // rootView must itself be a LinearLayout, as getRoot promises one.
        return new BjyShowLayoutFeatureBinding((LinearLayout) rootView, chatContainer, speakMessage, heartLayout, menuBar, openChatRl, openChatIv, shopMenuIv, speakApplyIv, speakApplyNumberTv, callManageIc, giftMenuIv, menuIv, likeMenuIv, likeCountTv);
    }

    private static <T extends View> T find(View rootView, int id) {
        // Searches rootView and everything under it, so views inside nested containers are found
        // as well.
        T view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName turns the int ID back into its package:type/entry name for the
            // message. It throws Resources.NotFoundException if the ID is unknown to those
            // resources.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
