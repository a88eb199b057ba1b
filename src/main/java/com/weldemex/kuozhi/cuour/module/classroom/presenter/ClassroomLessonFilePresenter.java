/*
 * Requests a course's lesson files through a newly built ClassroomLessonModel and passes the reply
 * to the attached view. The Retrofit call runs on the io scheduler and its callbacks on the
 * Android main thread. The subscription is handed to the base presenter through addDisposable as
 * soon as it starts. A CommonSubscriber routes failures to handleError and replies to
 * handleSuccess.
 */
package com.weldemex.kuozhi.cuour.module.classroom.presenter;

import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.weldemex.kuozhi.cuour.module.classroom.contract.ClassroomLessonFileContract;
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

import java.util.HashMap;

public class ClassroomLessonFilePresenter extends BasePresenter<ClassroomLessonFileContract.IClassLessonFileView>  implements ClassroomLessonFileContract.IClassLessonFilePresenter{

    public ClassroomLessonFilePresenter(IView iView) {
        super(iView);
    }


    @Override
    public final void loadLessonFiles(int courseId, HashMap params) {
        // A new model is built on every call, so requests share no model or service instance.
        ClassroomLessonModel model = new ClassroomLessonModel();
        // the model keeps the service it creates for the request
        (model.retrofitApi = model.getRetrofitApi()).getClassroomNewLessons(courseId, params).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registering at subscribe time puts the request under the base
                        // presenter's disposable tracking before any reply arrives.
                        addDisposable(disposable);
                        view.showMessage("");
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doOnTerminate runs after both success and error, on the main thread
                        // because it follows observeOn.
                        view.showError("");
                    }
                }).subscribe(new CommonSubscriber<BaseEntity<ClassroomLessonBean>>() {
            @Override
            public final void handleError(ApiException e) {
                // The ApiException itself is not passed on to the view.
                view.showFileLoading();
            }

            @Override
            public final void handleSuccess(BaseEntity<ClassroomLessonBean> entity) {
                // A null entity or a missing view ends here without touching the view.
                if(null == view || null == entity)
                    return;
                view.showFileResult(entity);
            }
        });
    }
}
