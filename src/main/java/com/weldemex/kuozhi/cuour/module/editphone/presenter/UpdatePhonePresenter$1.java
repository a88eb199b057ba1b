/*
 * Receives the changeMobile result started by UpdatePhonePresenter.checkRepeatPhone and forwards
 * it to the presenter's view on the main thread.
 */
package com.weldemex.kuozhi.cuour.module.editphone.presenter;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class UpdatePhonePresenter$1 extends CommonSubscriber<BaseEntity> {
    public final UpdatePhonePresenter presenter;

    public UpdatePhonePresenter$1(UpdatePhonePresenter updatePhonePresenter) {
        this.presenter = updatePhonePresenter;
    }

    @Override // com.ralronex.common.network.subscriber.CommonSubscriber
    public final void handleError(ApiException ex) {
        // A failure passes only the API error message on, which the view shows as a toast.
        this.presenter.view.showError3(ex.errorMessage);
    }

    @Override // com.ralronex.common.network.subscriber.CommonSubscriber
    public final void handleSuccess(BaseEntity baseEntity) {
        // The response body is ignored; reaching this view callback is the success signal.
        this.presenter.view.onUpdatePhoneSuccess();
    }
}
