package com.weldemex.kuozhi.cuour.module.mainHome.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.mainHome.contract.MainHomeContract;
import com.weldemex.kuozhi.cuour.module.mainHome.model.MainHomeModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Loads the home page's blocks for a subject (category): posters, news, free topics, free
 * courses, classes and open live courses, plus a live-course reservation, a free topic's mode and
 * the user's check. Each request is bracketed by showMessage(tag) and showError(tag) with the
 * block's tag, which the page uses to mark the block loaded or to close its loading dialog.
 */
public class MainHomePresenter extends BasePresenter<MainHomeContract.ILiveCourseView> implements MainHomeContract.ILiveCoursePresenter {
    /** The decorations the home page shows are those of the mobile app. */
    private static final String PLATFORM = "mobile";

    public MainHomeModel model = new MainHomeModel();

    public MainHomePresenter(IView view) {
        super(view);
    }

    private RetrofitApi api() {
        return model.getRetrofitApi();
    }

    private <T> void request(Observable<T> observable, String tag, Consumer<T> onSuccess) {
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    if (view != null) {
                        view.showMessage(tag);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    if (view != null) {
                        view.showError(tag);
                    }
                })
                .subscribe(new CommonSubscriber<T>() {
                    @Override
                    public void handleSuccess(T result) {
                        if (view != null) {
                            try {
                                onSuccess.accept(result);
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }

                    @Override
                    public void handleError(ApiException ex) {
                        if (view != null) {
                            view.showErrorMessage(ex.msg);
                        }
                    }
                });
    }

    public final void loadBanner(String sortId) {
        request(api().getDecorationPosters(PLATFORM, sortId), "banner", result -> view.showStudyStatus(result));
    }

    public final void loadNews(HashMap<String, String> params) {
        request(api().getArticles(params), "news", result -> view.showLiveInfo(result));
    }

    public final void loadFreeTopic(String sortId) {
        request(api().getExamDecorations(PLATFORM, sortId), "free_topic", result -> view.showHomeworkInfo(result));
    }

    public final void loadFreeCourse(String sortId) {
        request(api().getFreeCourseDecorations(PLATFORM, sortId), "free_course", result -> view.showWatchRecord(result));
    }

    public final void loadHotClass(String sortId) {
        request(api().getClassroomDecorations(PLATFORM, sortId), "hot_class", result -> view.showCourseList(result));
    }

    public final void loadLiveCourse(HashMap<String, String> params) {
        request(api().getOpenCourses(params), "live_course", result -> view.showClassInfo(result));
    }

    /** Reserves an open live course (targetId, targetType, userKey). */
    public final void loadLiveCourseList(HashMap<String, String> params) {
        request(api().reserveLiveCourse(params), "live_url", result -> view.showEnterResult(result));
    }

    /** The modes of a free topic, which decide whether its catalog or its paper opens. */
    public final void loadModeInfo(int modeId) {
        request(api().getFreeTopicExamMode(modeId), "mode_info", result -> view.showReplayInfo(result));
    }

    public final void checkUser() {
        request(api().getUserInfo(), "check_user", result -> view.showUserCheck(result.getData()));
    }
}
