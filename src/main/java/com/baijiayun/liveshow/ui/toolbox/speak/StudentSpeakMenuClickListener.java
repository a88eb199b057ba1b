/*
 * Drives the student speak menu: one listener class serves the camera, mic, switch-camera and
 * close controls, each instance fixed to a fragment and a type from 0 to 3 that picks the static
 * handler.
 */
package com.baijiayun.liveshow.ui.toolbox.speak;

import android.view.View;

// Forwards clicks to the fragment handler selected by type.
public final class StudentSpeakMenuClickListener implements View.OnClickListener {
   public final int type;
   public final StudentSpeakMenuDialogFragment fragment;

   public StudentSpeakMenuClickListener(StudentSpeakMenuDialogFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            StudentSpeakMenuDialogFragment.onCameraClick(this.fragment, view);
            return;
         case 1:
            StudentSpeakMenuDialogFragment.onMicClick(this.fragment, view);
            return;
         case 2:
            StudentSpeakMenuDialogFragment.onSwitchCameraClick(this.fragment, view);
            return;
         // Type 3 and any unlisted value close the menu, so an out-of-range type closes it rather
         // than failing.
         default:
            StudentSpeakMenuDialogFragment.onCloseClick(this.fragment, view);
            return;
      }
   }
}
