/*
 * Receives the picture selector's Uri array and starts uploading the first image. It copies that
 * image to a cache file and shows the loading dialog. It then requests OSS authority on the io
 * scheduler and delivers the response on the main thread to ExamQuestionEssayWidget$4, together
 * with the file path. A null or empty array does nothing, and invoke always returns null.
 */
package com.weldemex.kuozhi.cuour.module.examBank.view;

import android.net.Uri;

import com.ralronex.common.SystemMediaSelector;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.api.RetrofitBusinessApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function1;

public final class PictureSelectCallback implements Function1 {
   public final ExamQuestionEssayWidget widget;

   public PictureSelectCallback(ExamQuestionEssayWidget widget) {
      this.widget = widget;
   }

   @Override
   public final Object invoke(Object p1) {
      Uri[] uris = (Uri[])p1;
      if (uris != null && uris.length > 0) {
         String absolutePath = SystemMediaSelector.Companion.copyToCacheFile(widget.getContext(), uris[0]).getAbsolutePath();
         widget.loadDialog.show();
         ((RetrofitBusinessApi) ApiUtil.getInstance().createCrmApi()).getOssAuthority().subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new ExamQuestionEssayWidget$4(widget, absolutePath));
      }

      return null;
   }
}
