/*
 * Loads the order records for one work board category, paged the same way as browsing history, and
 * can also send a task-finishing request. loadRecords needs orderPassInfo set first; it reads the
 * type and tab number from it, requests the current page on an IO thread, and handles the reply on
 * the main thread. Successful replies set hasMore, publish the page's records or null, and advance
 * page while more remain. Status values change only on the first page or on error.
 */
package com.ralronex.wujiaxinli.module.workboard.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.module.workboard.bean.BoardOrderResultBean;
import com.ralronex.wujiaxinli.module.workboard.bean.OrderInfoBean;
import com.ralronex.wujiaxinli.module.workboard.bean.OrderPassInfo;
import com.ralronex.wujiaxinli.module.workboard.model.WorkBoardModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class WorkBoardMoreViewModel extends BaseViewModel<OrderInfoBean> {

    /**
     * Sends finishAnswerTask with the given type and a fixed 0; neither handler reads the reply or
     * reports an error, so callers get no result or status from it.
     */
    public void loadOrders(int type) {
        WorkBoardModel workBoardModel = new WorkBoardModel();
        (workBoardModel.api = workBoardModel.getApi()).finishAnswerTask(type, 0).
                subscribeOn(Schedulers.io()).
                doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registers the subscription through addDisposable as soon as it starts.
                        addDisposable(disposable);
                    }
                }).
                observeOn(AndroidSchedulers.mainThread()).
                doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }).
                subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void handleError(ApiException e) {
                    }

                    @Override
                    public void handleSuccess(BaseEntity baseEntity) {

                    }
                });
    }


    public void loadRecords() {
        // Without orderPassInfo no request is made; a toast asks the user to re-enter, and status,
        // data and page stay unchanged.
        if (null == orderPassInfo) {
            ToastUtil.showToast(0, "缺少必要参数，请重新进入！");
            return;
        }

        WorkBoardModel workBoardModel = new WorkBoardModel();
        // Type and tab are read once, before the request, so later changes to orderPassInfo affect
        // only the next call.
        final int typeNum = orderPassInfo.getType();
        final int tabNum = orderPassInfo.getTabNum();
        (workBoardModel.api = workBoardModel.getApi()).getBoardOrderPage(typeNum, tabNum, page, pageSize).
                subscribeOn(Schedulers.io()).
                doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                }).
                observeOn(AndroidSchedulers.mainThread()).
                doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }).
                subscribe(new CommonSubscriber<BaseEntity<BoardOrderResultBean>>() {
                    @Override
                    public void handleError(ApiException e) {
                        // Errors set status 1 on any page and leave page unchanged, so the next
                        // call retries the same page.
                        statusLiveData.setValue(1);
                        ToastUtil.showToast(0, e.message);
                    }

                    @Override
                    public void handleSuccess(BaseEntity<BoardOrderResultBean> wrongQuestionResultBeanBaseEntity) {
                        BoardOrderResultBean boardOrderResultBean = wrongQuestionResultBeanBaseEntity.getData();
                        if (boardOrderResultBean != null) {
                            // More pages remain while the current page is below the total,
                            // e.g. page 1 of 4 gives true.
                            hasMore = (page < boardOrderResultBean.getPages());

                            // Only a non-empty record list counts as a loaded page; an empty list
                            // is handled like a missing one.
                            if (boardOrderResultBean.getRecords() != null && boardOrderResultBean.getRecords().size() > 0) {
                                if (1 == page) {
                                    statusLiveData.setValue(4);//加载成功
                                }
                                dataLiveData.setValue(wrongQuestionResultBeanBaseEntity.getData().getRecords());
                            } else {
                                if (1 == page)
                                    statusLiveData.setValue(3);//暂无新鲜事
                                dataLiveData.setValue(null);
                            }

                            // For example, page 4 of 4 leaves page at 4, so another call repeats
                            // the last page.
                            if (hasMore) {
                                page++;
                            }
                        } else {
                            if (1 == page)
                                statusLiveData.setValue(3);//暂无新鲜事
                            // A reply with no data body is treated as an empty page.
                            dataLiveData.setValue(null);
                        }
                    }
                });
    }

    /**
     * Must be assigned before loadRecords runs; it supplies the type and tab number for each
     * request.
     */
    public OrderPassInfo orderPassInfo;
}
