/*
 * Final subscriber for loadLessonFiles: the Gson LinkedTreeMap response goes to showLessonInfo
 * together with the tag, and on failure the ApiException message goes to showLessonTitle.
 */
package com.weldemex.kuozhi.cuour.module.classroom.presenter;

import com.google.gson.internal.LinkedTreeMap;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class ClassroomLessonPresenter$16 extends CommonSubscriber<LinkedTreeMap> {
   public final ClassroomLessonPresenter presenter;
   /**
    * Holds the tag argument passed to loadLessonFiles; it is not used for caching, only forwarded
    * unchanged to showLessonInfo.
    */
   public final String key;

   public ClassroomLessonPresenter$16(ClassroomLessonPresenter presenter, String key) {
      this.presenter = presenter;
      this.key = key;
   }

   @Override
   public final void handleError(ApiException exception) {
      this.presenter.view.showLessonTitle(exception.message);
   }

   @Override
   public final void handleSuccess(LinkedTreeMap data) {
      this.presenter.view.showLessonInfo(data, this.key);
   }
}
