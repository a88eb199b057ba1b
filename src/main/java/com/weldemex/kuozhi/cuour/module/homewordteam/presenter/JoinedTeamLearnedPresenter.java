/*
 * Runs the joined-team screen's network actions. Each public method builds the RetrofitApi service
 * from the ApiUtil singleton, calls one endpoint on an IO thread and handles the result on the
 * Android main thread through a CommonSubscriber. loadTeamPage hands the page to showTeamPage,
 * loadTeamRecords and loadRecordDetail report onLoadSuccess or onLoadFailed, and urgeTeamMate
 * reports onActionSuccess. loadTeamPage and urgeTeamMate tell the view nothing when they fail.
 * Every call into the view is guarded by a null check on the inherited view field, and the methods
 * need no particular call order.
 */
package com.weldemex.kuozhi.cuour.module.homewordteam.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.homewordteam.bean.TeamPageBean;
import com.weldemex.kuozhi.cuour.module.homewordteam.contract.JoinedTeamLearnedContract;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Its presenter interface declares nothing, so the four request methods are public final members
 * reached through this concrete type.
 */
public class JoinedTeamLearnedPresenter extends BasePresenter<JoinedTeamLearnedContract.JoinedTeamLearnedIView> implements JoinedTeamLearnedContract.JoinedTeamLearnedIPresenter {
    public JoinedTeamLearnedPresenter(IView view) {
        super(view);
    }


    /**
     * Requests the team page and passes the whole BaseEntity wrapper, not just the TeamPageBean,
     * to showTeamPage, leaving the view to unwrap the data.
     */
    public final void loadTeamPage() {

        ((RetrofitApi) ApiUtil.getInstance().createMbaApi(RetrofitApi.class))
                .getTeamPage()
                .subscribeOn(Schedulers.io()) //请求在新的线程中执行
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })//请求开始前在主线程中执行
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程中执行
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<TeamPageBean>>() {
                    @Override
                    public void handleError(ApiException exception) {
                        // a failed page load is not reported to the view
                    }

                    @Override
                    public void handleSuccess(BaseEntity<TeamPageBean> result) {
                        // Guards against a response arriving while the presenter's view field is
                        // null, which would otherwise throw NullPointerException on the main
                        // thread.
                        if (view == null) {
                            return;
                        }

                        view.showTeamPage(result);
                    }

                });

    }




    /**
     * Sends params to the exchangeTeamMate endpoint and ignores the response body.
     * loadRecordDetail reports through the same two callbacks, so the view cannot tell which
     * request finished from the callback alone.
     */
    public final void loadTeamRecords(HashMap params) {

        ((RetrofitApi) ApiUtil.getInstance().createMbaApi(RetrofitApi.class))
                .exchangeTeamMate(params)
                .subscribeOn(Schedulers.io()) //请求在新的线程中执行
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })//请求开始前在主线程中执行
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程中执行
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<BaseEntity>>() {
                    @Override
                    public void handleError(ApiException exception) {
                        if (view == null) {
                            return;
                        }
                        // The ApiException is dropped, so the view learns only that the request
                        // failed, not why.
                        view.onLoadFailed();
                    }

                    @Override
                    public void handleSuccess(BaseEntity<BaseEntity> result) {
                        if (view == null) {
                            return;
                        }
                        // Success means only that CommonSubscriber routed the response to
                        // handleSuccess; nothing in the returned entity is read here.
                        view.onLoadSuccess();
                    }

                });

    }

    /**
     * Sends params to the unmatchRecord endpoint, with the same threading, null guards and success
     * or failure callbacks as loadTeamRecords.
     */
    public final void loadRecordDetail(HashMap params) {

        ((RetrofitApi) ApiUtil.getInstance().createMbaApi(RetrofitApi.class))
                .unmatchRecord(params)
                .subscribeOn(Schedulers.io()) //请求在新的线程中执行
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })//请求开始前在主线程中执行
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程中执行
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<BaseEntity>>() {
                    @Override
                    public void handleError(ApiException exception) {
                        if (view == null) {
                            return;
                        }
                        view.onLoadFailed();
                    }

                    @Override
                    public void handleSuccess(BaseEntity<BaseEntity> result) {
                        if (view == null) {
                            return;
                        }
                        view.onLoadSuccess();
                    }

                });

    }
    /**
     * Sends params to the urgeRecord endpoint. Only success reaches the view, through
     * onActionSuccess, which no other method in this class calls, so the view can tie that
     * callback to this request alone.
     */
    public final void urgeTeamMate(HashMap params) {

        ((RetrofitApi) ApiUtil.getInstance().createMbaApi(RetrofitApi.class))
                .urgeRecord(params)
                .subscribeOn(Schedulers.io()) //请求在新的线程中执行
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })//请求开始前在主线程中执行
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程中执行
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<BaseEntity>>() {
                    @Override
                    public void handleError(ApiException exception) {
                        // a failed urge request is not reported to the view
                    }

                    @Override
                    public void handleSuccess(BaseEntity<BaseEntity> result) {
                        if (view == null) {
                            return;
                        }
                        // The result body is not inspected; any response that CommonSubscriber
                        // treats as success triggers the callback.
                        view.onActionSuccess();
                    }

                });

    }
}
