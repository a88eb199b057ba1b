package com.ralronex.wujiaxinli.module.homemessage;

import android.text.TextUtils;

import com.ralronex.wujiaxinli.commonlib.network.base.IPresenter;
import com.ralronex.wujiaxinli.commonlib.utils.StringUtils;
import com.ralronex.wujiaxinli.commonlib.utils.time.DateUtil;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageTypeResponse;
import com.ralronex.wujiaxinli.module.homemessage.contract.MainMessageContract;
import com.ralronex.wujiaxinli.module.homemessage.presenter.MainMessagePresenter;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.Date;
import java.util.List;

class MainMessageFragment$4 extends V2TIMConversationListener {
    public final MainMessageFragment fragment;

    public MainMessageFragment$4(MainMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConversationChanged(List<V2TIMConversation> conversationList) {
        super.onConversationChanged(conversationList);
        List<MessageTypeResponse> msgs = fragment.adapter.getData();
        if (msgs != null && !conversationList.isEmpty()) {
            V2TIMConversation conversation = conversationList.get(0);
            for (int j = 0; j < msgs.size(); ++j) {
                MessageTypeResponse item = msgs.get(j);
                if (TextUtils.equals(item.getConversationID(), conversation.getConversationID())) {
                    item.setPinned(conversation.isPinned());
                    item.setMsgIcon(conversation.getFaceUrl());
                    item.setMsgTitle(conversation.getShowName());
                    item.setUnReadMsgCount(conversation.getUnreadCount());
                    item.setImId(conversation.getUserID());
                    V2TIMMessage lastMessage = conversation.getLastMessage();
                    item.setMsgContent(StringUtils.getMessageSummary(lastMessage));
                    if (lastMessage != null) {
                        Date date = new Date(lastMessage.getTimestamp() * 1000L);
                        try {
                            item.setMsgDate(DateUtil.getDateFormat("MM/dd HH:mm:ss").format(date));
                        } catch (Exception e) {
                            item.setMsgDate(null);
                        }
                    }
                    IPresenter presenter = fragment.presenter;
                    if (presenter != null) {
                        MainMessagePresenter messagePresenter = (MainMessagePresenter) presenter;
                        // 系统通知会话只更新对应入口的未读角标
                        if (TextUtils.equals("c2c_qingban01", conversation.getConversationID())) {
                            Object view = messagePresenter.view;
                            if (view != null) {
                                ((MainMessageContract.IMainMessageTypeView) view).removeTypeItem(conversation.getUnreadCount());
                            }
                        } else if (TextUtils.equals("c2c_qingban02", conversation.getConversationID())) {
                            Object view = messagePresenter.view;
                            if (view != null) {
                                ((MainMessageContract.IMainMessageTypeView) view).updateTypeItem(conversation.getUnreadCount());
                            }
                        } else if (TextUtils.equals("c2c_qingban04", conversation.getConversationID())) {
                            Object view = messagePresenter.view;
                            if (view != null) {
                                ((MainMessageContract.IMainMessageTypeView) view).updateUnreadCount(conversation.getUnreadCount());
                            }
                        }
                        fragment.adapter.notifyDataSetChanged();
                    }
                    return;
                }
            }
            IPresenter presenter = fragment.presenter;
            if (presenter != null) {
                ((MainMessagePresenter) presenter).refresh();
            }
        }
    }
}
