/*
 * Loads one page of the user's course records and publishes the result through LiveData fields
 * inherited from BaseViewModel. loadData maps the local courseType to the server value, sends page
 * and pageSize, runs the request on the IO scheduler and handles the response on the main thread.
 * On success it sets hasMore, sets a status for the first page only, hands the records to
 * dataLiveData, and advances page only when more pages remain. Each subscription is registered
 * with addDisposable so the base class can dispose of it.
 */
package com.ralronex.wujiaxinli.module.mycourse.vm;


import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.module.mycourse.bean.MyCourseBean;
import com.ralronex.wujiaxinli.module.mycourse.model.MyCourseModel;
import com.ralronex.wujiaxinli.module.mymetal.bean.PageBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public class MyCourseViewModel extends BaseViewModel<MyCourseBean> {
    /**
     * Only the value 2 maps to server courseType "1"; every other value, 0 included, sends "0".
     */
    public int courseType;

    public final void loadData(){
        String courseTypeStr = "0";
        if(2 == courseType){
            courseTypeStr = "1";
        }

        // A new model is built on each call, so its api field starts null and the api is created
        // just below.
        MyCourseModel taskModel = new MyCourseModel();

        HashMap<String, String> paramsMap = MapsKt.hashMapOf(TuplesKt.to("courseType",courseTypeStr));
        paramsMap.put("page", page + "");
        paramsMap.put("pageSize", pageSize + "");

        RetrofitApi api = taskModel.api;
        if (null == api) {
            api = ApiUtil.getInstance().createServerApi(RetrofitApi.class);
        }
        taskModel.api = api;

        taskModel.api.getUserCourseRecord(paramsMap)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<PageBean<MyCourseBean>>>() {
                    @Override
                    public void handleSuccess(BaseEntity<PageBean<MyCourseBean>> response) {
                        PageBean<MyCourseBean> pageBean = response.getData();
                        if(null != pageBean){

                            // Loading stops once the current page reaches the total page count.
                            // Page 3 of 3 stops, while page 2 of 3 continues. If the server
                            // reports 0 pages, hasMore becomes false.
                            hasMore = page < pageBean.getPages();

                            if(null != pageBean.getRecords() && pageBean.getRecords().size() > 0) {
                                // Status 4 is set only on the first page, so loading later pages
                                // leaves the status unchanged; an empty first page sets 3 instead.
                                if(1 == MyCourseViewModel.this.page) {
                                    statusLiveData.setValue(4);
                                }
                                dataLiveData.setValue(response.getData().getRecords());
                            }else {
                                if(1 == MyCourseViewModel.this.page) {
                                    statusLiveData.setValue(3);
                                }
                                dataLiveData.setValue(null);
                            }

                            // The page only advances when another page exists, so calling again
                            // after the last page requests that last page once more.
                            if(hasMore){
                                ++MyCourseViewModel.this.page;
                            }
                        }else {
                            if(1 == MyCourseViewModel.this.page) {
                                statusLiveData.setValue(3);
                            }
                            dataLiveData.setValue(null);
                        }
                    }

                    @Override
                    public void handleError(ApiException e) {
                        // An error sets status 1 whatever the page and shows the error message as
                        // a toast. The page is not advanced, so a retry fetches the same page.
                        statusLiveData.setValue(1);
                        ToastUtil.showToast(0, e.message);
                    }
                });
    }
}
