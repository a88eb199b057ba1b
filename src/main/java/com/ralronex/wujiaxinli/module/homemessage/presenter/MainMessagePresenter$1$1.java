/*
 * Completes a conversation page after the server has looked up chat info for the IM ids that were
 * not yet cached. On success, each returned ChatInfoBean is stored in the presenter's shared
 * chatInfoMap, keyed by its IM user. Every MessageTypeResponse in the page then receives the
 * order, alias, user type and user id from that map, and the page goes to the view. On failure the
 * page is still shown, only without the missing details. In both paths, seq > 0 tells the view
 * whether this is a following page or the first one.
 */
package com.ralronex.wujiaxinli.module.homemessage.presenter;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageTypeResponse;
import com.ralronex.wujiaxinli.module.homemessage.contract.MainMessageContract;
import com.ralronex.wujiaxinli.module.listener.bean.ChatInfoBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class MainMessagePresenter$1$1 extends CommonSubscriber<BaseEntity<List<ChatInfoBean>>> {
   public final MainMessagePresenter$1 callback;
   /**
    * The same list MainMessagePresenter$1 built, in its display order; it is changed in place and
    * then handed to the view.
    */
   public final ArrayList<MessageTypeResponse> list;

   public MainMessagePresenter$1$1(MainMessagePresenter$1 callback, ArrayList<MessageTypeResponse> list) {
      this.callback = callback;
      this.list = list;
   }

   @Override
   public final void handleError(ApiException e) {
      // On failure, the refresh indicator stops and the page built so far is shown without chat info.
      if(this.callback.presenter.view != null) {
         ((MainMessageContract.IMainMessageTypeView)this.callback.presenter.view).finishRefresh();
         ((MainMessageContract.IMainMessageTypeView)this.callback.presenter.view).showMoreTypeList(this.list, this.callback.seq > 0L);
      }

   }

   @Override
   public final void handleSuccess(BaseEntity<List<ChatInfoBean>> entity) {
      List<ChatInfoBean> data = entity.getData();
      // A null data list adds nothing to the cache, but the page is still enriched from entries
      // cached earlier and then shown.
      if(data != null) {
         Iterator<ChatInfoBean> dataIterator = data.iterator();

         while(dataIterator.hasNext()) {
            ChatInfoBean info = dataIterator.next();
            // A later entry for the same IM user replaces the earlier one, so the map keeps the
            // newest info for each user.
            this.callback.presenter.chatInfoMap.put(info.getImUser(), info);
         }
      }

      // Items that were already filled from the cache before the request are looked up again, so
      // they pick up any entry this response has just replaced.
      Iterator<MessageTypeResponse> listIterator = this.list.iterator();

      while(listIterator.hasNext()) {
         MessageTypeResponse response = listIterator.next();
         ChatInfoBean chatInfoBean = (ChatInfoBean)this.callback.presenter.chatInfoMap.get(response.getImId());
         if(chatInfoBean != null) {
            response.setOrderReceive(chatInfoBean.getOrderReceive());
            response.setAliasName(chatInfoBean.getAliasName());
            response.setUserType(chatInfoBean.getUserType());
            response.setUserId(chatInfoBean.getUserId());
         }
      }

      // Only the page is shown here; finishRefresh is called on the error path, not on this one.
      if(this.callback.presenter.view != null) {
         ((MainMessageContract.IMainMessageTypeView)this.callback.presenter.view).showMoreTypeList(this.list, this.callback.seq > 0L);
      }

   }
}
