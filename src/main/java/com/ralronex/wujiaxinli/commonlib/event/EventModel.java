/*
 * Holds app-wide event channels as public LiveData fields on one shared instance, so one screen
 * can post a value and any other screen observing that field reacts to it. The channels carry
 * Integers, Booleans, a HomeTabType, an order result bean and a pair of strings. The instance is
 * built eagerly behind a private constructor rather than through a ViewModelProvider, so every
 * getInstance call returns the same object.
 */
package com.ralronex.wujiaxinli.commonlib.event;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralronex.wujiaxinli.module.main.interfa.HomeTabType;
import com.ralronex.wujiaxinli.module.order.bean.FirstUnPayOrderResultBean;

public class EventModel
        extends ViewModel{

    /**
     * Static initialisation creates the instance once during class loading, so no locking is
     * needed.
     */
    private static final EventModel INSTANCE = new EventModel();


    private EventModel() {
    }

    public static EventModel getInstance() {
        return INSTANCE;
    }

    public NoStickyLiveData<Integer> isUserCollectionStatuesChange = new NoStickyLiveData<>();

    public NoStickyLiveData<Boolean> isLoginPageFinish = new NoStickyLiveData<>();

    public NoStickyLiveData<Boolean> isOrderStatuesChange = new NoStickyLiveData<>();

    public NoStickyLiveData<HomeTabType> homeTabCheckStatuesChange = new NoStickyLiveData<>();

    public NoStickyLiveData<Boolean> isVipStatuesChange = new NoStickyLiveData<>();

    public NoStickyLiveData<Boolean> payMetalReportSuccess = new NoStickyLiveData<>();

    public NoStickyLiveData<Boolean> isRequestCourseInfo = new NoStickyLiveData<>();

    public NoStickyLiveData<Integer> lastStudyChapterId = new NoStickyLiveData<>();

    public NoStickyLiveData<Integer> chapterStudyDone = new NoStickyLiveData<>();

    public NoStickyLiveData<FirstUnPayOrderResultBean> firstUnPayOrderResultBean = new NoStickyLiveData<>();

    public NoStickyLiveData<Integer> lastedOrderSurplusTime = new NoStickyLiveData<>();

    public NoStickyLiveData<Boolean> goodsPayStatus = new NoStickyLiveData<>();

    /**
     * Plain MutableLiveData keeps its last value, so an observer that attaches later still
     * receives the most recent post.
     */
    public MutableLiveData<Boolean> refreshHomeTeacherList = new MutableLiveData<>();

    public MutableLiveData<Boolean> isShowLevelTaskDialog = new MutableLiveData<>();

    /**
     * Packing two strings into a Pair lets a single event deliver both values together.
     */
    public NoStickyLiveData<Pair<String, String>> setUserRemarkSuccess = new NoStickyLiveData<>();

}
