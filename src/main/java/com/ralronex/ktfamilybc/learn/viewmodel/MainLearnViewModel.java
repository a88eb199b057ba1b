/*
 * Loads the user's class list and chooses the selected class, restoring a cached class id outside
 * the isYhj build. It also fetches today's live course, a class's info and the unread week-report
 * flag. Results reach the screen through LiveData. Each request kind keeps its own Disposable, so
 * a repeated class-list or class-info load cancels the previous one and onCleared cancels all of
 * them.
 */
package com.ralronex.ktfamilybc.learn.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.provider.QBMainProvider;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.ktfamilybc.api.BCClass;
import com.ralronex.ktfamilybc.api.ClassInfo;
import com.ralronex.ktfamilybc.api.ClassLive;
import com.ralronex.ktfamilybc.api.ClassTodayLive;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * FamilyBC主页学习 - ViewModel
 * 管理班级列表和选中的班级
 */
public class MainLearnViewModel extends ViewModel {

    // 模型
    public final MainLearnModel model = new MainLearnModel();

    /**
     * Replaced wholesale by each successful loadClasses response.
     */
    public List<BCClass> classes = new ArrayList<>();
    /**
     * Null until the first non-empty list; a non-null value makes later loads refresh this class
     * instead of choosing a default.
     */
    public BCClass selectedClass = null;
    // LiveData
    public final MutableLiveData<PageState> classListStateLiveData = new MutableLiveData<>();
    public final MutableLiveData<BCClass> selectedClassLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiException> errorLiveData = new MutableLiveData<>();
    public final MutableLiveData<ClassTodayLive> liveClassLiveData = new MutableLiveData<>();

    // Disposables
    public Disposable classesDisposable;
    public Disposable classInfoDisposable;
    private Disposable liveCoursesDisposable;

    /**
     * Starts at 0 so the unboxing increments never read null; it is bumped when loadClasses finds
     * no token and after every successful list, empty or not.
     */
    public final MutableLiveData<Integer> refreshCounter = new MutableLiveData<>(0);

    @Override
    protected void onCleared() {
        super.onCleared();
        if (classesDisposable != null) {
            classesDisposable.dispose();
        }
        if (classInfoDisposable != null) {
            classInfoDisposable.dispose();
        }
        if (liveCoursesDisposable != null) {
            liveCoursesDisposable.dispose();
        }
    }

    /**
     * Returns a fresh LiveData per call that receives whatever value the provider's callback
     * delivers for this class.
     */
    public static MutableLiveData<String> getUnReadWeekReport(int classId) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        QBMainProvider.INSTANCE.checkUnReadWeekReport(classId, liveData::setValue);
        return liveData;
    }

    /**
     * Each call returns a new LiveData; disposing the previous request means a LiveData from an
     * earlier call may never receive a value.
     */
    public final MutableLiveData<ClassInfo> getClassInfo(int classId) {
        MutableLiveData<ClassInfo> classInfoLiveData = new MutableLiveData<>();

        if (classInfoDisposable != null) {
            classInfoDisposable.dispose();
        }

        (model.api = model.getApi()).getClassInfo(classId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> classInfoDisposable = disposable)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new CommonSubscriber<BaseEntity<ClassInfo>>() {
                    @Override
                    public final void handleSuccess(BaseEntity<ClassInfo> value) {
                        ClassInfo classInfo = value.getData();
                        classInfoLiveData.setValue(classInfo);
                    }

                    @Override
                    public final void handleError(ApiException e) {
                        // Null signals failure, so observers must handle a null ClassInfo.
                        classInfoLiveData.setValue(null);
                    }
                });

        return classInfoLiveData;
    }


    public final void loadTodayLive() {
        // Only the isYhjLsOrPy build with a signed-in user requests live courses; otherwise
        // liveClassLiveData is left as it is.
        if (!ApplicationProvider.isYhjLsOrPy() || !UserManagerKT.hasAccessToken()) return;

        // The second argument is the current time in whole seconds.
        Observable<BaseEntity<ClassLive>> observable =
                (model.api = model.getApi()).getLiveCourses(2, System.currentTimeMillis() / 1000);

        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> liveCoursesDisposable = d)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new CommonSubscriber<BaseEntity<ClassLive>>() {
                    @Override
                    public final void handleSuccess(BaseEntity<ClassLive> value) {
                        List<ClassTodayLive> tasks = value.getData().getTasks();
                        if (tasks == null) {
                            liveClassLiveData.setValue(null);
                            return;
                        }
                        // Sorts the returned list in place by ascending id, so "first" below means
                        // lowest id.
                        tasks.sort(Comparator.comparingInt(ClassTodayLive::getId));
                        ClassTodayLive liveNowClass = null;
                        ClassTodayLive liveNextClass = null;
                        // A course with isLive()==1 wins and ends the scan, otherwise the
                        // lowest-id course with isLive()==0 is kept; for ids 3, 5, 8 with isLive
                        // 0, 2, 1 it picks 8, and without the 8 it picks 3.
                        for (ClassTodayLive classLive : tasks) {
                            if (classLive.isLive() == 1) {
                                liveNowClass = classLive;
                                break;
                            }
                            if (classLive.isLive() == 0 && liveNextClass == null) {
                                liveNextClass = classLive;
                            }
                        }
                        if (liveNowClass != null) {
                            liveClassLiveData.setValue(liveNowClass);
                        } else if (liveNextClass != null) {
                            liveClassLiveData.setValue(liveNextClass);
                        } else {
                            liveClassLiveData.setValue(null);
                        }
                    }

                    // Errors are ignored, so the last posted live course stays visible.
                    @Override
                    public final void handleError(ApiException e) {
                        // 安静 fail
                    }
                });
    }

    /**
     * 加载班级列表
     */
    public final void loadClasses() {
        // Without a token no request is made, and only the counter changes, so the list state
        // stays as it was.
        if (!UserManagerKT.hasAccessToken()) {
            refreshCounter.setValue(refreshCounter.getValue() + 1);
            return;
        }

        if (classesDisposable != null) {
            classesDisposable.dispose();
        }

        model.api = model.getApi();
        // The isPsy build reads the qb classroom list, and others read the bc list.
        Observable<BaseEntity<List<BCClass>>> observable = ApplicationProvider.isPsy() ? model.api.getQbClassrooms() : model.api.getBcClassrooms();
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    classesDisposable = disposable;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new CommonSubscriber<BaseEntity<List<BCClass>>>() {
                    @Override
                    public final void handleSuccess(BaseEntity<List<BCClass>> value) {
                        List<BCClass> classList = value.getData();

                        classes = classList;
                        refreshCounter.setValue(refreshCounter.getValue() + 1);
                        // An empty list clears the selection, so the next non-empty list picks a
                        // default again.
                        if (classes.isEmpty()) {
                            selectedClass = null;
                            classListStateLiveData.setValue(PageState.EMPTY);
                        } else {
                            classListStateLiveData.setValue(PageState.CONTENT);

                            // 首次没有选中时，选择第一个（yhj不用）
                            if (selectedClass == null) {
                                // Defaults to the first class; outside isYhj a cached id of 42
                                // with list ids [7, 42] selects 42, while 99 or 0 keeps 7.
                                selectedClass = classes.get(0);
                                if (!ApplicationProvider.isYhj()) {
                                    int cachedClassId = DataStoreUtils.getNewConfig().getInt("last_selected_class_id", 0);
                                    if (cachedClassId > 0) {
                                        for (BCClass bcClass : classes) {
                                            if (bcClass.getId() == cachedClassId) {
                                                selectedClass = bcClass;
                                                break;
                                            }
                                        }
                                    }
                                    // 缓存选中的班级id
                                    DataStoreUtils.getNewConfig().putInt("last_selected_class_id", selectedClass.getId());
                                }
                                selectedClassLiveData.setValue(selectedClass);
                            } else {
                                // 如果有之前选中的班级，刷新其数据
                                for (BCClass bcClass : classes) {
                                    // Swaps in the fresh object with the same id; if that class is
                                    // gone, the old object is posted unchanged.
                                    if (bcClass.getId() == selectedClass.getId()) {
                                        selectedClass = bcClass;
                                        break;
                                    }
                                }
                                selectedClassLiveData.setValue(selectedClass);
                            }
                        }
                    }

                    @Override
                    public final void handleError(ApiException e) {
                        // 如果已经显示旧数据，就不清空
                        if (selectedClass == null) {
                            classListStateLiveData.setValue(PageState.ERROR);
                        }
                        errorLiveData.setValue(e);
                    }
                });
    }

}
