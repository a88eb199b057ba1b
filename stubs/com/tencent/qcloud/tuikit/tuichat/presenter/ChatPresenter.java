// Stand-in for TUIChat's ChatPresenter: the messages of one chat, loaded from and sent through
// the IM service. A send first passes saveChatInfo, which a subclass may refuse.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatPresenter {
    public interface InputViewListener {
        void onClearInputViewFocus();
    }

    private static final int PAGE = 20;

    protected final List<TUIMessageBean> loadedMessages = new ArrayList<>();
    protected ChatInfo chatInfo;
    private InputViewListener inputViewListener;
    private Runnable messagesChangedListener;
    private V2TIMAdvancedMsgListener msgListener;

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public List<TUIMessageBean> getLoadedMessages() {
        return loadedMessages;
    }

    public void setMessagesChangedListener(Runnable messagesChangedListener) {
        this.messagesChangedListener = messagesChangedListener;
    }

    public InputViewListener getInputViewListener() {
        return inputViewListener;
    }

    public void setInputViewListener(InputViewListener inputViewListener) {
        this.inputViewListener = inputViewListener;
    }

    /** Passes the messages of this chat that the IM service delivers to onRecvNewMessage. */
    public void initListener() {
        if (msgListener != null) {
            return;
        }
        msgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                if (chatInfo != null && chatInfo.getId() != null && chatInfo.getId().equals(msg.getUserID())) {
                    ChatPresenter.this.onRecvNewMessage(ChatMessageParser.parse(msg));
                }
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    public void destroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        msgListener = null;
    }

    public void onRecvNewMessage(TUIMessageBean message) {
        for (TUIMessageBean loaded : loadedMessages) {
            if (loaded.getId() != null && loaded.getId().equals(message.getId())) {
                return;
            }
        }
        loadedMessages.add(message);
        notifyMessagesChanged();
    }

    public void loadMessages() {
        if (chatInfo == null) {
            return;
        }
        // Always fetches only the newest PAGE (20) messages and replaces the whole list on each
        // call. TUIChat's presenter instead keeps the messages it has loaded and fetches older
        // ones page by page as the user scrolls up.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), PAGE, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                loadedMessages.clear();
                for (int i = messages.size() - 1; i >= 0; i--) {
                    loadedMessages.add(ChatMessageParser.parse(messages.get(i)));
                }
                notifyMessagesChanged();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public void clearMessageAndReLoadF() {
        loadedMessages.clear();
        notifyMessagesChanged();
        loadMessages();
    }

    /** Checks the message with saveChatInfo, then sends it to the chat's peer. */
    public void sendMessage(final TUIMessageBean message, final IUIKitCallback<TUIMessageBean> callback) {
        saveChatInfo(message, new IUIKitCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), chatInfo.getId(), new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        callback.onSuccess(message);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(code, desc, message);
                    }
                });
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                callback.onError(errCode, errMsg, message);
            }

            @Override
            public void onError(int errCode, String errMsg, Object data) {
                callback.onError(errCode, errMsg, message);
            }
        });
    }

    public void saveChatInfo(TUIMessageBean message, IUIKitCallback callback) {
        callback.onSuccess(null);
    }

    private void notifyMessagesChanged() {
        if (messagesChangedListener != null) {
            messagesChangedListener.run();
        }
    }
}
