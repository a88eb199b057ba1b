package com.baijiayun.liveuibase.listeners;

import android.content.Context;

import com.baijiayun.livecore.models.LPLiveProductModel;
import com.baijiayun.livecore.models.livereward.LPLiveRewardConfigModel;
import com.baijiayun.liveuibase.listeners.share.LPShareListener;

/**
 * The host app's hooks into the live-room screens, one shared instance. A room screen that is
 * left asks the exit listener, when one is set, instead of closing on its own.
 */
public final class CallbackManager {
    private static final CallbackManager INSTANCE = new CallbackManager();

    /** Decides how a room screen is left: callback.exit() closes it, callback.cancel() keeps it. */
    public interface ExitListener {
        void onRoomExit(Context context, LPRoomListener.LPRoomExitCallback callback);
    }

    /** The host app's handling of the room shop's products, in place of the room's own pages. */
    public interface ShopProductCallback {
        void onExplainProduct(Context context, LPLiveProductModel product);

        void onOpenProductDetail(Context context, LPLiveProductModel product);

        void onOpenBrowserToBuy(Context context, LPLiveProductModel product);

        void onProductShelfStateChanged(Context context, LPLiveProductModel product, boolean onShelf);
    }

    /** Hears the gift that the user picks in the reward panel. */
    public interface GiftClickListener {
        void onClick(LPLiveRewardConfigModel gift);
    }

    /** Hears the cash amount that the user picks in the reward panel. */
    public interface CashClickListener {
        void onClick(String cash);
    }

    private ExitListener exitListener;
    private GiftClickListener giftClickListener;
    private CashClickListener cashClickListener;
    private ShopProductCallback shopProductCallback;
    private LPShareListener shareListener;

    private CallbackManager() {
    }

    public static CallbackManager getInstance() {
        return INSTANCE;
    }

    public ExitListener getExitListener() {
        return exitListener;
    }

    public void setExitListener(ExitListener exitListener) {
        this.exitListener = exitListener;
    }

    public GiftClickListener getGiftClickListener() {
        return giftClickListener;
    }

    public void setGiftClickListener(GiftClickListener giftClickListener) {
        this.giftClickListener = giftClickListener;
    }

    public CashClickListener getCashClickListener() {
        return cashClickListener;
    }

    public void setCashClickListener(CashClickListener cashClickListener) {
        this.cashClickListener = cashClickListener;
    }

    public ShopProductCallback getShopProductCallback() {
        return shopProductCallback;
    }

    public void setShopProductCallback(ShopProductCallback shopProductCallback) {
        this.shopProductCallback = shopProductCallback;
    }

    public LPShareListener getShareListener() {
        return shareListener;
    }

    public void setShareListener(LPShareListener shareListener) {
        this.shareListener = shareListener;
    }
}
