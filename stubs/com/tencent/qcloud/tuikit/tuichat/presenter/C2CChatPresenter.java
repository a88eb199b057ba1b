// Stand-in for TUIChat's C2CChatPresenter: a one-to-one chat with the send limits and guide
// items that the chat screen sets on it.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.qcloud.tuikit.tuichat.ui.view.guide.bean.ChatGuideItem;

import java.util.List;

public class C2CChatPresenter extends ChatPresenter {
    public String firstTextStrTmp;
    public String secondTextStrTmp;
    public boolean isCanSendMessage = true;
    public int lastReplayMessageCount;
    public String chatType;
    public String orderServeExpireTime;
    public List<ChatGuideItem> guidingLanguageDataListTmp;
}
