/*
 * Receives the checkRepeatMobile result started by UpdatePhonePresenter.updatePhone. An error
 * message goes to the view's showUpdateProgress, which toasts it. A RepeatPhoneBean goes to
 * onRepeatPhoneChecked, where the view either asks about merging or submits changeMobile directly.
 */
package com.weldemex.kuozhi.cuour.module.editphone.presenter;

import com.weldemex.kuozhi.cuour.module.editphone.bean.RepeatPhoneBean;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class UpdatePhonePresenter$7 extends CommonSubscriber<RepeatPhoneBean> {
    public final UpdatePhonePresenter presenter;

    public UpdatePhonePresenter$7(UpdatePhonePresenter updatePhonePresenter) {
        this.presenter = updatePhonePresenter;
    }

    @Override // com.ralronex.common.network.subscriber.CommonSubscriber
    public final void handleError(ApiException ex) {
        this.presenter.view.showUpdateProgress(ex.errorMessage);
    }

    @Override // com.ralronex.common.network.subscriber.CommonSubscriber
    public final void handleSuccess(RepeatPhoneBean repeatPhoneBean) {
        this.presenter.view.onRepeatPhoneChecked(repeatPhoneBean);
    }
}
