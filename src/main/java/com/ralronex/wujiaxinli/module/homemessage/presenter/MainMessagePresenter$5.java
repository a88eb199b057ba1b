/*
 * Handles the popup response from requestHomeToken. On success, the data list from the entity is
 * passed as is to the view's showTypeList, but only while a view is attached. Errors are ignored,
 * and onSubscribe is overridden with an empty body, so the Disposable is registered only by
 * MainMessagePresenter$4 through doOnSubscribe.
 */
package com.ralronex.wujiaxinli.module.homemessage.presenter;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.wujiaxinli.module.homemessage.contract.MainMessageContract;
import com.ralronex.wujiaxinli.module.mainhome.bean.PopInfoBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

class MainMessagePresenter$5 extends CommonSubscriber<BaseEntity<List<PopInfoBean>>> {
   public final MainMessagePresenter presenter;

   public MainMessagePresenter$5(MainMessagePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void handleError(ApiException e) {
   }

   @Override
   public final void handleSuccess(BaseEntity<List<PopInfoBean>> entity) {
      if(this.presenter.view != null) {
         ((MainMessageContract.IMainMessageTypeView)this.presenter.view).showTypeList((List)entity.getData());
      }

   }

   /**
    * This empty override replaces whatever CommonSubscriber does on subscribe for this request.
    */
   @Override
   public final void onSubscribe(Disposable disposable) {
   }
}
