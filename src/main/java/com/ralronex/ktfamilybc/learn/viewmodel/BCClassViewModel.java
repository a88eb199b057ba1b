/*
 * Holds one class's week selection and loads the chosen week's content into LiveData for the
 * screen. selectDefaultTurn stores the class and picks a week. loadCurrentTurn or loadTurnDetail
 * then fetches in two parts. One part is a classroom-style stream, which either detects the style
 * or reuses the cached classroomStyle. It is zipped with the turn-modules request, and only the
 * modules data is kept. The result updates pageStateLiveData first and then turnDetailLiveData, or
 * sets the error state. One in-flight request is tracked in loadDisposable, and it is cancelled by
 * a newer load or by onCleared.
 */
package com.ralronex.ktfamilybc.learn.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.ktfamilybc.api.BCClass;
import com.ralronex.ktfamilybc.api.ClassroomStyle;
import com.ralronex.ktfamilybc.api.Turn;
import com.ralronex.ktfamilybc.api.TurnDetail;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 班级ViewModel
 * 管理单个班级的周次选择和当前周次数据
 */
public class BCClassViewModel extends ViewModel {

    // -------------------------------------------------------------------------
    // 数据模型
    // -------------------------------------------------------------------------
    public final MainLearnModel model = new MainLearnModel();
    /**
     * Set by selectDefaultTurn, even to null, and read by loadCurrentTurn for the class id.
     */
    public BCClass bcClass;

    /**
     * -1 means no week is chosen yet, and selectDefaultTurn only picks a default while
     * selectedTurnId is still -1.
     */
    public int selectedTurnIndex = -1;
    public int selectedTurnId = -1;

    public final MutableLiveData<TurnDetail> turnDetailLiveData = new MutableLiveData<>();

    // -------------------------------------------------------------------------
    // 错误信息
    // -------------------------------------------------------------------------
    public final MutableLiveData<ApiException> errorLiveData = new MutableLiveData<>();

    // -------------------------------------------------------------------------
    // 页面状态（周次内容区）
    // -------------------------------------------------------------------------
    public final MutableLiveData<PageState> pageStateLiveData = new MutableLiveData<>();

    // -------------------------------------------------------------------------
    // 请求防抖
    // -------------------------------------------------------------------------
    public Disposable loadDisposable;
    /**
     * Written by ClassroomStyleMapper after detection, so later loads skip the style request.
     */
    public int classroomStyle = -1; // 0=普通班级, 1=晨读版, -1=未加载
    private static final long LOAD_DEBOUNCE_MS = 500;
    /**
     * Time of the last accepted load, in milliseconds; dropped calls do not update it.
     */
    public long lastLoadTime = 0;

    /**
     * 设置班级，尚未选中周次时选择默认周次
     * @param bcClass 班级对象
     */
    public final void selectDefaultTurn(BCClass bcClass) {
        // Stored before the null check, so passing null clears the class and loadCurrentTurn then
        // does nothing.
        this.bcClass = bcClass;

        if (bcClass == null) return;
        List<Turn> weekList = bcClass.getTurn();
        if (weekList == null || weekList.isEmpty()) return;

        // A week chosen earlier is kept when the class is set again, and selectedTurnIndex is not
        // recomputed then.
        if (selectedTurnId == -1) {
            selectedTurnIndex = 0;
            selectedTurnId = weekList.get(0).getId();
            for (int i = 0; i < weekList.size(); i++) {
                Turn turn = weekList.get(i);
                // Picks the first week whose isCurrentWeek() returns 0, else stays on index 0; for
                // ids [11, 12, 13] with values [1, 0, 1] this gives index 1 and id 12.
                if (turn.isCurrentWeek() == 0) {
                    selectedTurnIndex = i;
                    selectedTurnId = turn.getId();
                    break;
                }
            }
        }
    }

    /**
     * 加载当前选中周次的数据
     */
    public final void loadCurrentTurn() {
        if (bcClass == null) return;
        // With a class but no selectable week, the content area shows EMPTY without a request.
        if (selectedTurnId == -1) {
            pageStateLiveData.setValue(PageState.EMPTY);
            return;
        }
        loadTurnDetail(selectedTurnId, bcClass.getId());
    }

    /**
     * 加载周次详情
     */
    public final void loadTurnDetail(int turnId, int classId) {
        // 防抖处理：如果距离上次请求时间太短，则忽略本次请求
        long currentTime = System.currentTimeMillis();
        // Any call within 500 ms of the last accepted one is dropped, whatever its ids; accepted
        // at 1000, dropped at 1300, accepted at 1600.
        if (currentTime - lastLoadTime < LOAD_DEBOUNCE_MS) {
            return;
        }
        lastLoadTime = currentTime;

        // 取消上一个请求
        if (loadDisposable != null) {
            // Cancels the previous load so a slower older response cannot overwrite the new week's
            // data.
            loadDisposable.dispose();
        }

        // 先检测班级样式，再根据样式决定加载方式
        Observable classroomStyleObservable;

        if (classroomStyle != -1) {
            // 已经检测过班级样式，根据classroomStyle决定
            if (classroomStyle == 1) {
                // 晨读版班级
                classroomStyleObservable = (model.api = model.getApi()).getMorningTaskInfo(classId, turnId);
            } else if (classroomStyle == 0) {
                // 不是晨读版，发出一个空的BaseEntity
                BaseEntity<ClassroomStyle> styleEntity = new BaseEntity<>();
                // Known plain class: a single empty entity stands in for the morning data so the
                // zip below still gets one item to pair.
                classroomStyleObservable = Observable.create(new EntityObservableOnSubscribe<>(styleEntity, 0));
            } else {
                // 未知状态，重新检测
                classroomStyleObservable = (model.api = model.getApi()).getClassroomStyle(classId)
                        .flatMap(new ClassroomStyleMapper(this, turnId, classId));
            }
        } else {
            // 未检测过班级样式，先检测
            classroomStyleObservable = (model.api = model.getApi()).getClassroomStyle(classId)
                    .flatMap(new ClassroomStyleMapper(this, turnId, classId));
        }

        // Zip pairs the first item of each stream and keeps only the modules data; an error from
        // either request goes to handleError.
        Observable<BaseEntity<TurnDetail>> observable = classroomStyleObservable
                .zipWith((model.api = model.getApi()).getTurnModules(turnId, classId), (style, moduleDetail) -> {
                    // 合并两个接口结果
                    TurnDetail detail = ((BaseEntity<TurnDetail>) moduleDetail).getData();
                    BaseEntity<TurnDetail> merged = new BaseEntity<>();
                    merged.setData(detail);
                    return merged;
                });

        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // This runs on the caller's thread during subscribe, so loadTurnDetail must be
                    // called on the main thread for setValue to be allowed.
                    loadDisposable = disposable;
                    pageStateLiveData.setValue(PageState.LOADING);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new CommonSubscriber<BaseEntity<TurnDetail>>() {
                    @Override
                    public final void handleSuccess(BaseEntity<TurnDetail> value) {
                        TurnDetail detail = value.getData();

                        // 判断是否所有模块都为空
                        boolean isEmpty = detail.isLiveEmpty() && detail.isVideoEmpty() && detail.isCourseEmpty()
                                && detail.isLiveAllEmpty() && detail.isOneTooneLiveNull() && detail.isEvalEmpty()
                                && detail.isAiSparringEmpty() && detail.isCaseLibraryNull() && detail.isCharityConsultNull()
                                && detail.isMorningInfoEmpty() && detail.isExperienceCourseNull() && detail.isWeekReportEmpty()
                                && detail.isQuestionNull() && detail.isYhsVideoEmpty() && detail.isYhsQuestionEmpty();

                        // EMPTY only when all fifteen module checks report empty or null; any one
                        // module with content gives CONTENT.
                        if (isEmpty) {
                            pageStateLiveData.setValue(PageState.EMPTY);
                        } else {
                            pageStateLiveData.setValue(PageState.CONTENT);
                        }

                        // Posted after the page state, so observers of the state change see it
                        // before the detail arrives, and the detail is posted even when EMPTY.
                        turnDetailLiveData.setValue(detail);
                    }

                    @Override
                    public final void handleError(ApiException e) {
                        // The state goes to ERROR before the exception is published, and
                        // turnDetailLiveData keeps its last value.
                        pageStateLiveData.setValue(PageState.ERROR);
                        errorLiveData.setValue(e);
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels a pending load so its callbacks do not touch LiveData after the ViewModel is
        // cleared.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
    }
}
