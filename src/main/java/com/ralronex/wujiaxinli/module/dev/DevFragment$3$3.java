/*
 * Callback for the test text message sent by the send_c2c_msg item. Success logs the message's
 * toString and failure logs the code and description. Both log at error level under the fragment's
 * className tag, each with its own fixed prefix.
 */
package com.ralronex.wujiaxinli.module.dev;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

class DevFragment$3$3 implements V2TIMValueCallback<V2TIMMessage> {
  public final DevFragment$3 itemClickListener;

  public DevFragment$3$3(final DevFragment$3 itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  @Override
  public final void onSuccess(final V2TIMMessage v2TIMMessage) {
    Log.e(this.itemClickListener.fragment.className, "\u53d1\u9001\u6d88\u606f\u6210\u529f\uff1a" + v2TIMMessage.toString());
  }

  @Override
  public final void onError(final int code, final String desc) {
    Log.e(this.itemClickListener.fragment.className, "\u53d1\u9001\u6d88\u606f\u5931\u8d25\uff1acode=" + code + " desc=" + desc);
  }
}
