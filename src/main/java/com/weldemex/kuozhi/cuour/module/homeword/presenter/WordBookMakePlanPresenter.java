/*
 * Sends the two requests behind the word book plan screen. updatePlan posts to checkBooks, the
 * same endpoint that submitSelection in SelectionWordBookPresenter uses, and tells the view the
 * plan was saved. createPlan posts the daily word count to setDayPlan and receives a Gson
 * JsonObject in a BaseEntity. Both calls run on the io scheduler and deliver results on the main
 * thread, and both ignore errors.
 */
package com.weldemex.kuozhi.cuour.module.homeword.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.homeword.contract.WordBookMakePlanContract;
import com.google.gson.JsonObject;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 单词本 制定计划 presenter
 */
public class WordBookMakePlanPresenter extends BasePresenter<WordBookMakePlanContract.WordBookMakePlanView> implements WordBookMakePlanContract.WordBookMakePlanPresenter {

    public WordBookMakePlanPresenter(IView view) {
        super(view);
    }

    /**
     * Uses checkBooks to save the plan; success is reported through showPlanSaved regardless of
     * the BaseEntity contents.
     */
    @Override
    public void updatePlan(HashMap params) {
        //选择单词本 接口
        ((RetrofitApi) ApiUtil.getInstance().createMbaApi(RetrofitApi.class)).checkBooks(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable) -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void handleSuccess(BaseEntity entity) {
                        // The early return keeps showPlanSaved from being called when no view is
                        // held.
                        if (null == view) {
                            return;
                        }
                        view.showPlanSaved();
                    }

                    @Override
                    public void handleError(ApiException e) {

                    }
                });
    }

    /**
     * Sends params to setDayPlan to generate the plan; the reply is typed as BaseEntity of
     * JsonObject so Gson leaves the payload as an untyped tree.
     */
    @Override
    public void createPlan(HashMap params) {
        //选择单词本 设置每日背单词数量 接口 - 生成计划
        ((RetrofitApi) ApiUtil.getInstance().createMbaApi(RetrofitApi.class)).setDayPlan(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable) -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .subscribe(new CommonSubscriber<BaseEntity<JsonObject>>() {
                    @Override
                    public void handleSuccess(BaseEntity<JsonObject> entity) {
                        // When no view is held, the reply is dropped.
                        if (null == view) {
                            return;
                        }
                        WordBookMakePlanContract.WordBookMakePlanView mView = (WordBookMakePlanContract.WordBookMakePlanView) view;
                    }

                    // Failures reach nothing on screen, so the user gets no sign that plan
                    // creation failed.
                    @Override
                    public void handleError(ApiException e) {

                    }
                });
    }


}
