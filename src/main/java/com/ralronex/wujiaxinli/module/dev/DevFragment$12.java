/*
 * Callback for the request for 20 history messages with a fixed peer in afterViewInit. The success
 * path leaves the list untouched, so only failures produce output, logged under the "imsdk" tag.
 */
package com.ralronex.wujiaxinli.module.dev;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

class DevFragment$12 implements V2TIMValueCallback<List<V2TIMMessage>> {
  @Override
  public final void onSuccess(final List<V2TIMMessage> list) {
  }

  @Override
  public final void onError(final int code, final String desc) {
    Log.i("imsdk", "fail, " + code + ", " + desc);
  }

  public DevFragment$12() {
  }
}
