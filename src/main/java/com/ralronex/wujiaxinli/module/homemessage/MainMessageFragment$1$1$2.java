/*
 * Callback for a pin or unpin request started from the long-press menu, where pinOrNot records
 * which was asked for. Failures are only logged. After a successful pin it unpins "c2c_qingban03"
 * through a callback that retries once and then refreshes the list. After a successful unpin it
 * refreshes directly.
 */
package com.ralronex.wujiaxinli.module.homemessage;

import android.util.Log;

import com.ralronex.wujiaxinli.commonlib.network.base.IPresenter;
import com.ralronex.wujiaxinli.module.homemessage.presenter.MainMessagePresenter;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

class MainMessageFragment$1$1$2 implements V2TIMCallback {
   public final boolean pinOrNot;
   public final MainMessageFragment$1$1 outer;

   public MainMessageFragment$1$1$2(MainMessageFragment$1$1 outer, boolean pinOrNot) {
      this.outer = outer;
      this.pinOrNot = pinOrNot;
   }

   @Override
   public final void onError(int code, String desc) {
      Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
   }

   @Override
   public final void onSuccess() {
      Log.i("imsdk", (pinOrNot ? "置顶" : "取消置顶") + "success");
      MainMessageFragment fragment = this.outer.outer.fragment;
      IPresenter presenter = fragment.presenter;
      // With a null presenter nothing follows, so the list is not refreshed in that case.
      if (presenter != null) {
         if (pinOrNot) {
            // 置顶后再取消置顶系统通知会话，完成后刷新
            MainMessageFragment$1$1$2$1 refreshCallback = new MainMessageFragment$1$1$2$1(this);
            V2TIMManager.getConversationManager().pinConversation("c2c_qingban03", false, new MainMessageFragment$6(fragment, refreshCallback, true));
         } else {
            ((MainMessagePresenter) presenter).refresh();
         }

      }
   }
}
