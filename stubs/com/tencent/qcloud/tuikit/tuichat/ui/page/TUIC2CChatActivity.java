// Stand-in for TUIChat's one-to-one chat activity: opens the chat page for the peer named in the
// intent ("chatId", "chatName", "faceUrl", "chatType").
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

public class TUIC2CChatActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(getIntent().getIntExtra("chatType", 1));
        chatInfo.setId(getIntent().getStringExtra("chatId"));
        chatInfo.setChatName(getIntent().getStringExtra("chatName"));
        chatInfo.setFaceUrl(getIntent().getStringExtra("faceUrl"));
        setTitle(chatInfo.getChatName());
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", chatInfo);
        TUIC2CChatFragment fragment = new TUIC2CChatFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
