/*
 * Presenter for the classroom lesson screen: each load method builds one RxJava request, runs it
 * on an io thread and delivers it on the main thread to its own subscriber class. The
 * doOnSubscribe hook registers the Disposable through addDisposable and, in three of the four
 * methods, calls showMessage; the doOnTerminate hook calls showError after success or failure, but
 * not if the subscription is disposed first. Only loadLiveLessons adds a cache, keyed per user,
 * classroom and query, that ClassroomLessonPresenter$7 writes on success and reads on failure.
 */
package com.weldemex.kuozhi.cuour.module.classroom.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.classroom.contract.ClassroomLessonContract;
import com.weldemex.kuozhi.cuour.module.mainLearn.model.LiveLessonFileModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.MD5Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class ClassroomLessonPresenter extends BasePresenter<ClassroomLessonContract.IClassLessonView> implements ClassroomLessonContract.IClassLessonPresenter {

    /**
     * The IView goes to BasePresenter; the subscriber classes read it back through the presenter's
     * view field.
     */
    public ClassroomLessonPresenter(IView view) {
        super(view);
    }

    @Override
    public final void loadClassInfo(int classId) {
        ApiUtil.getInstance().createApi(RetrofitApi.class)
                .getClassroomInfo(classId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ClassroomLessonPresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ClassroomLessonPresenter$2(this))
                .subscribe(new ClassroomLessonPresenter$1(this));
    }

    /**
     * The key is computed once, before the request, so the cache write and the fallback read in
     * ClassroomLessonPresenter$7 use the same string; map must not be null because toString is
     * called on it, and a user id of 42 with classId 7 gives a key starting
     * getClassroomLiveList427 followed by the MD5 value of the map's text.
     */
    @Override
    public final void loadLiveLessons(int classId, HashMap map) {
        // Cache key per user, classroom and query parameters
        String key = "getClassroomLiveList" + UserManagerKT.getUser().getUserId() + classId + MD5Utils.md5OfBytes(map.toString().getBytes(StandardCharsets.UTF_8));
        ApiUtil.getInstance().createApi(RetrofitApi.class)
                .getClassroomNewLessons(classId, map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ClassroomLessonPresenter$9(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ClassroomLessonPresenter$8(this))
                .subscribe(new ClassroomLessonPresenter$7(this, key));

    }

    @Override
    public final void loadLessonDetail(int lessonId) {
        LiveLessonFileModel model = new LiveLessonFileModel();
        model.getLessonFile(lessonId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ClassroomLessonPresenter$15(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ClassroomLessonPresenter$14(this))
                .subscribe(new ClassroomLessonPresenter$13(this));
    }

    @Override
    public final void loadLessonFiles(int classId, int lessonId, String tag) {
        LiveLessonFileModel model = new LiveLessonFileModel();
        model.getLessonFiles(classId, lessonId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ClassroomLessonPresenter$18(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ClassroomLessonPresenter$17(this))
                .subscribe(new ClassroomLessonPresenter$16(this, tag));
    }
}
