/*
 * Runs a home search request and publishes the result through searchResultLiveData. Each call
 * builds a parameter map, sends it on the io scheduler, and registers the subscription through
 * addDisposable. The result is handled on the main thread: errors show a toast, and a success
 * posts the response data.
 */
package com.ralronex.wujiaxinli.module.search.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.mainhome.bean.SearchResultBean;
import com.ralronex.wujiaxinli.module.mainhome.model.MainHomeTokenModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import util.MapUtils;

public class SearchViewModel extends BaseViewModel {
    public final NoStickyLiveData dataLiveData2 = new NoStickyLiveData();
    public MainHomeTokenModel tokenModel;
    public final NoStickyLiveData<SearchResultBean> searchResultLiveData = new NoStickyLiveData<>();
    public boolean isLoading;
    public SearchViewModel() {
        tokenModel = new MainHomeTokenModel();
    }

    public final void search(String searchInfo, boolean isTrain) {
        // The model is rebuilt if it has been cleared, so search works even when the constructor's
        // instance is gone.
        if (tokenModel == null) {
            tokenModel = new MainHomeTokenModel();
        }
        // The flag is inverted: isTrain true sends "0" and false sends "1" as orderReceive.
        int isTraining = 0;
        if (!isTrain) {
            isTraining = 1;
        }
        tokenModel.retrofitApi = tokenModel.getRetrofitApi();
        HashMap map = MapUtils.hashMapOf("searchInfo", searchInfo);
        map.put("orderReceive", isTraining + "");
        // doOnSubscribe hands the disposable to addDisposable before the request runs. The
        // doOnTerminate action does nothing.
        tokenModel.retrofitApi.getHomeSearchInfo(map).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                addDisposable(disposable);
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new Action() {
            @Override
            public void run() {
            }
        }).subscribe(new CommonSubscriber<BaseEntity<SearchResultBean>>() {
            @Override
            public void handleError(ApiException apiException) {
                ToastUtil.showToast(0, apiException.message);
            }

            @Override
            public void handleSuccess(BaseEntity<SearchResultBean> baseEntity) {
                // A response with no data posts null, so observers must treat null as "no result"
                // rather than skip it.
                if (baseEntity.getData() != null) {
                    searchResultLiveData.postValue(baseEntity.getData());
                } else {
                    searchResultLiveData.postValue(null);
                }

            }
        });
    }
}
