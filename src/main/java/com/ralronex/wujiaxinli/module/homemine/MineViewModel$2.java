/*
 * Subscriber that puts the shelf-off detail from a response into the given LiveData with setValue,
 * which must run on the main thread. On error nothing is set, so observers are not called. A null
 * detail in the response is passed on as is.
 */
package com.ralronex.wujiaxinli.module.homemine;

import androidx.lifecycle.MutableLiveData;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.wujiaxinli.module.homemine.bean.ShelfOffDetail;

class MineViewModel$2 extends CommonSubscriber<BaseEntity<ShelfOffDetail>> {
    public final MutableLiveData liveData;

    public MineViewModel$2(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void handleSuccess(BaseEntity<ShelfOffDetail> data) {
        ShelfOffDetail shelfOffDetail = data.getData();
        this.liveData.setValue(shelfOffDetail);
    }

    @Override
    public final void handleError(ApiException e) {
    }
}
