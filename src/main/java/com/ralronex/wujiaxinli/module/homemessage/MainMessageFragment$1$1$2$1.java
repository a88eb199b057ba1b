/*
 * Completion callback for the unpin of the system notice conversation that follows a pin. Success
 * and failure both end in a presenter refresh, so the list shows the new pin order either way.
 */
package com.ralronex.wujiaxinli.module.homemessage;

import com.ralronex.wujiaxinli.module.homemessage.presenter.MainMessagePresenter;
import com.tencent.imsdk.v2.V2TIMCallback;

class MainMessageFragment$1$1$2$1 implements V2TIMCallback {
   public final MainMessageFragment$1$1$2 outer;

   public MainMessageFragment$1$1$2$1(MainMessageFragment$1$1$2 outer) {
      this.outer = outer;
   }

   @Override
   public final void onError(int code, String desc) {
      ((MainMessagePresenter) this.outer.outer.outer.fragment.presenter).refresh();
   }

   @Override
   public final void onSuccess() {
      ((MainMessagePresenter) this.outer.outer.outer.fragment.presenter).refresh();
   }
}
