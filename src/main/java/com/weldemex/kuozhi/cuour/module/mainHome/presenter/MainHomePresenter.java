package com.weldemex.kuozhi.cuour.module.mainHome.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.editphone.bean.CheckUserBean;
import com.weldemex.kuozhi.cuour.module.mainHome.contract.MainHomeContract;
import com.weldemex.kuozhi.cuour.module.mainHome.model.MainHomeModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the sections of the course app's home (banner, news, free topics, free courses, hot
 * classes, live courses) and its actions (reserving a live course, a topic's mode, the user
 * check). Each section's request tells the view its tag when it ends (showError), so the view
 * knows that section has loaded; a failure's message goes to showErrorMessage.
 */
public class MainHomePresenter extends BasePresenter<MainHomeContract.ILiveCourseView> implements MainHomeContract.ILiveCoursePresenter {

    /** The decorations' platform. */
    private static final String PLATFORM = "mobile";

    public MainHomeModel model;

    public MainHomePresenter(IView view) {
        super(view);
    }

    private MainHomeContract.ILiveCourseView homeView() {
        return (MainHomeContract.ILiveCourseView) view;
    }

    private RetrofitApi api() {
        if (model == null) {
            model = new MainHomeModel();
        }
        return model.getRetrofitApi();
    }

    private <T> void load(Observable<BaseEntity<T>> request, String tag, boolean showStart, Consumer<BaseEntity<T>> onData) {
        request.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    if (showStart) {
                        homeView().showMessage(tag);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> homeView().showError(tag))
                .subscribe(new CommonSubscriber<BaseEntity<T>>() {
                    @Override
                    public void handleError(ApiException e) {
                        homeView().showErrorMessage(e.getMessage());
                    }

                    @Override
                    public void handleSuccess(BaseEntity<T> entity) {
                        try {
                            onData.accept(entity);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    public final void loadBanner(String sortId) {
        load(api().getDecorationPosters(PLATFORM, sortId), "banner", false, entity -> homeView().showStudyStatus(entity));
    }

    public final void loadNews(HashMap<String, String> params) {
        load(api().getArticles(params), "news", false, entity -> homeView().showLiveInfo(entity));
    }

    public final void loadFreeTopic(String sortId) {
        load(api().getExamDecorations(PLATFORM, sortId), "free_topic", false, entity -> homeView().showHomeworkInfo(entity));
    }

    public final void loadFreeCourse(String sortId) {
        load(api().getFreeCourseDecorations(PLATFORM, sortId), "free_course", false, entity -> homeView().showWatchRecord(entity));
    }

    public final void loadHotClass(String sortId) {
        load(api().getClassroomDecorations(PLATFORM, sortId), "hot_class", false, entity -> homeView().showCourseList(entity));
    }

    public final void loadLiveCourse(Map<String, String> params) {
        load(api().getNewOpenCourses(PLATFORM, params), "live_course", false, entity -> homeView().showClassInfo(entity));
    }

    /** Reserves the live course that the parameters name; the loading dialog shows meanwhile. */
    public final void loadLiveCourseList(Map<String, String> params) {
        load(api().reserveLiveCourse(params), "live_url", true, entity -> homeView().showEnterResult(entity));
    }

    public final void loadModeInfo(int modeId) {
        load(api().getFreeTopicExamMode(modeId), "mode_info", false, entity -> homeView().showReplayInfo(entity));
    }

    public final void checkUser() {
        ApiUtil.getInstance().createApi(RetrofitApi.class).getUserInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<CheckUserBean>>() {
                    @Override
                    public void handleError(ApiException e) {
                    }

                    @Override
                    public void handleSuccess(BaseEntity<CheckUserBean> entity) {
                        homeView().showUserCheck(entity.getData());
                    }
                });
    }
}
