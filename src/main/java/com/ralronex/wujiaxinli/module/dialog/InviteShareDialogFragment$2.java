/*
 * Capture callback for the wechatImg share button. It stores the bitmap the view saver hands back
 * in the fragment's shareBitmap, which onDestroyView later recycles.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.graphics.Bitmap;

import com.ralronex.wujiaxinli.commonlib.utils.ViewSaveUtils;

class InviteShareDialogFragment$2 implements ViewSaveUtils.OnImageSavedCallBack {
   public final InviteShareDialogFragment fragment;

   public InviteShareDialogFragment$2(InviteShareDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onBitmapCaptured(Bitmap bitmap) {
      this.fragment.shareBitmap = bitmap;
   }
}
