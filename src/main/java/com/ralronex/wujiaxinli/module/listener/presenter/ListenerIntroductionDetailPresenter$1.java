/*
 * Routes the teacher-info reply to the presenter's view. The data payload, which may be null, goes
 * to showTeacherInfo, and an error's message goes to showTime.
 */
package com.ralronex.wujiaxinli.module.listener.presenter;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.wujiaxinli.module.listener.contract.ListenerIntroductionDetailContact;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;

class ListenerIntroductionDetailPresenter$1 extends CommonSubscriber<BaseEntity<TeacherInfoBean>> {

    /**
     * The view is read from this presenter when the reply arrives and is cast to the detail view
     * interface each time.
     */
    public final ListenerIntroductionDetailPresenter presenter;

    @Override
    public final void handleSuccess(BaseEntity<TeacherInfoBean> baseEntity) {
        ((ListenerIntroductionDetailContact.IListenerIntroductionDetailView) this.presenter.view).showTeacherInfo(baseEntity.getData());
    }

    public ListenerIntroductionDetailPresenter$1(ListenerIntroductionDetailPresenter listenerIntroductionDetailPresenter) {
        this.presenter = listenerIntroductionDetailPresenter;
    }


    @Override
    public final void handleError(ApiException apiException) {
        ((ListenerIntroductionDetailContact.IListenerIntroductionDetailView) this.presenter.view).showTime(apiException.errorMessage);
    }
}
