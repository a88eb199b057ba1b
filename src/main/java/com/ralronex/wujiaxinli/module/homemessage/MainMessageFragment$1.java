/*
 * Long-press handler for the conversation list. It accepts a valid row whose message type is -1
 * and whose IM id is non-empty and not "qingban03" (compared ignoring case). For such a row it
 * builds a ChatListMoreDialog carrying the row's title and data, stores it on the fragment and
 * shows it, and the menu's choices go to the per-row listener. It returns true only when the menu
 * is shown.
 */
package com.ralronex.wujiaxinli.module.homemessage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.module.dialog.ChatListMoreDialog;
import com.ralronex.wujiaxinli.module.dialog.DialogParam;
import com.ralronex.wujiaxinli.module.homemessage.adapter.MessageTypeListAdapterV2;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageTypeResponse;

class MainMessageFragment$1 implements BaseQuickAdapter.OnItemLongClickListener {
   public final MainMessageFragment fragment;

   public MainMessageFragment$1(MainMessageFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
      MessageTypeListAdapterV2 adapter = fragment.adapter;
      // A missing adapter or a negative or out-of-range position returns false, so the long press
      // is reported as unhandled.
      if (adapter != null && position >= 0) {
         if (position >= fragment.adapter.getData().size()) {
            return false;
         } else {
            MessageTypeResponse response = (MessageTypeResponse) fragment.adapter.getData().get(position);
            if (-1 != response.getMsgType()) {
               return false;
            } else {
               String imId = response.getImId();
               if (!"qingban03".equalsIgnoreCase(imId) && !TextUtils.isEmpty(imId)) {
                  DialogParam param = new DialogParam();
                  param.title = ((MessageTypeResponse) fragment.adapter.getData().get(position)).getMsgTitle();
                  param.response = (MessageTypeResponse) fragment.adapter.getData().get(position);
                  ChatListMoreDialog dialog = new ChatListMoreDialog();
                  Bundle bundle = new Bundle();
                  bundle.putSerializable("data", param);
                  dialog.setArguments(bundle);
                  // The dialog is kept on the fragment so the menu listener can close it later.
                  fragment.chatListMoreDialog = dialog;
                  dialog.checkedListener = new MainMessageFragment$1$1(this, position);
                  dialog.show(fragment.getActivity().getSupportFragmentManager(), "ChatListMoreDialog");
                  return true;
               } else {
                  return false;
               }
            }
         }
      } else {
         return false;
      }
   }

}
