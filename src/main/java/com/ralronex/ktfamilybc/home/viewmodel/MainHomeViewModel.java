/*
 * Loads the home data and exposes it and a page state as LiveData. loadHomeData creates the API
 * once and stores it in the shared model. It runs the evaluate-list request on the IO scheduler
 * and handles the result on the main thread. Success switches the state to content and sets the
 * data. Failure shows the error state only if no data has arrived yet.
 */
package com.ralronex.ktfamilybc.home.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.ktfamilybc.api.HomeData;
import com.ralronex.ktfamilybc.api.RetrofitApi;
import com.ralronex.ktfamilybc.learn.viewmodel.PageState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MainHomeViewModel extends ViewModel {
    public final MainHomeModel model;
    public final MutableLiveData<HomeData> homeData;
    /**
     * Starts as LOADING, so observers show the loading view until the first request finishes.
     */
    public final MutableLiveData pageState;

    public MainHomeViewModel() {
        model = new MainHomeModel();
        homeData =new MutableLiveData<>();
        new MutableLiveData<>();
        pageState = new MutableLiveData<>(PageState.LOADING);
    }

    public void loadHomeData() {
        RetrofitApi api = model.api;
        if (api == null) {
            // Runs only on the first call, because the result is stored in model.api and later
            // calls reuse it.
            api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.api = api;
        api.getEvaluateLists()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new CommonSubscriber<BaseEntity<HomeData>>() {
                    @Override
                    public void handleSuccess(BaseEntity<HomeData> baseEntity) {
                        // The state is set before the data, so pageState observers see CONTENT
                        // before homeData changes.
                        pageState.setValue(PageState.CONTENT);
                        homeData.setValue(baseEntity.getData());
                    }

                    @Override
                    public void handleError(ApiException e) {
                        // A failed refresh after an earlier success keeps the old content on
                        // screen instead of switching to the error state.
                        if (homeData.getValue() == null) {
                            pageState.setValue(PageState.ERROR);
                        }
                    }
                });
    }
}
