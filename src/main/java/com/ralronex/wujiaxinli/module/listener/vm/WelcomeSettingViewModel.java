/*
 * Loads and saves a teacher's welcome text through the listener API and exposes the results in two
 * LiveData fields. Each call builds a fresh model, runs the request on an io thread, registers its
 * Disposable with the view model when subscribed, and delivers the response on the main thread to
 * a subscriber class that fills welcomeData or saveResult.
 */
package com.ralronex.wujiaxinli.module.listener.vm;

import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.listener.bean.WelcomeResponseBean;
import com.ralronex.wujiaxinli.module.listener.model.ListenerIntroductionDetailModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WelcomeSettingViewModel extends BaseViewModel<WelcomeResponseBean> {

    /**
     * 欢迎语数据
     */
    public final NoStickyLiveData<WelcomeResponseBean> welcomeData = new NoStickyLiveData<>();

    /**
     * 保存结果
     */
    public final NoStickyLiveData<Boolean> saveResult = new NoStickyLiveData<>();

    /**
     * 加载欢迎语
     */
    public final void loadWelcome() {
        // A new model per call; its api field is filled from getApi just before the request is
        // made.
        ListenerIntroductionDetailModel model = new ListenerIntroductionDetailModel();
        (model.api = model.getApi()).getTeacherWelcome()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new WelcomeSettingViewModel$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new WelcomeSettingViewModel$2())
                .subscribe(new WelcomeSettingViewModel$1(this));
    }

    /**
     * 更新欢迎语
     */
    public final void updateWelcome(String welcomeStr) {
        // saveResult gets true or false from WelcomeSettingViewModel$4 once this save request
        // ends.
        ListenerIntroductionDetailModel model = new ListenerIntroductionDetailModel();
        (model.api = model.getApi()).saveTeacherWelcome(welcomeStr)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new WelcomeSettingViewModel$6(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new WelcomeSettingViewModel$5())
                .subscribe(new WelcomeSettingViewModel$4(this));
    }
}
