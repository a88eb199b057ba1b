// Stand-in for the live-class SDK's live-selling view model (com.baijiayun.livecore.viewmodels.LiveShowVM).
// The selling, coupon, reward and like services are not rebuilt: products, coupons, likes and rewards
// that calls set are kept here and emitted to this room's subscribers; requests that only a server
// can answer end with an error.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.models.LPCouponGainModel;
import com.baijiayun.livecore.models.LPCouponInfoModel;
import com.baijiayun.livecore.models.LPCouponManagerModel;
import com.baijiayun.livecore.models.LPMyCouponModel;
import com.baijiayun.livecore.models.LPLiveProductInventoryModel;
import com.baijiayun.livecore.models.LPLiveProductModel;
import com.baijiayun.livecore.models.LPProductLinkClickEventModel;
import com.baijiayun.livecore.models.httpresponse.LPLiveCardModel;
import com.baijiayun.livecore.models.livereward.LPRechargeParamsModel;
import com.baijiayun.livecore.models.livereward.LPRewardModel;
import com.baijiayun.livecore.models.livereward.LPRewardResultModel;
import com.baijiayun.livecore.models.roomresponse.LPResRecommendCardModel;
import com.baijiayun.livecore.models.roomresponse.LPResSellProductModel;
import com.baijiayun.livecore.models.roomresponse.LPWatchRewardModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class LiveShowVM {
    private final List<LPLiveProductModel> products = new ArrayList<>();
    private final List<LPCouponInfoModel> couponAll = new ArrayList<>();
    private final List<LPMyCouponModel> myCouponList = new ArrayList<>();
    private final List<LPProductLinkClickEventModel> linkClicks = new ArrayList<>();
    private final BehaviorSubject<List<LPLiveProductModel>> sellProducts = BehaviorSubject.createDefault(new ArrayList<>());
    private final PublishSubject<Integer> productCount = PublishSubject.create();
    private final BehaviorSubject<Boolean> productVisible = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> productPriceVisible = BehaviorSubject.createDefault(true);
    private final BehaviorSubject<Boolean> couponIconVisible = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> speakApplyVisible = BehaviorSubject.createDefault(false);
    private final PublishSubject<LPLiveProductModel> productExplain = PublishSubject.create();
    private final PublishSubject<LPLiveProductModel> sellProductCountChange = PublishSubject.create();
    private final PublishSubject<LPLiveProductInventoryModel> inventoryChange = PublishSubject.create();
    private final PublishSubject<LPLiveProductModel.FlashSaleInfo> flashSaleCountChange = PublishSubject.create();
    private final PublishSubject<LPCouponManagerModel> couponChange = PublishSubject.create();
    private final BehaviorSubject<List<LPMyCouponModel>> myCoupons = BehaviorSubject.createDefault(new ArrayList<>());
    private final BehaviorSubject<List<LPWatchRewardModel>> watchRewardTasks = BehaviorSubject.createDefault(new ArrayList<>());
    private final BehaviorSubject<List<LPWatchRewardModel>> myWatchRewards = BehaviorSubject.createDefault(new ArrayList<>());
    private final PublishSubject<LPResRecommendCardModel> recommendCard = PublishSubject.create();
    private final BehaviorSubject<Integer> likeCount = BehaviorSubject.createDefault(0);
    private final PublishSubject<Boolean> couponListUpdate = PublishSubject.create();
    private final BehaviorSubject<List<LPCouponInfoModel>> couponAllSubject = BehaviorSubject.createDefault(new ArrayList<>());
    private LPLiveProductModel explainProduct = new LPLiveProductModel();
    private int liveShowType;
    private long couponCloseTime;
    private int rewardConfigVersion;

    // ---- products ----

    public void setProducts(List<LPLiveProductModel> list) {
        products.clear();
        products.addAll(list);
        sellProducts.onNext(new ArrayList<>(products));
        productCount.onNext(getProductCount());
    }

    public List<LPLiveProductModel> getSellProductsAll() { return new ArrayList<>(products); }

    public List<LPLiveProductModel> getProductsOnSale() {
        List<LPLiveProductModel> list = new ArrayList<>();
        for (LPLiveProductModel p : products) if (p.status == 1) list.add(p);
        return list;
    }

    public List<LPLiveProductModel> getProductsNotSale() {
        List<LPLiveProductModel> list = new ArrayList<>();
        for (LPLiveProductModel p : products) if (p.status != 1) list.add(p);
        return list;
    }

    public int getProductCount() { return getProductsOnSale().size(); }

    public LPLiveProductModel getExplainProduct() { return explainProduct; }

    public void refreshProductList() { sellProducts.onNext(new ArrayList<>(products)); }

    /** All products are listed at once; there is no further page, so nothing more comes. */
    public void requestNextPage() { }

    public void requestChangeSaleState(String productId, boolean onSale) {
        for (LPLiveProductModel p : products) {
            if (p.id != null && p.id.equals(productId)) {
                p.status = onSale ? 1 : 0;
                sellProductCountChange.onNext(p);
            }
        }
        productCount.onNext(getProductCount());
        sellProducts.onNext(new ArrayList<>(products));
    }

    /** Explains a product; an empty id ends the explanation. */
    public void requestExplainProduct(String productId) {
        LPLiveProductModel explained = new LPLiveProductModel();
        for (LPLiveProductModel p : products) if (p.id != null && p.id.equals(productId)) explained = p;
        explainProduct = explained;
        productExplain.onNext(explained);
    }

    public Observable<LPResSellProductModel> getObservableOfSearchResults(String keyword) {
        return Observable.fromCallable(() -> {
            LPResSellProductModel result = new LPResSellProductModel();
            for (LPLiveProductModel p : products) {
                if (keyword == null || keyword.isEmpty() || (p.name != null && p.name.contains(keyword))) result.productModels.add(p);
            }
            return result;
        });
    }

    public boolean isProductVisible() { return productVisible.getValue(); }
    public void setProductVisible(boolean visible) { productVisible.onNext(visible); }
    public boolean isProductPriceVisible() { return productPriceVisible.getValue(); }
    public void setProductPriceVisible(boolean visible) { productPriceVisible.onNext(visible); }
    public boolean isCouponIconVisible() { return couponIconVisible.getValue(); }
    public boolean isSpeakApplyVisible() { return speakApplyVisible.getValue(); }

    /**
     * This stub only appends the click event to a local list; nothing is reported anywhere.
     */
    public void uploadProductLinkClickEvent(LPProductLinkClickEventModel event) { linkClicks.add(event); }

    public Observable<List<LPLiveProductModel>> getObservableOfSellProducts() { return sellProducts; }
    public Observable<Integer> getObservableOfProductCount() { return productCount; }
    public Observable<Boolean> getObservableOfProductVisible() { return productVisible; }
    public Observable<Boolean> getObservableOfProductPriceVisible() { return productPriceVisible; }
    public Observable<LPLiveProductModel> getObservableOfProductExplain() { return productExplain; }
    public Observable<LPLiveProductModel> getObservableOfSellProductCountChange() { return sellProductCountChange; }
    public Observable<LPLiveProductInventoryModel> getObservableOfSellProductInventoryChange() { return inventoryChange; }
    public Observable<LPLiveProductModel.FlashSaleInfo> getObservableOfFlashSaleCountChange() { return flashSaleCountChange; }
    public Observable<Boolean> getObservableOfCouponIconVisible() { return couponIconVisible; }
    public Observable<Boolean> getObservableOfSpeakApplyVisible() { return speakApplyVisible; }

    // ---- coupons ----

    public List<LPCouponInfoModel> getCouponAll() { return couponAll; }
    public List<LPMyCouponModel> getMyCouponList() { return myCouponList; }
    /**
     * couponCloseTime is never assigned in this stub, so this always returns 0.
     */
    public long getCouponCloseTime() { return couponCloseTime; }

    public Observable<LPCouponGainModel> gainCoupon(String couponBatchNo) {
        return Observable.fromCallable(() -> {
            LPCouponGainModel result = new LPCouponGainModel();
            for (LPCouponInfoModel c : couponAll) {
                if (c.couponBatchNo != null && c.couponBatchNo.equals(couponBatchNo)) {
                    LPMyCouponModel mine = new LPMyCouponModel();
                    mine.couponInfo = c;
                    if (c.unusedTotal > 0) c.unusedTotal--;
                    myCouponList.add(mine);
                    myCoupons.onNext(new ArrayList<>(myCouponList));
                    result.hasPrize = 1;
                    return result;
                }
            }
            result.errorType = 1;
            return result;
        });
    }

    /** The products that a coupon can be used for. */
    public Observable<LPResSellProductModel> getObservableOfUseCoupon(String couponBatchNo) {
        // This stub ignores couponBatchNo and returns every product whose status is 1, not only
        // the products the named coupon applies to.
        return Observable.fromCallable(() -> {
            LPResSellProductModel result = new LPResSellProductModel();
            result.productModels.addAll(getProductsOnSale());
            return result;
        });
    }

    public Observable<LPCouponManagerModel> getObservableOfCouponChange() { return couponChange; }
    public Observable<List<LPMyCouponModel>> getObservableOfMyCouponList() { return myCoupons; }

    // ---- rewards, likes and cards ----

    public int getLiveShowType() { return liveShowType; }

    public int getLiveLikeCount() { return likeCount.getValue(); }
    public void requestLiveLikeCount() { likeCount.onNext(likeCount.getValue()); }
    public void requestSendLiveLike(int count) { likeCount.onNext(likeCount.getValue() + count); }
    public Observable<Integer> getObservableOfLiveLikeCountChange() { return likeCount; }

    /**
     * This stub only increments a counter here; no reward configuration is fetched or emitted.
     */
    public void triggerUpdateRewardConfig() { rewardConfigVersion++; }

    /** Sending a reward needs the payment server, which this stand-in does not have. */
    public Observable<LPRewardResultModel> startReward(LPRewardModel reward) {
        return Observable.error(new IllegalStateException("no reward service"));
    }

    public Observable<Long> getAccountBalance(String token) {
        return Observable.error(new IllegalStateException("no reward service"));
    }

    public Observable<Boolean> getVerificationCode(String phone) {
        return Observable.error(new IllegalStateException("no verification service"));
    }

    public Observable<String> checkPhoneCode(String phone, String code) {
        return Observable.error(new IllegalStateException("no verification service"));
    }

    public Observable<List<LPWatchRewardModel>> getObservableOfWatchRewardTaskList() { return watchRewardTasks; }
    public Observable<List<LPWatchRewardModel>> getObservableOfMyWatchRewardList() { return myWatchRewards; }

    public Observable<LPResRecommendCardModel> getObservableOfRecommendCard() { return recommendCard; }
    public void recommendCard(LPResRecommendCardModel card) { recommendCard.onNext(card); }

    /** Saves a new order of the products on sale; true when it is kept. */
    public Observable<Boolean> requestSortOnSellProducts(List<LPLiveProductModel> sorted) {
        return Observable.fromCallable(() -> {
            List<LPLiveProductModel> rest = new ArrayList<>(products);
            rest.removeAll(sorted);
            products.clear();
            products.addAll(sorted);
            products.addAll(rest);
            sellProducts.onNext(new ArrayList<>(products));
            return true;
        });
    }

    public Observable<Boolean> getObservableOfCouponListUpdate() { return couponListUpdate; }
    public Observable<List<LPCouponInfoModel>> getObservableOfCouponAll() { return couponAllSubject; }

    public void setCoupons(List<LPCouponInfoModel> coupons) {
        couponAll.clear();
        couponAll.addAll(coupons);
        couponAllSubject.onNext(new ArrayList<>(couponAll));
        couponListUpdate.onNext(true);
    }

    /** Payment needs the order server, which this stand-in does not have. */
    public Observable<LPRechargeParamsModel> getObservableOfStartRecharge(int amount, String token) {
        return Observable.error(new IllegalStateException("no payment service"));
    }

    public Observable<Boolean> checkLastOrderStatus(String orderNumber, String token) {
        return Observable.error(new IllegalStateException("no payment service"));
    }

    public Observable<LPLiveCardModel> requestRecommendCardInfo(String cardId) {
        return Observable.error(new IllegalStateException("no card service"));
    }
}
