/*
 * Loads one live class's info by id and sends the outcome to a DownloadLiveContract view through
 * three callback objects. On subscribe the request is registered and a message shown; the result
 * goes to showLiveClassInfo or showLoadError, and termination calls showError.
 */
package com.weldemex.kuozhi.cuour.module.myDownload.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.myDownload.contract.DownloadLiveContract;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 *
 * @title :DownloadLivePresenter
 * @describe :课程信息展示
 */
public class DownloadLivePresenter extends BasePresenter<DownloadLiveContract.IDownloadLiveVIew> implements DownloadLiveContract.IDownloadLivePresenter{
    public DownloadLivePresenter(IView view) {
        super(view);
    }

    public final void loadClassInfo(int classId){
        // The network call runs on the io scheduler, and observeOn comes before doOnTerminate and
        // subscribe, so the terminate callback and the result handlers run on the Android main
        // thread.
        ApiUtil.getInstance().createApi(RetrofitApi.class)
                .getClassroomInfo(classId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new DownloadLivePresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new DownloadLivePresenter$2(this))
                .subscribe(new DownloadLivePresenter$1(this));
    }
}
