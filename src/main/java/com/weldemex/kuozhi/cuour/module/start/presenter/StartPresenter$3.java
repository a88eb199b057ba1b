/*
 * Receives the Bitmap produced by a stream on success. Errors that reach handleError are left
 * unhandled.
 */
package com.weldemex.kuozhi.cuour.module.start.presenter;

import android.graphics.Bitmap;

import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class StartPresenter$3 extends CommonSubscriber<Bitmap> {
   @Override
   public final void handleSuccess(Bitmap bitmap) {
      throw null;
   }

   @Override
   public final void handleError(ApiException e) {
   }
}
