/*
 * Delivers a tapped emoji to the fragment's selection callback and then reports the click for
 * tracking.
 */
package com.weldemex.live.chat.emoji;

import android.view.View;

import com.weldemex.live.chat.models.ExpressionModel;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class EmojiItemClickListener implements View.OnClickListener {
   public final EmojiFragment.EmojiAdapter adapter;
   public final ExpressionModel model;

   public EmojiItemClickListener(EmojiFragment.EmojiAdapter adapter, ExpressionModel model) {
      this.adapter = adapter;
      this.model = model;
   }

   @Override
   public final void onClick(View view) {
      // The callback is read at click time, not stored, so once EmojiFragment.onDestroy clears it
      // a tap is only tracked.
      EmojiSelectCallBack callBack = this.adapter.getFragment().callBack;
      if (callBack != null) {
         callBack.onEmojiSelected(this.model);
      }
      CdpAutoTrackHelper.trackViewOnClick(view);
   }
}
