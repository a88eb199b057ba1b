/*
 * RxJava Action with no fields and no presenter reference.
 */
package com.weldemex.kuozhi.cuour.module.classroom.presenter;

import io.reactivex.functions.Action;

class ClassroomLessonPresenter$5 implements Action {
   @Override
   public final void run() throws Exception {
      throw null;
   }
}
