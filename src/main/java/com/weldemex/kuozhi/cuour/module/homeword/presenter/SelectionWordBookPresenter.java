/*
 * Sends four independent backend requests for picking a word book and for word reminders, and
 * passes the results to the view. Each request is built the same way: a RetrofitApi instance from
 * ApiUtil, the call run on the io scheduler, and the result delivered on the Android main thread
 * to a CommonSubscriber. The only shared state is the view inherited from BasePresenter, and every
 * callback that uses it checks it for null first. Errors are ignored except in loadWordBookPlan,
 * which switches the view to its empty state. The doOnSubscribe and doOnTerminate hooks are empty.
 */
package com.weldemex.kuozhi.cuour.module.homeword.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.homeword.bean.SelectionBooksListBean;
import com.weldemex.kuozhi.cuour.module.homeword.bean.WordRemindInfoBean;
import com.weldemex.kuozhi.cuour.module.homeword.contract.SelectionWordBookContract;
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
 * 选择单词本界面, 和单词提醒界面 等 presenter 处理
 */

public class SelectionWordBookPresenter extends BasePresenter<SelectionWordBookContract.SelectionWordBookView> implements SelectionWordBookContract.SelectionWordBookPresenter {

    /**
     * The view is handed to BasePresenter, which supplies the view field that the callbacks below
     * read.
     */
    public SelectionWordBookPresenter(IView view) {
        super(view);
    }

    /**
     * Fetches the list of word books and passes the whole BaseEntity wrapper, not only the
     * SelectionBooksListBean, to showSelectedWordBook; a failed request leaves the view unchanged.
     */
    public void loadSelectionBooks() {
        //选择单词本 接口
        ((RetrofitApi) ApiUtil.getInstance().createMbaApi(RetrofitApi.class)).getBooksList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable) -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .subscribe(new CommonSubscriber<BaseEntity<SelectionBooksListBean>>() {
                    @Override
                    public void handleSuccess(BaseEntity<SelectionBooksListBean> entity) {
                        // Because of observeOn, this runs on the main thread; the null check skips
                        // the update when no view is held.
                        if (null != view) {
                            view.showSelectedWordBook(entity);
                        }
                    }

                    @Override
                    public void handleError(ApiException e) {

                    }
                });
    }

    /**
     * Posts the selected books to checkBooks, passing the raw map unchanged; the response body is
     * never read, and success only calls showLoading.
     */
    public void submitSelection(HashMap map) {
        //选择单词本 接口
        ((RetrofitApi) ApiUtil.getInstance().createMbaApi(RetrofitApi.class)).checkBooks(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable) -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void handleSuccess(BaseEntity entity) {
                        if (null != view) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void handleError(ApiException e) {

                    }
                });
    }

    /**
     * Posts params to setRemindInfo; a successful reply changes nothing on screen because its
     * null-checked block is empty.
     */
    public void loadWordBookPlan(HashMap params) {
        ((RetrofitApi) ApiUtil.getInstance().createMbaApi(RetrofitApi.class)).setRemindInfo(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable) -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void handleSuccess(BaseEntity entity) {
                        if (null != view) {

                        }
                    }

                    @Override
                    public void handleError(ApiException e) {
                        // A failure is the only outcome here that reaches the view, and it shows
                        // the empty state.
                        if (null != view) {
                            view.showEmpty();
                        }
                    }
                });
    }

    /**
     * Fetches the reminder settings and hands the BaseEntity wrapper of WordRemindInfoBean to
     * showWordBooks; errors are dropped.
     */
    public void loadWordRemindInfo() {
        ((RetrofitApi) ApiUtil.getInstance().createMbaApi(RetrofitApi.class)).getRemindInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable) -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .subscribe(new CommonSubscriber<BaseEntity<WordRemindInfoBean>>() {
                    @Override
                    public void handleSuccess(BaseEntity<WordRemindInfoBean> entity) {
                        if (null != view) {
                            view.showWordBooks(entity);
                        }
                    }

                    @Override
                    public void handleError(ApiException e) {

                    }
                });
    }


}
