package com.ralronex.wujiaxinli.module.main.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralronex.wujiaxinli.module.main.interfa.HomeTabType;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Arrays;
import java.util.List;

/**
 * State of the counselling app's main screen: its tabs, the IM unread count of the messages tab,
 * the unread count of the notice conversations (system, order and other notices) behind the
 * mine tab's dot, and requests to reload the home page for a subject.
 */
public class MainViewModel extends ViewModel {

    /** The conversations that carry notices rather than chats. */
    public static final List<String> NOTICE_CONVERSATIONS = Arrays.asList("c2c_qingban01", "c2c_qingban02", "c2c_qingban04");

    public final MutableLiveData<List<HomeTabType>> homeLiveData = new MutableLiveData<>();
    public final MutableLiveData<Long> imUnreadLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> unreadLiveData = new MutableLiveData<>();
    /** The subject id the home page should reload for. */
    public final MutableLiveData<String> homeRequest = new MutableLiveData<>();

    public void requestHomeData(String subjectId) {
        homeRequest.setValue(subjectId);
    }

    public void loadImUnreadCount() {
        countUnread(false);
    }

    public void refreshUnreadCount() {
        countUnread(true);
    }

    public void countUnread(boolean noticesOnly) {
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE,
                new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult result) {
                        long total = 0;
                        for (V2TIMConversation conversation : result.getConversationList()) {
                            if (!noticesOnly || NOTICE_CONVERSATIONS.contains(conversation.getConversationID())) {
                                total += conversation.getUnreadCount();
                            }
                        }
                        if (noticesOnly) {
                            unreadLiveData.postValue((int) total);
                        } else {
                            imUnreadLiveData.postValue(total);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
    }
}
