/*
 * Callback for fetching the fixed C2C conversation for the open_c2c_chat_page item. On success it
 * builds an intent for the chat UI's C2C activity carrying a chat type, a fixed peer ID and
 * display name, the current time as draft time and the conversation's face URL, then starts it
 * from the fragment. On error it only logs the code and description.
 */
package com.ralronex.wujiaxinli.module.dev;

import android.content.Intent;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

class DevFragment$3$2 implements V2TIMValueCallback<V2TIMConversation> {
  public final DevFragment$3 itemClickListener;

  public DevFragment$3$2(final DevFragment$3 itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  @Override
  public final void onSuccess(final V2TIMConversation v2TIMConversation) {
    Log.i("imsdk", "success");
    final Intent intent = new Intent(this.itemClickListener.fragment.getContext(), TUIC2CChatActivity.class);
    intent.putExtra("chatType", 1);
    intent.putExtra("chatId", "beta_00257");
    intent.putExtra("chatName", "\u6d4b\u8bd5");
    // The draft time is wall-clock time in milliseconds.
    intent.putExtra("draftTime", System.currentTimeMillis());
    intent.putExtra("faceUrl", v2TIMConversation.getFaceUrl());
    this.itemClickListener.fragment.startActivity(intent);
  }

  @Override
  public final void onError(final int code, final String desc) {
    Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
  }
}
