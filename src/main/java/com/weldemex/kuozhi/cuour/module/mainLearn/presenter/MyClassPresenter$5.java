/*
 * Action with an empty body, passed to doOnTerminate in loadClassroomClasses, so termination
 * triggers no view update.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import io.reactivex.functions.Action;

class MyClassPresenter$5 implements Action {
   public void run() {
   }
}
