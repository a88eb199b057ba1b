/*
 * Reads the entity that MyClassPresenter$10 stored for the current user in ACache and emits it
 * once, without calling onComplete.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.wujiaxinli.commonlib.ACache;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class MyClassPresenter$8 implements ObservableOnSubscribe<BaseEntity<ClassInfoBean>> {
   public void subscribe(ObservableEmitter<BaseEntity<ClassInfoBean>> e) {
      // The cast expects a BaseEntity under this key; if another type is stored there, the
      // ClassCastException is passed by the create operator to the observer's onError.
      BaseEntity<ClassInfoBean> entity = (BaseEntity)ACache.get(ApplicationProvider.app).getAsObject("getMyClass" + UserManagerKT.getUserId());
      e.onNext(entity);
   }
}
