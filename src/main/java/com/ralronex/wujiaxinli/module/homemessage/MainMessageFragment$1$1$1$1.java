/*
 * Handles the result of deleting an IM conversation picked from the delete confirmation. Either
 * outcome shows a toast. On success it also removes the long-pressed row from the list adapter,
 * and once the list is empty it asks the presenter to reload.
 */
package com.ralronex.wujiaxinli.module.homemessage;

import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.commonlib.network.base.IPresenter;
import com.ralronex.wujiaxinli.module.homemessage.adapter.MessageTypeListAdapterV2;
import com.ralronex.wujiaxinli.module.homemessage.presenter.MainMessagePresenter;
import com.tencent.imsdk.v2.V2TIMCallback;

class MainMessageFragment$1$1$1$1 implements V2TIMCallback {
   public final MainMessageFragment$1$1$1 outer;

   public MainMessageFragment$1$1$1$1(MainMessageFragment$1$1$1 outer) {
      this.outer = outer;
   }

   @Override
   public final void onError(int code, String desc) {
      this.outer.outer.outer.fragment.getContext();
      ToastUtil.showToast(0, "删除消息失败:" + code + ":" + desc);
   }

   @Override
   public final void onSuccess() {
      MainMessageFragment$1$1 listener = this.outer.outer;
      listener.outer.fragment.getContext();
      ToastUtil.showToast(0, "删除消息成功！");
      MessageTypeListAdapterV2 adapter = listener.outer.fragment.adapter;
      if (adapter != null) {
         // The position was captured at long-press time, and the list can be replaced by a refresh
         // before this callback arrives, so the index is checked before removing.
         if (listener.position < adapter.getData().size()) {
            adapter.remove(listener.position);
         }

         // When the last row has been removed, a refresh reloads the page instead of leaving an
         // empty list.
         if (adapter.getData().isEmpty()) {
            IPresenter presenter = listener.outer.fragment.presenter;
            if (presenter != null) {
               ((MainMessagePresenter) presenter).refresh();
            }
         }
      }

   }
}
