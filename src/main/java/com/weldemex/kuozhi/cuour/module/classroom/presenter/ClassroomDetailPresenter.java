/*
 * Loads a class's details for the detail screen and keeps a per-user copy so the screen can still
 * show data when the request fails. On success it shows the entity and writes it to ACache on the
 * io scheduler, under a key built from the returned class id and the current user id. On failure
 * it toasts the error message and reads the same kind of key built from the requested classId. A
 * cached entity is shown if one is found; otherwise the error's join flag decides between
 * showJoinRequired and showApiError. As in ClassroomAgreementPresenter, showMessage("") and
 * showError("") bracket the request.
 */
package com.weldemex.kuozhi.cuour.module.classroom.presenter;

import android.util.Log;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.classroom.contract.ClassroomLessonContract;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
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
import io.reactivex.schedulers.Schedulers;

public class ClassroomDetailPresenter extends BasePresenter<ClassroomLessonContract.IClassroomDetailView> implements ClassroomLessonContract.IClassroomDetailPresenter {

    public ClassroomDetailPresenter(IView view) {
        super(view);
    }

    /**
     * classId is captured by the cache-read callback, so the fallback lookup uses the requested id
     * rather than any id in the response.
     */
    public final void loadClassInfo(final int classId) {
        final com.weldemex.kuozhi.cuour.api.RetrofitApi retrofitApi =
                (com.weldemex.kuozhi.cuour.api.RetrofitApi) ApiUtil.getInstance().createApi(RetrofitApi.class);

        Observable<BaseEntity<ClassInfoBean>> data = retrofitApi.getClassroomInfo(classId);
        data
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    view.showMessage("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    // Runs after both success and error, on the main thread because it follows
                    // observeOn.
                    view.showError("");
                }).subscribe(new CommonSubscriber<BaseEntity<ClassInfoBean>>() {
                    @Override
                    public void handleError(final ApiException e) {
                        // The toast shows the server message before the cached fallback is tried,
                        // so the user sees the error even when cached details then appear.
                        ToastUtil.showToast(0, e.message);
                        //请求失败时读取缓存的班级信息
                        Observable.create(new ObservableOnSubscribe<BaseEntity<ClassInfoBean>>() {
                            @Override
                            public void subscribe(ObservableEmitter<BaseEntity<ClassInfoBean>> emitter) throws Exception {
                                // Key example: classId 42 and user id 7 give "getMyClassid=42_7".
                                // This matches the key written on success only when the returned
                                // class id is also 42.
                                BaseEntity classInfoBean = (BaseEntity) ACache.get(ApplicationProvider.application).getAsObject("getMyClassid="+classId+"_"+ UserManagerKT.getUser().getUserId());
                                // If the read yields null, RxJava 2 rejects the null emission with
                                // a NullPointerException to onError, so onError also covers the
                                // no-cache case.
                                emitter.onNext(classInfoBean);
                            }
                        })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())    // 回到主线程去处理请求结果
                                .subscribe(new Observer<BaseEntity<ClassInfoBean>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(BaseEntity<ClassInfoBean> entity) {
                                        // A cached entity takes priority over the error; the join
                                        // flag is consulted only when none was emitted.
                                        if (null != entity) {
                                            view.showClassroomDetail(entity);
                                        } else if ("yes".equalsIgnoreCase(e.getJoinFlag())) {
                                            view.showJoinRequired();
                                        } else {
                                            view.showApiError(e);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        // Uses the original ApiException e, not the throwable from
                                        // the cache read, so the view always gets the request's
                                        // error.
                                        if ("yes".equalsIgnoreCase(e.getJoinFlag())) {
                                            view.showJoinRequired();
                                        } else {
                                            view.showApiError(e);
                                        }
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                });
                    }


                    @Override
                    public void handleSuccess(BaseEntity<ClassInfoBean> entity) {
                        // When view is null, the entity is neither cached nor shown; only a log
                        // line is written.
                        if(null != view) {
                            //缓存班级信息
                            Observable.create(new ObservableOnSubscribe<BaseEntity<ClassInfoBean>>() {
                                @Override
                                public void subscribe(ObservableEmitter<BaseEntity<ClassInfoBean>> emitter) throws Exception {
                                    // The key uses the id inside the response, so getData() must
                                    // be non-null. An exception thrown inside subscribe goes to
                                    // this chain's empty onError rather than to the caller.
                                    ACache.get(ApplicationProvider.application).put("getMyClassid="+entity.getData().getId()+"_"+ UserManagerKT.getUser().getUserId(), entity);
                                    emitter.onNext(null);
                                }
                            })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())    // 回到主线程去处理请求结果
                                    .subscribe(new Observer<BaseEntity>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(BaseEntity entityTemp) {
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                            // Display happens right after the write is scheduled, without waiting
                            // for the cache write to finish.
                            view.showClassroomDetail(entity);
                        } else {
                            Log.i("AAAAAA","我是空呀，你咋回事");
                        }
                    }
                });
    }
}
