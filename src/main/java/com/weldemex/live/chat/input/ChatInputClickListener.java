/*
 * Runs one chat-input action per click, picked by the type code that the input fragment assigns to
 * each control, then reports the click to CdpAutoTrackHelper.
 */
package com.weldemex.live.chat.input;

import android.view.View;

import com.baijiahulian.common.cropperv2.BJCommonImageCropHelper;
import com.baijiahulian.common.cropperv2.ThemeConfig;
import com.weldemex.live.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class ChatInputClickListener implements View.OnClickListener {
   public final int type;
   public final ChatInputFragment fragment;

   public ChatInputClickListener(ChatInputFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Codes used by ChatInputFragment: 0 is the picture button, 1 the text send button, 2 the
      // emoji button, 3 the edit text itself, and 4 and 5 the two fixed-message buttons; any code
      // not listed, such as 5, sends "[2]".
      switch (this.type) {
         case 0:
            // Opens the single-album picker with no cropping, screen orientation 0 and the live
            // theme colour; the picked image reaches ChatInputImageCallback.
            ThemeConfig.Builder builder = new ThemeConfig.Builder();
            ThemeConfig.Builder builder1 = builder.setScreenOrientation(0);
            builder1.setMainElementsColor(fragment.getContext().getResources().getColor(R.color.base_theme_live_product));
            BJCommonImageCropHelper.openImageSingleAblum(fragment.getActivity(), BJCommonImageCropHelper.PhotoCropType.None, builder.build(), new ChatInputImageCallback(fragment));
            CdpAutoTrackHelper.trackViewOnClick(view);
            return;
         case 1:
            // sendMessage also clears the text and dismisses the dialog, even when the text is
            // empty.
            fragment.sendMessage(fragment.editText.getEditableText().toString());
            CdpAutoTrackHelper.trackViewOnClick(view);
            return;
         case 2:
            this.fragment.openEmojiPanel();
            CdpAutoTrackHelper.trackViewOnClick(view);
            return;
         case 3:
            this.fragment.showKeyboard();
            CdpAutoTrackHelper.trackViewOnClick(view);
            return;
         case 4:
            this.fragment.sendMessage("[1]");
            CdpAutoTrackHelper.trackViewOnClick(view);
            return;
         default:
            this.fragment.sendMessage("[2]");
            CdpAutoTrackHelper.trackViewOnClick(view);
            return;
      }
   }
}
