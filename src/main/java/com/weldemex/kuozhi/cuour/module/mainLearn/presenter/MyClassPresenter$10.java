/*
 * Writes one response into ACache under the key "getMyClass" plus the current user id, then
 * completes without emitting any item.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.wujiaxinli.commonlib.ACache;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class MyClassPresenter$10 implements ObservableOnSubscribe<BaseEntity<ClassInfoBean>> {
   public final BaseEntity entity;

   MyClassPresenter$10(BaseEntity entity) {
      this.entity = entity;
   }

   public void subscribe(ObservableEmitter<BaseEntity<ClassInfoBean>> e) {
      // The key matches the one MyClassPresenter$8 reads, so a later failed request can show this
      // entity.
      ACache.get(ApplicationProvider.app).put("getMyClass" + UserManagerKT.getUserId(), this.entity);
      e.onComplete();
   }
}
