/*
 * Presents five speak-list fragment handlers as one Kotlin function: types 0 and 4 both take a
 * media model, for publish and for change, types 1 and 2 take speak and forbid flags, and type 3
 * takes a media control model. The casts are only checked at call time, so each type must be
 * paired with a source of the matching value.
 */
package com.baijiayun.liveshow.ui.toolbox.speak;

import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;

import kotlin.jvm.functions.Function1;

// Forwards results to the fragment handler selected by type.
public final class SpeakListCallback implements Function1 {
   public final int type;
   public final SpeakListDialogFragment fragment;

   public SpeakListCallback(SpeakListDialogFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.type) {
         case 0:
            return SpeakListDialogFragment.onMediaPublish(this.fragment, (IMediaModel) value);
         case 1:
            // The Boolean is cast but not unboxed, so null passes through.
            return SpeakListDialogFragment.onSpeakStateChanged(this.fragment, (Boolean) value);
         case 2:
            return SpeakListDialogFragment.onForbidStateChanged(this.fragment, (Boolean) value);
         case 3:
            return SpeakListDialogFragment.onMediaControl(this.fragment, (IMediaControlModel) value);
         // Types 4 and above reach the media change handler.
         default:
            return SpeakListDialogFragment.onMediaChange(this.fragment, (IMediaModel) value);
      }
   }
}
