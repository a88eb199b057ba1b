/*
 * Loads the learn screen's data (the user's classrooms, a live course list, lesson files and one
 * classroom's info) and hands each result to the bound ILearnView. Every method builds one RxJava
 * chain that does the request on the io scheduler, registers its Disposable through addDisposable
 * from BasePresenter, switches to the Android main thread and routes the outcome to view
 * callbacks. Start and end of each request are signalled with showMessage and showError (or
 * hideLoading) carrying a per-request tag such as "myclass", "livelist", "dtl" or an empty string.
 * loadMyClass also keeps a per-user copy of the classroom list in ACache, writing it on success
 * and reading it back when the request fails. The methods share no state apart from the inherited
 * view and disposable handling.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import android.util.Log;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LiveBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.contract.LearnContract;
import com.weldemex.kuozhi.cuour.module.mainLearn.model.LearnModel;
import com.weldemex.kuozhi.cuour.module.mainLearn.model.LiveLessonFileModel;
import com.google.gson.internal.LinkedTreeMap;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.commonlib.ACache;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LearnPresenter extends BasePresenter<LearnContract.ILearnView> implements LearnContract.ILearnPresenter {
    /**
     * The view is passed straight to BasePresenter, which exposes it to the methods below as the
     * view field.
     */
    public LearnPresenter(IView view) {
        super(view);
    }


    /**
     * Fetches the current user's classrooms; success shows and caches them, failure shows a toast
     * and falls back to the cached copy.
     */
    @Override

    public final void loadMyClass() {
        // Each call builds a fresh LearnModel, so an api created here is stored on the model only
        // for the length of this call.
        LearnModel model = new LearnModel();
        RetrofitApi api = model.api;
        if (api == null) {
            api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.api = api;
        // Because doOnSubscribe sits after subscribeOn, its hook runs on the thread that calls
        // loadMyClass. doOnTerminate sits after observeOn, so showError("myclass") runs on the
        // main thread on both outcomes: after handleSuccess when the stream completes, and before
        // handleError when it fails.
        api.getMyClassrooms()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showMessage("myclass");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.showError("myclass");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<ClassInfoBean>>() {
                    @Override
                    public void handleError(ApiException ex) {
                        ToastUtil.showToast(0, ex.msg);
                        // Fall back to the class list cached for the current user
                        Observable.create(new ObservableOnSubscribe<BaseEntity<ClassInfoBean>>() {
                            @Override
                            public void subscribe(ObservableEmitter<BaseEntity<ClassInfoBean>> emitter) throws Exception {
                                // The key joins a fixed prefix with the user id, so user 42 reads
                                // "getMyClass42", the same key handleSuccess writes;
                                // UserManagerKT.getUser() must return a user here.
                                BaseEntity<ClassInfoBean> t = (BaseEntity<ClassInfoBean>) ACache.get(ApplicationProvider.appContext).getAsObject("getMyClass" + UserManagerKT.getUser().getUserId());
                                // When nothing is cached, t is null, and RxJava 2 turns a null
                                // onNext into onError with a NullPointerException, so that case
                                // reaches onError below.
                                emitter.onNext(t);
                            }
                        })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<BaseEntity<ClassInfoBean>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        LearnPresenter.this.addDisposable(d);
                                    }

                                    @Override
                                    public void onNext(BaseEntity<ClassInfoBean> t) {
                                        // With no cached list, the empty state is shown only when
                                        // the failed response carried the flag "yes"; any other
                                        // flag leaves the view unchanged.
                                        if (t != null) {
                                            view.showRecord(t);
                                        } else {
                                            if (("yes".equalsIgnoreCase(ex.getFlag()))) {
                                                view.showEmpty();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Same rule as the null branch of onNext: a failed cache
                                        // read shows the empty state only for the "yes" flag.
                                        if (("yes".equalsIgnoreCase(ex.getFlag()))) {
                                            view.showEmpty();
                                        }
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                        // Runs right after the cache read is scheduled on the io thread, so
                        // showContent comes before any showRecord or showEmpty from the fallback.
                        view.showContent();
                    }

                    @Override
                    public void handleSuccess(BaseEntity<ClassInfoBean> t) {
                        // Writes the fresh result under the same per-user key the error path
                        // reads, so a later failed request can show this list.
                        Observable.create(new ObservableOnSubscribe<BaseEntity<ClassInfoBean>>() {
                            @Override
                            public void subscribe(ObservableEmitter<BaseEntity<ClassInfoBean>> emitter) throws Exception {
                                ACache.get(ApplicationProvider.appContext).put("getMyClass" + UserManagerKT.getUser().getUserId(), t);
                                // The emitter completes without emitting, so only onComplete of
                                // the observer below is ever reached on success.
                                emitter.onComplete();}
                        })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new io.reactivex.Observer<BaseEntity>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(BaseEntity t) {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                        // The list is shown at once, without waiting for the cache write on the io
                        // thread to finish.
                        view.showRecord(t);

                    }

                });
    }





    /**
     * Fetches live courses using the caller's query options and passes the result to showSummary;
     * any failure ends in showRetry.
     */
    @Override
    public final void loadLiveList(HashMap<String, String> options) {
        LearnModel model = new LearnModel();
        RetrofitApi api = model.api;
        model.api = api == null ? ApiUtil.getInstance().createApi(RetrofitApi.class) : api;
        // Adds "source" = "1" to the caller's own map, so the map is changed after the call and
        // must not be null.
        options.put("source", "1");

        // On failure, doOnTerminate's showError("livelist") runs before handleError's showRetry.
        model.api.getLiveCourses(options)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showMessage("livelist");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.showError("livelist");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<LiveBean>>() {
                    @Override
                    public void handleError(ApiException ex) {
                        view.showRetry();
                    }

                    @Override
                    public void handleSuccess(BaseEntity<LiveBean> t) {
                        view.showSummary(t);
                    }
                });
    }

    /**
     * Fetches the file for one lesson through LiveLessonFileModel; uses an empty tag for the start
     * and end signals.
     */
    @Override
    public final void loadLessonFile(int lessonId) {
        new LiveLessonFileModel().getLessonFile(lessonId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showMessage("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.showError("");
                    }
                })
                .subscribe(new CommonSubscriber<LessonFileBean>() {
                    @Override
                    public void handleError(ApiException ex) {
                        // The API error message goes to showError6, after the empty-tag showError
                        // from doOnTerminate has run.
                        view.showError6(ex.msg);
                    }

                    @Override
                    public void handleSuccess(LessonFileBean t) {
                        view.showLessonFile(t);
                    }
                });
    }

    /**
     * Fetches lesson files for a user and lesson; type is not sent with the request and only comes
     * back to the view with the result.
     */
    @Override
    public final void loadLiveLessonFiles(int userId, int lessonId, String type) {
        new LiveLessonFileModel().getLessonFiles(userId, lessonId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showMessage("dtl");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.showError("dtl");
                    }
                })
                .subscribe(new CommonSubscriber<LinkedTreeMap>() {
                    @Override
                    public void handleError(ApiException ex) {
                        view.showMessage45(ex.msg);
                    }

                    @Override
                    public void handleSuccess(LinkedTreeMap map) {
                        // type is the value captured from the call, so a view can tell which
                        // request produced this map.
                        view.showLessonData(map, type);
                    }
                });
    }

    /**
     * Fetches one classroom's info and passes it to showLearnList.
     */
    @Override
    public final void loadClassInfo(int classId) {
        // A new RetrofitApi instance is created from ApiUtil on every call instead of going
        // through a model.
        ApiUtil.getInstance().createApi(RetrofitApi.class).getClassroomInfo(classId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    view.showMessage("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new CommonSubscriber<BaseEntity<ClassInfoBean>>() {

                    @Override
                    public void handleError(ApiException ex) {
                        view.hideLoading();
                    }

                    @Override
                    public void handleSuccess(BaseEntity<ClassInfoBean> t) {

                        // If view is null, the result is dropped and only a log line is written.
                        if (view == null) {
                            Log.i("AAAAAA", "我是空呀，你咋回事");
                            return;
                        }

                        view.showLearnList(t);
                    }
                });
    }
}
