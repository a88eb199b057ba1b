/*
 * Receives one page of conversations from the IM SDK and turns each one into a MessageTypeResponse
 * for the message-type screen. It first stores the page's nextSeq on the presenter so the next
 * page can be requested from there. Four fixed conversation ids are routed to view counters or to
 * the top slot instead of being treated as ordinary items. Ordinary items take chat info from the
 * presenter's chatInfoMap. When some IM ids are missing from that map and a user id is known, the
 * ids are fetched from the server and MainMessagePresenter$1$1 shows the page; otherwise the page
 * is shown here directly.
 */
package com.ralronex.wujiaxinli.module.homemessage.presenter;

import android.text.TextUtils;

import com.weldemex.commonlib.view.dialog.StaticInitAction;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.utils.StringUtils;
import com.ralronex.wujiaxinli.commonlib.utils.time.DateUtil;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageTypeResponse;
import com.ralronex.wujiaxinli.module.homemessage.contract.MainMessageContract;
import com.ralronex.wujiaxinli.module.homemessage.model.MainMessageModel;
import com.ralronex.wujiaxinli.module.listener.bean.ChatInfoBean;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

class MainMessagePresenter$1 implements V2TIMValueCallback<V2TIMConversationResult> {
   public final MainMessagePresenter presenter;
   /**
    * The seq this page was requested with; 0 marks the first page, and any positive value makes
    * the view append.
    */
   public final long seq;
   /**
    * The logged-in user's id, read when the load started; 0 suppresses the server lookup, so
    * uncached items show without chat info.
    */
   public final int userId;

   public MainMessagePresenter$1(MainMessagePresenter presenter, long seq, int userId) {
      this.presenter = presenter;
      this.seq = seq;
      this.userId = userId;
   }

   /**
    * A failed SDK call only stops the refresh indicator; nothing is shown and nextSeq is left
    * unchanged.
    */
   @Override
   public final void onError(int code, String desc) {
      if(this.presenter.view != null) {
         ((MainMessageContract.IMainMessageTypeView)this.presenter.view).finishRefresh();
      }

   }

   @Override
   public final void onSuccess(V2TIMConversationResult result) {
      List<V2TIMConversation> conversationList = result.getConversationList();
      // nextSeq is stored before the empty check, so an empty page also updates it.
      this.presenter.nextSeq = result.getNextSeq();
      ArrayList<MessageTypeResponse> list = new ArrayList<>();
      if(conversationList.isEmpty()) {
         if(this.presenter.view != null) {
            ((MainMessageContract.IMainMessageTypeView)this.presenter.view).showMoreTypeList(list, this.seq > 0L);
         }
      } else {
         ArrayList<String> imIds = new ArrayList<>();
         Iterator<V2TIMConversation> iterator = conversationList.iterator();

         while(iterator.hasNext()) {
            V2TIMConversation conversation = iterator.next();
            // The id is lowercased so that the comparisons with the lowercase constants below
            // match, whatever case the SDK returns.
            String conversationId = conversation.getConversationID().toLowerCase(Locale.getDefault());
            MessageTypeResponse response = new MessageTypeResponse();
            response.setMsgType(-1);
            response.setConversationID(conversationId);
            response.setPinned(conversation.isPinned());
            response.setMsgIcon(conversation.getFaceUrl());
            response.setMsgTitle(conversation.getShowName());
            response.setUnReadMsgCount(conversation.getUnreadCount());
            response.setImId(conversation.getUserID());
            V2TIMMessage lastMessage = conversation.getLastMessage();
            // The summary is taken even when there is no last message; in that case the date stays
            // unset.
            response.setMsgContent(StringUtils.getMessageSummary(lastMessage));
            if(lastMessage != null) {
               // The SDK timestamp is in seconds and Date needs milliseconds, so a timestamp of 60
               // becomes 60000.
               Date date = new Date(lastMessage.getTimestamp() * 1000L);
               int currentYear = Calendar.getInstance().get(Calendar.YEAR);
               Calendar calendar = Calendar.getInstance();
               calendar.setTime(date);
               int messageYear = calendar.get(Calendar.YEAR);
               String msgDate = null;
               // messages from another year also show the year
               if(currentYear != messageYear) {
                  try {
                     msgDate = DateUtil.getDateFormat("yyyy/MM/dd HH:mm:ss").format(date);
                  } catch (Exception e) {
                     // leave the date empty if formatting fails
                  }
                  // If the formatter threw, msgDate is still null, and the item gets a null date.
                  response.setMsgDate(msgDate);
               } else {
                  try {
                     msgDate = DateUtil.getDateFormat("MM/dd HH:mm:ss").format(date);
                  } catch (Exception e) {
                     // leave the date empty if formatting fails
                  }
                  response.setMsgDate(msgDate);
               }
            }

            // This conversation is never added to the list; only its unread count goes to the view
            // through removeTypeItem.
            if(TextUtils.equals("c2c_qingban01", conversationId)) {
               if(this.presenter.view != null) {
                  ((MainMessageContract.IMainMessageTypeView)this.presenter.view).removeTypeItem(conversation.getUnreadCount());
               }
            } else if(TextUtils.equals("c2c_qingban02", conversationId)) {
               if(this.presenter.view != null) {
                  ((MainMessageContract.IMainMessageTypeView)this.presenter.view).updateTypeItem(conversation.getUnreadCount());
               }
            } else if(TextUtils.equals("c2c_qingban04", conversationId)) {
               if(this.presenter.view != null) {
                  ((MainMessageContract.IMainMessageTypeView)this.presenter.view).updateUnreadCount(conversation.getUnreadCount());
               }
            } else if(TextUtils.equals("c2c_qingban03", conversationId)) {
               response.setPinned(false);
               list.add(0, response);
            } else {
               // On a cache miss the item is still added in SDK order, and its id is queued so
               // MainMessagePresenter$1$1 can fill it in later.
               ChatInfoBean chatInfoBean = (ChatInfoBean)this.presenter.chatInfoMap.get(conversation.getUserID());
               if(chatInfoBean != null) {
                  response.setOrderReceive(chatInfoBean.getOrderReceive());
                  response.setAliasName(chatInfoBean.getAliasName());
                  response.setUserType(chatInfoBean.getUserType());
                  response.setUserId(chatInfoBean.getUserId());
               } else {
                  imIds.add(conversation.getUserID());
               }

               list.add(response);
            }
         }

         // Both a non-empty miss list and a known user are needed for the lookup; otherwise the
         // page is shown right away with whatever the cache provided.
         if(!imIds.isEmpty() && this.userId != 0) {
            // comma-separated id list without brackets or spaces
            String imIdsStr = imIds.toString().replace("[", "").replace("]", "").replace(" ", "");
            MainMessageModel model = new MainMessageModel();
            RetrofitApi api = model.retrofitApi;
            // An API instance is created only when the fresh model has none, and it is stored back
            // on the model.
            if(api == null) {
               api = ApiUtil.getInstance().createServerApi(RetrofitApi.class);
            }
            model.retrofitApi = api;
            // The request runs on the IO scheduler, and its Disposable is handed to the presenter
            // on subscribe. Results arrive on the main thread, where MainMessagePresenter$1$1
            // enriches this same list and shows it.
            api.getNewUserByImids(imIdsStr).subscribeOn(Schedulers.io()).doOnSubscribe(new PresenterDisposableConsumer(this)).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new StaticInitAction(0)).subscribe(new MainMessagePresenter$1$1(this, list));
         } else {
            if(this.presenter.view != null) {
               ((MainMessageContract.IMainMessageTypeView)this.presenter.view).showMoreTypeList(list, this.seq > 0L);
            }

         }
      }
   }
}
