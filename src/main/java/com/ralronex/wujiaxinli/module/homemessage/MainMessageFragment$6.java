/*
 * Wraps a callback for unpinning the conversation "c2c_qingban03". Success passes straight
 * through. On failure with retry set, it sends the same unpin once more with retry cleared. At
 * most two attempts are made before the failure reaches the wrapped callback.
 */
package com.ralronex.wujiaxinli.module.homemessage;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

class MainMessageFragment$6 implements V2TIMCallback {
   public final V2TIMCallback callback;
   public final boolean retry;
   public final MainMessageFragment fragment;

   public MainMessageFragment$6(MainMessageFragment fragment, V2TIMCallback callback, boolean retry) {
      this.fragment = fragment;
      this.callback = callback;
      this.retry = retry;
   }

   @Override
   public final void onError(int code, String desc) {
      if (this.retry) {
         // 失败时重试一次
         V2TIMCallback retryCallback = new MainMessageFragment$6(this.fragment, this.callback, false);
         V2TIMManager.getConversationManager().pinConversation("c2c_qingban03", false, retryCallback);
      } else {
         this.callback.onError(code, desc);
      }

   }

   @Override
   public final void onSuccess() {
      this.callback.onSuccess();
   }
}
