/*
 * Callback for the conversation-list query started in afterViewInit. On success it logs each
 * conversation's ID, then the whole result and list, at error level under the fragment's className
 * tag. On error it logs the numeric code followed directly by the description. It only logs and
 * changes no fragment state.
 */
package com.ralronex.wujiaxinli.module.dev;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

class DevFragment$11 implements V2TIMValueCallback<V2TIMConversationResult> {
  public final DevFragment fragment;

  public DevFragment$11(final DevFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(final V2TIMConversationResult v2TIMConversationResult) {
    final List<V2TIMConversation> conversationList = v2TIMConversationResult.getConversationList();
    for (final V2TIMConversation v2TIMConversation : conversationList) {
      Log.e(this.fragment.className, "v2coversation @@" + v2TIMConversation.getConversationID());
    }
    Log.e(this.fragment.className, "getConversationList onSuccess=" + v2TIMConversationResult.toString() + "  @@@" + conversationList.toString());
  }

  @Override
  public final void onError(final int code, final String desc) {
    Log.e(this.fragment.className, "getConversationList onError=" + code + desc);
  }
}
