/*
 * Loads the hot class list for the list view. loadClassList passes the caller's map to
 * getClassrooms, runs the request on the io scheduler and delivers results on the Android main
 * thread, with the three helper classes handling the subscribe, terminate and result steps.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.homeHotClass.contract.HotClassListContract;
import com.weldemex.kuozhi.cuour.module.homeHotClass.model.HotClassListModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class HotClassListPresenter extends BasePresenter<HotClassListContract.IHotClassListView> implements HotClassListContract.IHotClassPresenter {
    public HotClassListPresenter(IView view) {
        super(view);
    }
    //列表
    public final void loadClassList(HashMap map) {
        // A new model is made on each call, so the null check always passes and every request gets
        // a newly created RetrofitApi.
        HotClassListModel model = new HotClassListModel();
        if (model.api == null) {
            model.api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        // The map is passed to getClassrooms unchanged. The subscribe hook runs on the caller's
        // thread because it follows subscribeOn, and the terminate hook runs on the main thread
        // because it follows observeOn.
        model.api.getClassrooms(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new HotClassListPresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new HotClassListPresenter$2(this))
                .subscribe(new HotClassListPresenter$1(this));
    }
}
