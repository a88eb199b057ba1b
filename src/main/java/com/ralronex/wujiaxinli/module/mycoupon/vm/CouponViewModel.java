/*
 * Loads one page of the user's coupons. It builds the query from the coupon type, source type,
 * page and page size, sends it on an IO thread, and hands the response to CouponViewModel$1 on the
 * main thread. The response handler fills tabCounts with the usable and unusable totals and posts
 * them through couponLiveData.
 */
package com.ralronex.wujiaxinli.module.mycoupon.vm;

import com.ralronex.common.network.ApiUtil;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.mycoupon.model.MyCouponModel;
import com.ralronex.wujiaxinli.module.order.bean.CouponItemBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CouponViewModel extends BaseViewModel<CouponItemBean> {

    public String couponType;
    public final NoStickyLiveData<Integer[]> couponLiveData = new NoStickyLiveData<>();
    /**
     * Index 0 holds the usable count and index 1 the unusable count; the array is reused across
     * requests rather than reallocated.
     */
    public final Integer[] tabCounts = new Integer[2];
    public int sourceType;

    public void fetchCoupons() {
        MyCouponModel model = new MyCouponModel();
        HashMap<String, String> map = new HashMap<>();
        map.put("sourceType", "" + sourceType);
        map.put("couponType", couponType);
        map.put("page", "" + page);
        map.put("pageSize", "" + pageSize);
        // The API is created lazily on first use
        RetrofitApi api = model.api;
        if (api == null) {
            api = ApiUtil.getInstance().createServerApi(RetrofitApi.class);
        }
        model.api = api;
        api.getUserCoupon(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new CouponViewModel$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new CouponViewModel$2())
                .subscribe(new CouponViewModel$1(this));
    }
}
