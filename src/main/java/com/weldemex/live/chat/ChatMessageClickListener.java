/*
 * Routes a click to one chat-message action chosen by the type code given at construction, then
 * reports the click to CdpAutoTrackHelper.
 */
package com.weldemex.live.chat;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class ChatMessageClickListener implements View.OnClickListener {
   /**
    * The type is fixed per instance, so one listener serves one control.
    */
   public final int type;
   public final ChatMessageFragment fragment;

   public ChatMessageClickListener(ChatMessageFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Codes: 0 scrolls to the newest message, 1 and 2 set the view model's messageType to 0 and
      // 1, 3 sends "[1]", and any other code sends "[2]".
      switch (this.type) {
         case 0:
            this.fragment.scrollToLatestMessage();
            CdpAutoTrackHelper.trackViewOnClick(view);
            return;
         case 1:
            this.fragment.getViewModel().messageType.setValue(0);
            CdpAutoTrackHelper.trackViewOnClick(view);
            return;
         case 2:
            this.fragment.getViewModel().messageType.setValue(1);
            CdpAutoTrackHelper.trackViewOnClick(view);
            return;
         case 3:
            this.fragment.getViewModel().sendMessage("[1]");
            CdpAutoTrackHelper.trackViewOnClick(view);
            return;
         default:
            this.fragment.getViewModel().sendMessage("[2]");
            CdpAutoTrackHelper.trackViewOnClick(view);
            return;
      }
   }
}
