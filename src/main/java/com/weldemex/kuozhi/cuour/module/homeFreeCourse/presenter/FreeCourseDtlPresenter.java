/*
 * Loads the four parts of a free course detail screen (chapter list, lesson media, lesson
 * documents and course info) and passes each to the matching view callback. Every load has the
 * same shape: a new FreeCourseDtlModel supplies the API, the request runs on the io scheduler, its
 * Disposable goes to addDisposable, and results are observed on the Android main thread. The view
 * gets showMessage when the request is subscribed and showError when it terminates, both with the
 * same tag. Chapters and docs use "", media uses "media" and course info uses "code".
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.presenter;

import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlChapterBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlDocBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlMediaBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.contract.FreeCourseDtlContract;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.model.FreeCourseDtlModel;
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

public class FreeCourseDtlPresenter extends BasePresenter<FreeCourseDtlContract.IFreeCourseDtlListView>
        implements FreeCourseDtlContract.IFreeCourseDtlPresenter {

    /**
     * The view given here is the one that every callback below reaches through the inherited view
     * field.
     */
    public FreeCourseDtlPresenter(IView view) {
        super(view);
    }

    /**
     * Requests the course's chapters with the fixed type "video" and the caller's query map.
     */
    public void loadChapters(int courseId, HashMap queryMap) {
        // Each call creates a new model. Assigning the result of getApi() to model.api is what
        // keeps the built API on that model.
        FreeCourseDtlModel model = new FreeCourseDtlModel();
        (model.api = model.getApi()).getFreeCourseChapters(courseId, "video", queryMap)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Hands the Disposable to the base presenter's tracking; without this call
                        // the request would not be registered there.
                        addDisposable(disposable);
                        view.showMessage("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doOnTerminate fires on completion and on error alike, so showError("")
                        // runs after a successful load as well as a failed one. It runs on the
                        // main thread because it comes after observeOn.
                        view.showError("");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<FreeCourseDtlChapterBean>>() {
                    @Override
                    public void handleSuccess(BaseEntity<FreeCourseDtlChapterBean> o) {
                        view.showChapters(o);
                    }

                    @Override
                    public void handleError(ApiException ex) {
                        // The view learns of a failure only through onChaptersError; the
                        // ApiException is not passed on.
                        view.onChaptersError();
                    }
                });
    }

    /**
     * Loads the media of one lesson, identified by courseId and videoTaskId, and answers through
     * showMedia or onMediaError.
     */
    public void loadMedia(int courseId, int videoTaskId) {
        FreeCourseDtlModel model = new FreeCourseDtlModel();
        (model.api = model.getApi()).getFreeCourseTaskMedia(courseId, videoTaskId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // The "media" tag lets the view tell this request apart from the chapter
                        // and doc loads.
                        view.showMessage("media");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Sent on success and failure alike, paired with the "media" showMessage
                        // above.
                        view.showError("media");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<FreeCourseDtlMediaBean>>() {
                    @Override
                    public void handleSuccess(BaseEntity<FreeCourseDtlMediaBean> o) {
                        view.showMedia(o);
                    }

                    @Override
                    public void handleError(ApiException ex) {
                        view.onMediaError();
                    }
                });
    }

    /**
     * Takes the same ids as loadMedia but calls getCourseTaskDoc and answers through showDocs or
     * onDocsError.
     */
    public void loadDocs(int courseId, int videoTaskId) {
        FreeCourseDtlModel model = new FreeCourseDtlModel();
        (model.api = model.getApi()).getCourseTaskDoc(courseId, videoTaskId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // Uses the empty tag like loadChapters, so the view cannot tell these two
                        // requests apart by their tag.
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
                .subscribe(new CommonSubscriber<BaseEntity<FreeCourseDtlDocBean>>() {
                    @Override
                    public void handleSuccess(BaseEntity<FreeCourseDtlDocBean> o) {
                        view.showDocs(o);
                    }

                    @Override
                    public void handleError(ApiException ex) {
                        view.onDocsError();
                    }
                });
    }



    /**
     * This calls getUnlimitedQrCode with params and hands the String payload to showCourseInfo.
     */
    public void loadCourseInfo(HashMap params) {
        // The params map goes to the API unchanged; the same model and scheduler setup as in the
        // other loads applies.
        FreeCourseDtlModel model = new FreeCourseDtlModel();
        (model.api = model.getApi()).getUnlimitedQrCode(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // The "code" tag marks this request's showMessage and showError pair.
                        view.showMessage("code");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.showError("code");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<String>>() {
                    @Override
                    public void handleSuccess(BaseEntity<String> o) {
                        view.showCourseInfo(o);
                    }

                    @Override
                    public void handleError(ApiException ex) {
                        // As in the other loads, a failure reaches the view without the
                        // ApiException.
                        view.onCourseInfoError();
                    }
                });
    }

}
