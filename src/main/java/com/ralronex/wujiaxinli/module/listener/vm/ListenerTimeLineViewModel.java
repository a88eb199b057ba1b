/*
 * Manages offline-time settings. It loads the saved setting, builds time picker options, loads
 * time slots and saves a task status. Network calls go through a new
 * ListenerIntroductionDetailModel, run on the IO scheduler and deliver on the main thread to
 * ListenerTimeLineViewModel$4 and $5, while the two local Observables feed dataLiveData and
 * timeSlots. startTime, endTime and taskSchedule are the values that updateTaskStatus sends, and
 * taskSchedule is refreshed by each successful loadOfflineSetting.
 */
package com.ralronex.wujiaxinli.module.listener.vm;

import com.weldemex.commonlib.view.dialog.StaticInitAction;
import com.weldemex.kuozhi.cuour.module.signIn.ui.SwitchingCallbackAdapter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.listener.bean.OfflineSettingBean;
import com.ralronex.wujiaxinli.module.listener.model.ListenerIntroductionDetailModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ListenerTimeLineViewModel extends BaseViewModel<List<String>> {
    public final NoStickyLiveData timeSlots = new NoStickyLiveData<>();
    public final NoStickyLiveData<BaseEntity<OfflineSettingBean>> offlineSetting = new NoStickyLiveData<BaseEntity<OfflineSettingBean>>();
    /**
     * Every loadOfflineSetting result mutates and reposts this one object, so observers that hold
     * an earlier value see it change.
     */
    public final BaseEntity offlineSettingEntity = new BaseEntity<OfflineSettingBean>(); // 缓存减少对象的生成
    public final NoStickyLiveData<Boolean> saveSuccess = new NoStickyLiveData<Boolean>();
    public final NoStickyLiveData lastResult = new NoStickyLiveData<>();
    /**
     * startTime and endTime start as null and are set from outside this class. taskSchedule starts
     * at "-1" and is replaced by loadOfflineSetting.
     */
    public String startTime, endTime, taskSchedule = "-1";

    public final void loadOfflineSetting(String userId) {
        ListenerIntroductionDetailModel model = new ListenerIntroductionDetailModel();
        (model.api = model.getApi()).getOfflineTime(userId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new com.baijiayun.a_2(13))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new StaticInitAction(0))
                .subscribe(new ListenerTimeLineViewModel$4(this));
    }

    public final void generateTimeOptions() {

        // Runs ListenerTimeLineViewModel$2 on the IO thread and hands its two lists to
        // ListenerTimeLineViewModel$1 on the main thread.
        Observable.create(new ListenerTimeLineViewModel$2()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListenerTimeLineViewModel$1(this));
    }

    public final void loadTimeSlots() {
        // The raw Observer cast lets ListenerTimeLineViewModel$3, which is typed for List<?>,
        // subscribe to the Observable created from SwitchingCallbackAdapter.
        Observable.create(new SwitchingCallbackAdapter(this, 25)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Observer) new ListenerTimeLineViewModel$3(this));
    }

    public final void updateTaskStatus(int status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("taskStatus", status);
        // Only status 1 sends the time range and the schedule. For example, status 1 sends four
        // keys while status 0 sends just taskStatus. If startTime or endTime is still null, it is
        // put into the map as null.
        if (status == 1) {
            map.put("startTime", startTime);
            map.put("endTime", endTime);
            map.put("taskSchedule", taskSchedule);
        }
        ListenerIntroductionDetailModel model = new ListenerIntroductionDetailModel();
        (model.api = model.getApi()).saveOfflineTime(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new com.baijiayun.a_2(13))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new StaticInitAction(0))
                .subscribe(new ListenerTimeLineViewModel$5(this));
    }
}
