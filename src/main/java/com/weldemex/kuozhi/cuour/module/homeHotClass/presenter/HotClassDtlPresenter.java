/*
 * Loads one class's detail for the detail view. loadDetail runs getClassroomInfo on the io
 * scheduler and delivers results on the Android main thread. The three helper classes handle the
 * subscribe, terminate and result steps of the chain.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.homeHotClass.contract.HotClassDtlContract;
import com.weldemex.kuozhi.cuour.module.homeHotClass.model.HotClassDtlModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HotClassDtlPresenter extends BasePresenter<HotClassDtlContract.IHotClassDtlView> implements HotClassDtlContract.IHotClassDTLPresenter {
    public HotClassDtlPresenter(IView view) {
        super(view);
    }

    /**
     * The model is created fresh on each call, so api is always null here and a new RetrofitApi is
     * created for every request. Because doOnSubscribe comes after subscribeOn, showMessage runs
     * on the thread that calls loadDetail. Because doOnTerminate comes after observeOn, showError
     * runs on the main thread.
     */
    public final void loadDetail(int id) {
        HotClassDtlModel model = new HotClassDtlModel();
        if (model.api == null) {
            model.api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.api.getClassroomInfo(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new HotClassDtlPresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new HotClassDtlPresenter$2(this))
                .subscribe(new HotClassDtlPresenter$1(this));
    }

}
