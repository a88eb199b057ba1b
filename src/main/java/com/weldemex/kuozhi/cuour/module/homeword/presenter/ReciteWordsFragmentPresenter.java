/*
 * Fetches or posts the recite-words data over the network and hands each successful reply to the
 * view held by the presenter. Every request method builds the same chain: it gets a RetrofitApi
 * from ApiUtil and calls one endpoint. It then subscribes on Schedulers.io(), delivers results on
 * the Android main thread via observeOn, and subscribes one of the numbered subscriber classes.
 * The doOnSubscribe and doOnTerminate hooks are all empty, and every handleError override is
 * empty, so these classes make no view call on failure. The methods share no state beyond the
 * view, so they can be called in any order.
 */
package com.weldemex.kuozhi.cuour.module.homeword.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.homeword.contract.ReciteWordsFragmentContract;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * IReciteWordsPresenter declares no methods, so callers must hold this concrete type to reach the
 * request methods.
 */
public class ReciteWordsFragmentPresenter extends BasePresenter<ReciteWordsFragmentContract.IReciteWordsView>  implements ReciteWordsFragmentContract.IReciteWordsPresenter {

    /**
     * Static and tied to no presenter: it sends params to editLearnChapter, and its subscriber $7
     * has empty handlers, so the reply is dropped and nothing reaches a view.
     */
    public static void fetchWordsByParams(HashMap<String, String> params) {
        ((RetrofitApi) ApiUtil.getInstance().createMbaApi(RetrofitApi.class))
                .editLearnChapter(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ReciteWordsFragmentPresenter$9())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ReciteWordsFragmentPresenter$8())
                .subscribe(new ReciteWordsFragmentPresenter$7());
    }

    /**
     * Hands the view to BasePresenter; the subscribers later call their show methods on
     * presenter.view.
     */
    public ReciteWordsFragmentPresenter(IView view) {
        super(view);
    }

    /**
     * Requests getWordsIndex with no parameters; $1 forwards the reply to showReciteWordsIndex.
     */
    public final void loadReciteWordsIndex() {
        ((RetrofitApi) ApiUtil.getInstance().createMbaApi(RetrofitApi.class))
                .getWordsIndex()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ReciteWordsFragmentPresenter$3())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ReciteWordsFragmentPresenter$2())
                .subscribe(new ReciteWordsFragmentPresenter$1(this));
    }

    /**
     * Requests getTeamCurrentStatus with no parameters; $4 forwards the reply to
     * showTeamCurrentStatus.
     */
    public final void loadTeamCurrentStatus() {
        ((RetrofitApi) ApiUtil.getInstance().createMbaApi(RetrofitApi.class))
                .getTeamCurrentStatus()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ReciteWordsFragmentPresenter$6())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ReciteWordsFragmentPresenter$5())
                .subscribe(new ReciteWordsFragmentPresenter$4(this));
    }

    /**
     * The reply body is not read, only showSaveResult is called.
     */
    public final void saveReciteRecord(HashMap<String, String> params) {
        ((RetrofitApi) ApiUtil.getInstance().createMbaApi(RetrofitApi.class))
                .setDayPlan(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ReciteWordsFragmentPresenter$15())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ReciteWordsFragmentPresenter$14())
                .subscribe(new ReciteWordsFragmentPresenter$13(this));
    }

    /**
     * Sends params to getShareDayPlanInfo; $10 hands the WordDayShareBean reply to
     * showWordDayShare.
     */
    public final void loadWordDayShare(HashMap<String, String> params) {
        ((RetrofitApi) ApiUtil.getInstance().createMbaApi(RetrofitApi.class))
                .getShareDayPlanInfo(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ReciteWordsFragmentPresenter$12())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ReciteWordsFragmentPresenter$11())
                .subscribe(new ReciteWordsFragmentPresenter$10(this));
    }

    /**
     * Unlike the other parameterised requests, this one takes Integer map values, matching
     * isShowLesson's parameter; $16 passes the IsShowBean reply to showIsShow.
     */
    public final void loadIsShow(HashMap<String, Integer> params) {
        ((RetrofitApi) ApiUtil.getInstance().createMbaApi(RetrofitApi.class))
                .isShowLesson(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ReciteWordsFragmentPresenter$18())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ReciteWordsFragmentPresenter$17())
                .subscribe(new ReciteWordsFragmentPresenter$16(this));
    }
}
