/*
 * Delivers the message info list request to the view. On success, the entity's data is passed to
 * showMessageList; on error, showLoadingState is called. The view is used without a null check, so
 * it must still be set when either result arrives.
 */
package com.ralronex.wujiaxinli.module.homemessage.presenter;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageListResponse;
import com.ralronex.wujiaxinli.module.homemessage.contract.MainMessageContract;

class MessageListPresenter$1 extends CommonSubscriber<BaseEntity<MessageListResponse>> {
   public final MessageListPresenter presenter;

   public MessageListPresenter$1(MessageListPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void handleError(ApiException e) {
      ((MainMessageContract.IMainMessageInfoView)this.presenter.view).showLoadingState();
   }

   @Override
   public final void handleSuccess(BaseEntity<MessageListResponse> entity) {
      ((MainMessageContract.IMainMessageInfoView)this.presenter.view).showMessageList(entity.getData());
   }
}
