/*
 * Handles the response to a request that returns a BaseEntity wrapping an AdMessageBean. It first
 * checks the response code, the data and its cover. It then looks at the file name's extension or,
 * where the name splits into two parts, builds a picture name from the cover and that extension.
 * handleError leaves failures unhandled.
 */
package com.weldemex.kuozhi.cuour.module.start.presenter;

import android.text.TextUtils;

import com.weldemex.kuozhi.cuour.module.start.bean.AdMessageBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class StartPresenter$1 extends CommonSubscriber<BaseEntity<AdMessageBean>> {
   @Override
   public final void handleSuccess(BaseEntity entity) {
      // The checks short-circuit from left to right, so the data is confirmed non-null before it
      // is cast and getAppcover is called. A code-0 response with no data or no cover falls
      // through without doing anything.
      if(entity.getCode() == 0 && entity.getData() != null && ((AdMessageBean)entity.getData()).getAppcover() != null) {
         if(TextUtils.isEmpty(((AdMessageBean)entity.getData()).getFile())) {
            if(((AdMessageBean)entity.getData()).getFile().contains(".jpeg") || ((AdMessageBean)entity.getData()).getFile().contains(".jpg")) {
               ((AdMessageBean)entity.getData()).getAppcover();
               throw null;
            }

            if(((AdMessageBean)entity.getData()).getFile().contains(".pg")) {
               ((AdMessageBean)entity.getData()).getAppcover();
               throw null;
            }

            if(((AdMessageBean)entity.getData()).getFile().contains(".gif")) {
               ((AdMessageBean)entity.getData()).getAppcover();
               throw null;
            }

            if(((AdMessageBean)entity.getData()).getFile().contains(".png")) {
               ((AdMessageBean)entity.getData()).getAppcover();
               throw null;
            }

            ((AdMessageBean)entity.getData()).getAppcover();
            throw null;
         }

         // The dot is escaped because split takes a regular expression, and a bare dot would match
         // every character. For "cover.png" the parts are ["cover", "png"], so a length of 2 means
         // the name holds exactly one dot.
         String[] fileParts = ((AdMessageBean)entity.getData()).getFile().split("\\.");
         if(fileParts.length == 2) {
            // With a cover of "ad01" and a file of "cover.png", this gives "ad01.png": the file's
            // extension is kept under the cover's name.
            String pictureName = ((AdMessageBean)entity.getData()).getAppcover() + "." + fileParts[1];
            throw null;
         }
      }
   }

   @Override
   public final void handleError(ApiException e) {
   }
}
