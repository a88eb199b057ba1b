/*
 * Loads one classroom video course by numeric id and hands it to the bound view. A new
 * ClassroomLessonModel supplies the retrofit API, and the request runs on the io scheduler. On
 * subscribe, the disposable goes to addDisposable and the view gets showMessage(""). After the
 * request ends, showError("") runs on the main thread. Success delivers the BaseEntity to
 * showVideoResult, while errors are only written to the log.
 */
package com.weldemex.kuozhi.cuour.module.classroom.presenter;

import android.util.Log;

import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomVideoCourse;
import com.weldemex.kuozhi.cuour.module.classroom.contract.ClassroomLessonVideoContract;
import com.weldemex.kuozhi.cuour.module.classroom.model.ClassroomLessonModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ClassroomLessonVideoPresenter extends BasePresenter<ClassroomLessonVideoContract.IClassLessonVideoView>implements ClassroomLessonVideoContract.IClassLessonVideoPresenter {
    public ClassroomLessonVideoPresenter(IView view) {
        super(view);
    }

    /**
     * Creates a model per call and stores its API in the model's retrofitApi field before
     * requesting course id t.
     */
    @Override
    public final void loadLessons(int t) {
        ClassroomLessonModel model = new ClassroomLessonModel();
        (model.retrofitApi = model.getRetrofitApi()).getClassroomVideoCourse(t)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        addDisposable(disposable);
                        // The empty-string tag signals the start of this load, before any result
                        // arrives.
                        view.showMessage("");
                    }
                })
                //主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                //结束回调
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                        // Because this sits below observeOn, it runs on the main thread after both
                        // success and error.
                        view.showError("");
                    }
                })
                //订阅
                .subscribe(new CommonSubscriber<BaseEntity<ClassroomVideoCourse>>() {
                    @Override
                    public void handleError(ApiException ex) {
                        // A failure reaches only the log under tag AAAA, so the view sees nothing
                        // beyond showError.
                        Log.i("AAAA",ex.message);
                    }

                    @Override
                    public void handleSuccess(BaseEntity<ClassroomVideoCourse> result) {
                        // Delivery is skipped when no view is set.
                        if (view == null){
                            return;
                        }
                        view.showVideoResult(result);
                    }
                });
    }
}
