// View binding of layout bjy_show_activity_live_show.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.baijiayun.liveuibase.widgets.webview.ControllerWebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveshow.ui.R;
import com.baijiayun.liveshow.ui.view.clearscreen.ClearScreenLayout;
import com.baijiayun.liveuibase.toolbox.lottery.LotteryCommandBubbleView;
import com.baijiayun.videoplayer.ui.widget.CustomerGiftView;

/**
 * Holds typed references to the views of layout bjy_show_activity_live_show, all looked up once in
 * bind. Three included sub-layouts are exposed as their own binding objects rather than bare
 * views. Every lookup is checked, so a layout missing any of these ids fails when the binding is
 * made, not at first use.
 */
public final class BjyShowActivityLiveShowBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so a layout whose root is another type throws
     * ClassCastException there.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout mainVideoContainer;
    @NonNull
    public final FrameLayout pptContainer;
    /**
     * Binding of the included layout, made by binding the view found under id
     * placeHolderContainer; that nested bind checks its own children.
     */
    @NonNull
    public final BjyShowLayoutPlaceHolderBinding placeHolderContainer;
    @NonNull
    public final FrameLayout mainWebViewContainer;
    /**
     * The view under this id must be a ControllerWebView or a subclass. find's cast is unchecked,
     * so a mismatch surfaces as ClassCastException at the assignment in bind.
     */
    @NonNull
    public final ControllerWebView bjyShowActivityWebview;
    @NonNull
    public final FrameLayout dynamicGiftEffectsContainer;
    /**
     * This field and rightSlideView share the ClearScreenLayout type but are two different views,
     * under two ids.
     */
    @NonNull
    public final ClearScreenLayout clearScreenContainer;
    @NonNull
    public final ConstraintLayout contentLayer;
    /**
     * Binding of the included top header layout; its children are reached through this object, not
     * directly from this class.
     */
    @NonNull
    public final BjyShowLayoutTopHeaderBinding topHeaderLayout;
    @NonNull
    public final LotteryCommandBubbleView lotteryContainer;
    @NonNull
    public final FrameLayout activeContainer;
    /**
     * Typed LinearLayout, unlike the FrameLayout containers, so the layout must declare
     * giftContainer as a LinearLayout or subclass.
     */
    @NonNull
    public final LinearLayout giftContainer;
    @NonNull
    public final CustomerGiftView giftView;
    @NonNull
    public final ImageView rewardIv;
    @NonNull
    public final TextView rewardTv;
    @NonNull
    public final ImageView couponIv;
    @NonNull
    public final TextView btnStartClass;
    @NonNull
    public final FrameLayout productExplainContainer;
    /**
     * Binding of the included feature layout, built the same way as the other two included
     * layouts.
     */
    @NonNull
    public final BjyShowLayoutFeatureBinding featureContainer;
    @NonNull
    public final TextView exitClearedTv;
    /**
     * Typed as plain View, so any view class under this id is accepted.
     */
    @NonNull
    public final View backBackgroundView;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final FrameLayout fullContainer;
    @NonNull
    public final FrameLayout liveShowToolboxWindowLayer;
    @NonNull
    public final FrameLayout dragContainer;
    @NonNull
    public final FrameLayout tempContainer;
    @NonNull
    public final FrameLayout shopContainer;
    @NonNull
    public final FrameLayout couponListContainer;
    @NonNull
    public final FrameLayout rewardTaskContainer;
    @NonNull
    public final FrameLayout rewardListContainer;
    @NonNull
    public final ClearScreenLayout rightSlideView;
    /**
     * The field name is the camel-cased form of the snake-case id
     * activity_live_room_pad_room_error_container.
     */
    @NonNull
    public final FrameLayout activityLiveRoomPadRoomErrorContainer;

    /**
     * Only stores what bind found. Most parameters share the FrameLayout type, so a swapped
     * argument in bind would still compile and wire the wrong view; the order here must match
     * bind's call.
     */
    private BjyShowActivityLiveShowBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout mainVideoContainer, @NonNull FrameLayout pptContainer, @NonNull BjyShowLayoutPlaceHolderBinding placeHolderContainer, @NonNull FrameLayout mainWebViewContainer, @NonNull ControllerWebView bjyShowActivityWebview, @NonNull FrameLayout dynamicGiftEffectsContainer, @NonNull ClearScreenLayout clearScreenContainer, @NonNull ConstraintLayout contentLayer, @NonNull BjyShowLayoutTopHeaderBinding topHeaderLayout, @NonNull LotteryCommandBubbleView lotteryContainer, @NonNull FrameLayout activeContainer, @NonNull LinearLayout giftContainer, @NonNull CustomerGiftView giftView, @NonNull ImageView rewardIv, @NonNull TextView rewardTv, @NonNull ImageView couponIv, @NonNull TextView btnStartClass, @NonNull FrameLayout productExplainContainer, @NonNull BjyShowLayoutFeatureBinding featureContainer, @NonNull TextView exitClearedTv, @NonNull View backBackgroundView, @NonNull ImageView backIv, @NonNull FrameLayout fullContainer, @NonNull FrameLayout liveShowToolboxWindowLayer, @NonNull FrameLayout dragContainer, @NonNull FrameLayout tempContainer, @NonNull FrameLayout shopContainer, @NonNull FrameLayout couponListContainer, @NonNull FrameLayout rewardTaskContainer, @NonNull FrameLayout rewardListContainer, @NonNull ClearScreenLayout rightSlideView, @NonNull FrameLayout activityLiveRoomPadRoomErrorContainer) {
        this.rootView = rootView;
        this.mainVideoContainer = mainVideoContainer;
        this.pptContainer = pptContainer;
        this.placeHolderContainer = placeHolderContainer;
        this.mainWebViewContainer = mainWebViewContainer;
        this.bjyShowActivityWebview = bjyShowActivityWebview;
        this.dynamicGiftEffectsContainer = dynamicGiftEffectsContainer;
        this.clearScreenContainer = clearScreenContainer;
        this.contentLayer = contentLayer;
        this.topHeaderLayout = topHeaderLayout;
        this.lotteryContainer = lotteryContainer;
        this.activeContainer = activeContainer;
        this.giftContainer = giftContainer;
        this.giftView = giftView;
        this.rewardIv = rewardIv;
        this.rewardTv = rewardTv;
        this.couponIv = couponIv;
        this.btnStartClass = btnStartClass;
        this.productExplainContainer = productExplainContainer;
        this.featureContainer = featureContainer;
        this.exitClearedTv = exitClearedTv;
        this.backBackgroundView = backBackgroundView;
        this.backIv = backIv;
        this.fullContainer = fullContainer;
        this.liveShowToolboxWindowLayer = liveShowToolboxWindowLayer;
        this.dragContainer = dragContainer;
        this.tempContainer = tempContainer;
        this.shopContainer = shopContainer;
        this.couponListContainer = couponListContainer;
        this.rewardTaskContainer = rewardTaskContainer;
        this.rewardListContainer = rewardListContainer;
        this.rightSlideView = rightSlideView;
        this.activityLiveRoomPadRoomErrorContainer = activityLiveRoomPadRoomErrorContainer;
    }

    /**
     * Returns the same root view that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not resolved against any
     * container.
     */
    @NonNull
    public static BjyShowActivityLiveShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static BjyShowActivityLiveShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false: parent only supplies the LayoutParams type for the
        // root. Attaching is done by hand below, so bind still receives the layout's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.bjy_show_activity_live_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws while the root is already inside
        // parent.
        return bind(root);
    }

    /**
     * Looks up every id within rootView's tree in declaration order; the first missing id throws
     * and stops the rest.
     */
    @NonNull
    public static BjyShowActivityLiveShowBinding bind(@NonNull View rootView) {
        FrameLayout mainVideoContainer = find(rootView, R.id.mainVideoContainer);
        FrameLayout pptContainer = find(rootView, R.id.pptContainer);
        // Included layouts are found by the include's id, and their own binding is built from that
        // view.
        BjyShowLayoutPlaceHolderBinding placeHolderContainer = BjyShowLayoutPlaceHolderBinding.bind(find(rootView, R.id.placeHolderContainer));
        FrameLayout mainWebViewContainer = find(rootView, R.id.mainWebViewContainer);
        ControllerWebView bjyShowActivityWebview = find(rootView, R.id.bjyShowActivityWebview);
        FrameLayout dynamicGiftEffectsContainer = find(rootView, R.id.dynamicGiftEffectsContainer);
        ClearScreenLayout clearScreenContainer = find(rootView, R.id.clearScreenContainer);
        ConstraintLayout contentLayer = find(rootView, R.id.contentLayer);
        BjyShowLayoutTopHeaderBinding topHeaderLayout = BjyShowLayoutTopHeaderBinding.bind(find(rootView, R.id.topHeaderLayout));
        LotteryCommandBubbleView lotteryContainer = find(rootView, R.id.lotteryContainer);
        FrameLayout activeContainer = find(rootView, R.id.activeContainer);
        LinearLayout giftContainer = find(rootView, R.id.giftContainer);
        CustomerGiftView giftView = find(rootView, R.id.giftView);
        ImageView rewardIv = find(rootView, R.id.rewardIv);
        TextView rewardTv = find(rootView, R.id.rewardTv);
        ImageView couponIv = find(rootView, R.id.couponIv);
        TextView btnStartClass = find(rootView, R.id.btnStartClass);
        FrameLayout productExplainContainer = find(rootView, R.id.productExplainContainer);
        BjyShowLayoutFeatureBinding featureContainer = BjyShowLayoutFeatureBinding.bind(find(rootView, R.id.featureContainer));
        TextView exitClearedTv = find(rootView, R.id.exitClearedTv);
        View backBackgroundView = find(rootView, R.id.backBackgroundView);
        ImageView backIv = find(rootView, R.id.backIv);
        FrameLayout fullContainer = find(rootView, R.id.fullContainer);
        FrameLayout liveShowToolboxWindowLayer = find(rootView, R.id.liveShowToolboxWindowLayer);
        FrameLayout dragContainer = find(rootView, R.id.dragContainer);
        FrameLayout tempContainer = find(rootView, R.id.tempContainer);
        FrameLayout shopContainer = find(rootView, R.id.shopContainer);
        FrameLayout couponListContainer = find(rootView, R.id.couponListContainer);
        FrameLayout rewardTaskContainer = find(rootView, R.id.rewardTaskContainer);
        FrameLayout rewardListContainer = find(rootView, R.id.rewardListContainer);
        ClearScreenLayout rightSlideView = find(rootView, R.id.rightSlideView);
        FrameLayout activityLiveRoomPadRoomErrorContainer = find(rootView, R.id.activity_live_room_pad_room_error_container);
        // The root is cast here, not checked, so a root of another type throws ClassCastException.
        return new BjyShowActivityLiveShowBinding((ConstraintLayout) rootView, mainVideoContainer, pptContainer, placeHolderContainer, mainWebViewContainer, bjyShowActivityWebview, dynamicGiftEffectsContainer, clearScreenContainer, contentLayer, topHeaderLayout, lotteryContainer, activeContainer, giftContainer, giftView, rewardIv, rewardTv, couponIv, btnStartClass, productExplainContainer, featureContainer, exitClearedTv, backBackgroundView, backIv, fullContainer, liveShowToolboxWindowLayer, dragContainer, tempContainer, shopContainer, couponListContainer, rewardTaskContainer, rewardListContainer, rightSlideView, activityLiveRoomPadRoomErrorContainer);
    }

    /**
     * T is inferred from the assignment target. The message gives the full resource name, such as
     * package:id/entry, so the missing view can be found in the layout.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
