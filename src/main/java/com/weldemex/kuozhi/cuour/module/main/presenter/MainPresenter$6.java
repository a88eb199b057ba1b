/*
 * Reports the outcome of updateNickname to the view on the main thread: success hands over the
 * whole BaseEntity, and failure passes only the ApiException's message text.
 */
package com.weldemex.kuozhi.cuour.module.main.presenter;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserKT;

class MainPresenter$6 extends CommonSubscriber<BaseEntity<UserKT>> {
   public final MainPresenter presenter;

   public MainPresenter$6(MainPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void handleError(ApiException e) {
      this.presenter.view.showErrorMessage(e.message);
   }

   @Override
   public final void handleSuccess(BaseEntity<UserKT> baseEntity) {
      // The entity is forwarded without checking its code, so the view decides what it means.
      this.presenter.view.showNicknameResult(baseEntity);
   }
}
