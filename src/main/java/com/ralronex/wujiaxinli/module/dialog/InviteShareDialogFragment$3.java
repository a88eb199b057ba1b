/*
 * Capture callback for the moments share button. Like the other callback, it only stores the
 * captured bitmap in the fragment's shareBitmap, which is freed in onDestroyView.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.graphics.Bitmap;

import com.ralronex.wujiaxinli.commonlib.utils.ViewSaveUtils;

class InviteShareDialogFragment$3 implements ViewSaveUtils.OnImageSavedCallBack {
   public final InviteShareDialogFragment fragment;

   public InviteShareDialogFragment$3(InviteShareDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onBitmapCaptured(Bitmap bitmap) {
      this.fragment.shareBitmap = bitmap;
   }
}
