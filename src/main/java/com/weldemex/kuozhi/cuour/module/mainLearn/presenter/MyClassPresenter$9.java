/*
 * Observer with empty callbacks for the cache write. Subscribing it is what starts
 * MyClassPresenter$10, and any outcome, including a write error, is ignored.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.ralronex.common.bean.BaseEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MyClassPresenter$9 implements Observer<BaseEntity<ClassInfoBean>> {
   public void onSubscribe(Disposable d) {
   }

   public void onNext(BaseEntity<ClassInfoBean> record) {
   }

   public void onError(Throwable e) {
   }

   public void onComplete() {
   }
}
