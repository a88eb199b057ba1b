/*
 * Wraps the conversation-list callback given to the IM SDK and passes each result and error,
 * unchanged, to the wrapped MainMessagePresenter$1, which does all the processing.
 */
package com.ralronex.wujiaxinli.module.homemessage.presenter;

import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

class MainMessagePresenter$2 implements V2TIMValueCallback<V2TIMConversationResult> {
   /**
    * The MainMessagePresenter$1 that builds the page; it reads nextSeq from the result itself.
    */
   public final V2TIMValueCallback<V2TIMConversationResult> internalCallback;

   public MainMessagePresenter$2(V2TIMValueCallback<V2TIMConversationResult> internalCallback) {
      this.internalCallback = internalCallback;
   }

   @Override
   public final void onError(int code, String desc) {
      this.internalCallback.onError(code, desc);
   }

   @Override
   public final void onSuccess(V2TIMConversationResult result) {
      result.getNextSeq();
      this.internalCallback.onSuccess(result);
   }
}
