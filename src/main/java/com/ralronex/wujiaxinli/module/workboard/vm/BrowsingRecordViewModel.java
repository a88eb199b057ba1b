/*
 * Loads pages of browsing history and reports each outcome through the inherited status and data
 * LiveData. loadRecords builds a WorkBoardModel, requests the current page and pageSize on an IO
 * thread, and handles the reply on the main thread. A successful reply sets hasMore from the page
 * total, publishes the page's records or null, and advances page only while more remain. Status
 * values change only for the first page or on error, so loading later pages leaves the list state
 * alone.
 */
package com.ralronex.wujiaxinli.module.workboard.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.module.workboard.bean.BrowsingBean;
import com.ralronex.wujiaxinli.module.workboard.bean.BrowsingRecordResultBean;
import com.ralronex.wujiaxinli.module.workboard.model.WorkBoardModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BrowsingRecordViewModel extends BaseViewModel<BrowsingBean> {
    /**
     * Each call requests the page currently held in page; once the last page is reached, page
     * stops advancing and another call fetches that same page again.
     */
    public void loadRecords() {
        WorkBoardModel workBoardModel = new WorkBoardModel();
        (workBoardModel.api = workBoardModel.getApi()).browsingHistoryPage(page,pageSize).
                subscribeOn(Schedulers.io()).
                doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Passes the subscription to addDisposable as soon as it starts, before
                        // any reply arrives.
                        addDisposable(disposable);
                    }
                }).
                observeOn(AndroidSchedulers.mainThread()).
                doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }).
                subscribe(new CommonSubscriber<BaseEntity<BrowsingRecordResultBean>>() {
                    @Override
                    public void handleError(ApiException e) {
                        // An error sets status 1 on any page and leaves page and dataLiveData
                        // unchanged, so the next call retries the same page.
                        statusLiveData.setValue(1);
                        ToastUtil.showToast(0, e.message);
                    }

                    @Override
                    public void handleSuccess(BaseEntity<BrowsingRecordResultBean> browsingRecordResultBeanBaseEntity) {
                        // LiveData.setValue must run on the main thread, which the observeOn step
                        // ahead of this subscriber ensures.
                        BrowsingRecordResultBean browsingRecordResultBean = browsingRecordResultBeanBaseEntity.getData();
                        if (browsingRecordResultBean !=null) {
                            // More pages remain while the current page is below the reported
                            // total, e.g. page 2 of 3 gives true.
                            hasMore = (page < browsingRecordResultBean.getPages());

                            if (browsingRecordResultBean.getRecords() !=null && browsingRecordResultBean.getRecords().size()>0) {
                                if (1 == page) {
                                    statusLiveData.setValue(4);//加载成功
                                }
                                // Publishes only this page's records, not a running list of all
                                // pages loaded so far.
                                dataLiveData.setValue(browsingRecordResultBeanBaseEntity.getData().getRecords());
                            } else {
                                if (1 == page)
                                    statusLiveData.setValue(3);//暂无新鲜事
                                dataLiveData.setValue(null);
                            }

                            // page moves on only after a reply that reports more pages; page 3 of
                            // 3 stays at 3.
                            if (hasMore) {
                                page++;
                            }
                        } else {
                            if (1 == page)
                                statusLiveData.setValue(3);//暂无新鲜事
                            // A reply with no data body is handled like an empty page.
                            dataLiveData.setValue(null);
                        }
                    }
                });
    }
}
