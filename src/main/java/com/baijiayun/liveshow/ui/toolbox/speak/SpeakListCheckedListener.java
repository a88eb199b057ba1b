/*
 * Sends toggle changes of the speak list's audio and video switches to the fragment, passing the
 * button and its new checked state unchanged; type 0 is audio and any other type is video.
 */
package com.baijiayun.liveshow.ui.toolbox.speak;

import android.widget.CompoundButton;

// Forwards check changes to the fragment handler selected by type.
public final class SpeakListCheckedListener implements CompoundButton.OnCheckedChangeListener {
   public final int type;
   public final SpeakListDialogFragment fragment;

   public SpeakListCheckedListener(SpeakListDialogFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      switch (this.type) {
         case 0:
            // The state passed is the one after the toggle, as given by CompoundButton.
            SpeakListDialogFragment.onAudioCheckedChanged(this.fragment, button, isChecked);
            return;
         default:
            SpeakListDialogFragment.onVideoCheckedChanged(this.fragment, button, isChecked);
            return;
      }
   }
}
