/*
 * Fetches one page of evaluation records for the tab type in colType and publishes the outcome
 * through inherited LiveData. statusLiveData carries a page-level state code and dataLiveData
 * carries each fetched page's records. page, pageSize and hasMore come from BaseViewModel; a
 * successful response advances page only while more pages remain, so repeated loadRecords calls
 * step forward through the list. colType must be set before the first call.
 */
package com.ralronex.wujiaxinli.module.mymetal.vm;


import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.module.mymetal.bean.MyMetalBean;
import com.ralronex.wujiaxinli.module.mymetal.bean.PageBean;
import com.ralronex.wujiaxinli.module.mymetal.model.MyMetalModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class MyMetalViewModel extends BaseViewModel<MyMetalBean> {

    public String colType;

    public final void loadRecords() {
        // A new model is created on every call, so its api field starts null and is obtained from
        // ApiUtil each time.
        MyMetalModel model = new MyMetalModel();
        HashMap<String, String> paramMap = new HashMap<>();
        // page and pageSize are sent as decimal strings.
        paramMap.put("page", page + "");
        paramMap.put("type", colType);
        paramMap.put("pageSize", pageSize + "");
        RetrofitApi api = model.api;
        if (api == null) {
            api = ApiUtil.getInstance().createServerApi(RetrofitApi.class);
        }
        model.api = api;
        api.getEvaluateRecordInfo(paramMap)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The subscription goes to addDisposable so the base view model can track
                        // it.
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<PageBean<MyMetalBean>>>() {

                    // observeOn moves this callback to the main thread, where setValue on LiveData
                    // must be called.
                    @Override
                    public void handleSuccess(BaseEntity<PageBean<MyMetalBean>> entity) {
                        PageBean<MyMetalBean> pagingModel = entity.getData();


                        if (pagingModel != null) {
                            // hasMore is false once the current page reaches the reported
                            // total. Page 3 of 3 gives false. A total of 0 with page 1 gives
                            // false.
                            hasMore = page < pagingModel.getPages();

                            List<MyMetalBean> list = pagingModel.getRecords();
                            // Status 4 is posted only for page 1; later pages with records just
                            // deliver data for appending.
                            if (list != null && list.size() > 0) {
                                if (1 == page) {
                                    statusLiveData.setValue(4);
                                }

                                dataLiveData.setValue(entity.getData().getRecords());
                            } else {
                                // An empty later page leaves the status unchanged and emits null
                                // data.
                                if (1 == page) {
                                    statusLiveData.setValue(3);
                                }
                                dataLiveData.setValue(null);
                            }

                            // For example, page 2 of 3 moves to 3, but page 3 of 3 stays at 3, so
                            // calling again refetches page 3.
                            if (hasMore) {
                                page++;
                            }

                        } else {
                            // A response without a data body is handled like an empty page, and
                            // hasMore keeps its previous value.
                            if (1 == page) {
                                statusLiveData.setValue(3);
                            }
                            dataLiveData.setValue(null);
                        }
                    }

                    @Override
                    public void handleError(ApiException e) {
                        // Status 1 is posted for every page, and page does not change, so a retry
                        // requests the same page again.
                        statusLiveData.setValue(1);
                        ToastUtil.showToast(0, e.message);
                    }

                });
    }

}
