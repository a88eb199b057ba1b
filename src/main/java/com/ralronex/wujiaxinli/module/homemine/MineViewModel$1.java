/*
 * Subscriber for the message banner request that puts the response's list into the given LiveData
 * with setValue. setValue must run on the main thread, which the observeOn in fetchBanners
 * ensures. Errors are ignored and leave the LiveData without a value.
 */
package com.ralronex.wujiaxinli.module.homemine;

import androidx.lifecycle.MutableLiveData;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.wujiaxinli.module.mainhome.bean.BannerListBean;

import java.util.List;

class MineViewModel$1 extends CommonSubscriber<BaseEntity<List<BannerListBean>>> {
    public final MutableLiveData liveData;

    public MineViewModel$1(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void handleSuccess(BaseEntity<List<BannerListBean>> data) {
        List<BannerListBean> itemList = (List)data.getData();
        this.liveData.setValue(itemList);
    }

    @Override
    public final void handleError(ApiException e) {
    }
}
