/*
 * Drives the listener introduction detail screen with two network requests, each built on a new
 * ListenerIntroductionDetailModel. Both subscribe on the io scheduler and register their
 * Disposable with the presenter. Both deliver on the main thread, run an empty terminate action,
 * and route the reply to the view through a numbered subscriber class.
 */
package com.ralronex.wujiaxinli.module.listener.presenter;

import com.ralronex.wujiaxinli.commonlib.network.base.BasePresenter;
import com.ralronex.wujiaxinli.module.listener.contract.ListenerIntroductionDetailContact;
import com.ralronex.wujiaxinli.module.listener.model.ListenerIntroductionDetailModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ListenerIntroductionDetailPresenter extends BasePresenter<ListenerIntroductionDetailContact.IListenerIntroductionDetailView> implements ListenerIntroductionDetailContact.IListenerIntroductionDetailPresenter
{
    public ListenerIntroductionDetailPresenter(ListenerIntroductionDetailContact.IListenerIntroductionDetailView iView) {
        super(iView);
    }


    /**
     * Sends type, introduction and title through updateCollection. The result reaches the view via
     * showTitle on success or showTip on error.
     */
    public final void updateIntroduction(String type, String introduction, String title) {
        ListenerIntroductionDetailModel listenerIntroductionDetailModel = new ListenerIntroductionDetailModel();
        listenerIntroductionDetailModel.updateCollection(type, introduction, title).subscribeOn(Schedulers.io()).doOnSubscribe(new ListenerIntroductionDetailPresenter$6(this)).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new ListenerIntroductionDetailPresenter$5()).subscribe(new ListenerIntroductionDetailPresenter$4(this));
    }


    /**
     * Queries by teacher id and IM id. The view gets showTeacherInfo on success or showTime on
     * error.
     */
    public final void getTeacherInfo(String teacherId, String imId) {

        ListenerIntroductionDetailModel listenerIntroductionDetailModel = new ListenerIntroductionDetailModel();
        listenerIntroductionDetailModel.queryTeacherInfo(teacherId, imId).subscribeOn(Schedulers.io()).doOnSubscribe(new ListenerIntroductionDetailPresenter$3(this)).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new ListenerIntroductionDetailPresenter$2()).subscribe(new ListenerIntroductionDetailPresenter$1(this));

    }
}
