/*
 * Fetches the package products tied to an order through the retrofitApi of OrderModel, running the
 * request on the IO scheduler. The result is handed on the main thread to
 * PackageServiceViewModel$1, which reports through packageResult and eventLiveData.
 */
package com.ralronex.wujiaxinli.module.listener.vm;

import com.weldemex.commonlib.view.dialog.StaticInitAction;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.module.order.bean.TeacherPackageParseBean;
import com.ralronex.wujiaxinli.module.order.model.OrderModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PackageServiceViewModel extends BaseViewModel<Object> {
    /**
     * One entity is reused for every loadPackageService result, so each response overwrites the
     * fields of the last one before it is reposted.
     */
    public final BaseEntity packageResult = new BaseEntity<TeacherPackageParseBean>();

    public final void loadPackageService(String orderId) {
        OrderModel model = new OrderModel();
        (model.retrofitApi = model.getRetrofitApi()).getTeacherRelatedVoiceProduct(orderId)
             .subscribeOn(Schedulers.io())
             .doOnSubscribe(new com.baijiayun.a_2(13))
             .observeOn(AndroidSchedulers.mainThread())
             .doOnTerminate(new StaticInitAction(0))
             .subscribe(new PackageServiceViewModel$1(this));
    }
}
