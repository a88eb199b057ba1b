package com.ralronex.wujiaxinli.module.listener.vm;

import androidx.lifecycle.MutableLiveData;

import com.baijiayun.liveuibase.widgets.courseware.r;
import com.weldemex.commonlib.view.dialog.StaticInitAction;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.module.listener.bean.WelcomeResponseBean;
import com.ralronex.wujiaxinli.module.listener.model.ListenerIntroductionDetailModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Both saveRemark calls are built the same way, and each call starts its own request.
 */
public class RemarkSettingViewModel extends BaseViewModel<WelcomeResponseBean> {

    /**
     * 保存备注
     */
    public final MutableLiveData saveRemark(int userId, String aliasName,String userRemark) {
        // This is returned before the request finishes. Its value is set later to true on success
        // or false on error.
        MutableLiveData liveData = new MutableLiveData<>();
        // A new model is made per call, and its api is created and stored before the request is
        // built.
        ListenerIntroductionDetailModel model = new ListenerIntroductionDetailModel();
        (model.api = model.createApi()).saveAliasName(userId, aliasName,userRemark)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new r(this, 11))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new StaticInitAction(0))
                .subscribe(new RemarkSettingViewModel$1(liveData));
        return liveData;
    }
}
