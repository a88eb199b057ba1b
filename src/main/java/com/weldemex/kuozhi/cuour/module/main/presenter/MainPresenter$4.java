/*
 * Delivers the result of checkUser to the view on the main thread; errors are dropped.
 */
package com.weldemex.kuozhi.cuour.module.main.presenter;

import com.weldemex.kuozhi.cuour.module.editphone.bean.CheckUserBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class MainPresenter$4 extends CommonSubscriber<BaseEntity<CheckUserBean>> {
   public final MainPresenter presenter;

   public MainPresenter$4(MainPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void handleError(ApiException e) {
      // Failures of the user check are ignored.
   }

   @Override
   public final void handleSuccess(BaseEntity<CheckUserBean> baseEntity) {
      // The response code is not checked, so the view receives getData() as it stands, even when
      // it is null.
      CheckUserBean data = baseEntity.getData();
      this.presenter.view.showCheckUser(data);
   }
}
