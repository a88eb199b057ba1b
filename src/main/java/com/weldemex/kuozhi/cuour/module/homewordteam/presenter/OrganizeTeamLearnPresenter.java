/*
 * Runs the team requests of the organize-team screen through the RetrofitApi from ApiUtil,
 * building a fresh API object on each call. Every chain subscribes on the IO scheduler and
 * observes on the Android main thread, so the view callbacks run on the UI thread. The view is the
 * one inherited from BasePresenter. loadMyTeam, updateTeam and loadTeamList hand their
 * subscription to addDisposable. Those three also call view.showMessage("") on subscribe and
 * view.showError("") on termination. submitTeamInfo and loadCurrentStatus leave both hooks empty.
 */
package com.weldemex.kuozhi.cuour.module.homewordteam.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.homeword.bean.TeamCurrentStatusBean;
import com.weldemex.kuozhi.cuour.module.homeword.bean.TeamListBean;
import com.weldemex.kuozhi.cuour.module.homewordteam.contract.OrganizeTeamLearnContract;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.bean.BaseErrorEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OrganizeTeamLearnPresenter extends BasePresenter<OrganizeTeamLearnContract.IOrganizeTeamLearnView> implements OrganizeTeamLearnContract.IOrganizeTeamLearnPresenter {
    /**
     * Passes the view to BasePresenter; the request methods reach it afterwards through the
     * inherited view field, not this parameter.
     */
    public OrganizeTeamLearnPresenter(IView view) {
        super(view);
    }

    /**
     * 创建团队
     */
    @Override
    public void loadMyTeam() {
        ((RetrofitApi) ApiUtil.getInstance().createMbaApi(RetrofitApi.class)).createTeam()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // Hands the subscription to addDisposable before the request starts.
                        // Because doOnSubscribe sits below subscribeOn, this and the next call run
                        // on the thread that calls loadMyTeam, not on the IO thread.
                        addDisposable(disposable);
                        view.showMessage("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                        // Placed after observeOn, so it runs on the main thread for both success
                        // and error, before the terminal event reaches the subscriber below.
                        view.showError("");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void handleSuccess(BaseEntity baseEntity) {
                        // The response body is not read; any successful response only triggers
                        // onFinish.
                        view.onFinish();
                    }

                    // Errors are dropped, so apart from the terminate hook above, a failed request
                    // gives the view no callback.
                    @Override
                    public void handleError(ApiException e) {
                    }
                });
    }

    /**
     * 加入团队
     */
    @Override
    public void submitTeamInfo(HashMap<String,String> request) {
        ((RetrofitApi) ApiUtil.getInstance().createMbaApi(RetrofitApi.class)).joinTeam(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Both hooks of this chain are empty: the subscription is not passed to
                    // addDisposable, and the view gets no call before the response arrives.
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                    }
                })
                .subscribe(new CommonSubscriber<BaseErrorEntity>() {
                    // The returned BaseErrorEntity is not inspected; any success response leads
                    // straight to the view callback.
                    @Override
                    public void handleSuccess(BaseErrorEntity baseEntity) {
                        // The view's team-formed handler: it shows the success toast and reloads
                        // the status.
                        view.onRequestFailed();
                    }

                    @Override
                    public void handleError(ApiException e) {
                        // Only the exception's displayMessage reaches the view, through
                        // showMessage2.
                        view.showMessage2(e.displayMessage);
                    }
                });
    }

    /**
     * Sends the request map to relieveTeam; success hides loading and failure shows the error's
     * message.
     */
    @Override
    public void updateTeam(HashMap<String, String> request) {
        ((RetrofitApi) ApiUtil.getInstance().createMbaApi(RetrofitApi.class)).relieveTeam(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // Same subscribe and terminate bracket as loadMyTeam, so the view sees
                        // showMessage("") first and showError("") last.
                        addDisposable(disposable);
                        view.showMessage("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                        view.showError("");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void handleSuccess(BaseEntity result) {
                        // The result body is ignored; success is signalled only through
                        // hideLoading.
                        view.hideLoading();
                    }

                    @Override
                    public void handleError(ApiException e) {
                        view.showMessage2(e.displayMessage);
                    }
                });
    }

    /**
     * Sends the raw, untyped request map to getTeamLists. The keys are passed through unchecked.
     */
    @Override
    public void loadTeamList(HashMap request) {
        ((RetrofitApi) ApiUtil.getInstance().createMbaApi(RetrofitApi.class)).getTeamLists(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        addDisposable(disposable);
                        view.showMessage("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                        view.showError("");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<TeamListBean>>() {
                    @Override
                    public void handleSuccess(BaseEntity<TeamListBean> result) {
                        // The whole BaseEntity wrapper, not just the TeamListBean inside it, is
                        // passed on, so showDetail must read the payload itself.
                        view.showDetail(result);
                    }

                    @Override
                    public void handleError(ApiException e) {
                        // Any failure shows the empty state rather than an error message, so the
                        // view cannot tell no teams from a failed request.
                        view.showEmpty();
                    }
                });
    }

    /**
     * Fetches the current team status with no parameters and hands the wrapped result to
     * showResult.
     */
    @Override
    public void loadCurrentStatus() {
        ((RetrofitApi) ApiUtil.getInstance().createMbaApi(RetrofitApi.class)).getTeamCurrentStatus()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Both hooks are empty, so this request neither registers its subscription nor
                    // shows anything to the view while it runs.
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<TeamCurrentStatusBean>>() {
                    @Override
                    public void handleSuccess(BaseEntity<TeamCurrentStatusBean> result) {
                        view.showResult(result);
                    }

                    // Failures are ignored; the view keeps whatever status it showed before.
                    @Override
                    public void handleError(ApiException e) {
                    }
                });
    }
}
