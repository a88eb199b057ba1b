/*
 * Runs two network requests for the member level screen, each through a fresh UserMemberModel
 * whose API is created on demand. Both chains subscribe on the io scheduler, register their
 * Disposable in doOnSubscribe, switch to the main thread and end in a no-op doOnTerminate.
 * loadMemberLevel reports through eventLiveData with memberLevelEntity, and requestMemberLevel
 * reports through loadState.
 */
package com.ralronex.wujiaxinli.module.vip.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.vip.bean.MemberLevelParseBean;
import com.ralronex.wujiaxinli.module.vip.model.UserMemberModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MemberLevelViewModel extends BaseViewModel<MemberLevelParseBean> {

    public final NoStickyLiveData loadState;
    /**
     * One entity is reused across loads and changed in place by the grade info callback, so
     * observers always receive this same instance.
     */
    public final BaseEntity memberLevelEntity;

    public MemberLevelViewModel() {
        new NoStickyLiveData<>();
        loadState = new NoStickyLiveData<>();
        memberLevelEntity = new BaseEntity<>();
    }

    public final void loadMemberLevel() {
        UserMemberModel model = new UserMemberModel();
        (model.api = model.getApi()).getUserGradeInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new MemberLevelViewModel$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new MemberLevelViewModel$2())
                .subscribe(new MemberLevelViewModel$1(this));
    }



    public final void requestMemberLevel() {

        UserMemberModel model = new UserMemberModel();
        (model.api = model.getApi()).toOrderReceive().subscribeOn(Schedulers.io())
                .doOnSubscribe(new MemberLevelViewModel$6(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new MemberLevelViewModel$5())
                .subscribe(new MemberLevelViewModel$4(this));

    }

}
