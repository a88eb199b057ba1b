/*
 * Maps an OkHttp ResponseBody to a Bitmap as an RxJava Function. A null body returns null.
 */
package com.weldemex.kuozhi.cuour.module.start.presenter;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

class StartPresenter$4 implements Function<ResponseBody, Bitmap> {
   @Override
   public final Bitmap apply(ResponseBody body) {
      if(body != null) {
         throw null;
      }

      return null;
   }
}
