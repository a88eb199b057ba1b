/*
 * Loads member info for the VIP screen and hands the result to observers through vipEntity, which
 * VipViewModel$1 fills and posts.
 */
package com.ralronex.wujiaxinli.module.vip.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.vip.bean.VipResultBean;
import com.ralronex.wujiaxinli.module.vip.model.UserMemberModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VipViewModel extends BaseViewModel<VipResultBean> {

    public final BaseEntity vipEntity;

    public VipViewModel() {
        new NoStickyLiveData<>();
        vipEntity = new BaseEntity<>();
    }

    public final void loadVipInfo() {
        // A new model is made for each call; its api starts null, so getApi creates one, which is
        // stored before the request. Work runs on the io scheduler and callbacks run on the main
        // thread.
        UserMemberModel model = new UserMemberModel();
        (model.api = model.getApi()).getMemberInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new VipViewModel$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new VipViewModel$2())
                .subscribe(new VipViewModel$1(this));
    }

}
