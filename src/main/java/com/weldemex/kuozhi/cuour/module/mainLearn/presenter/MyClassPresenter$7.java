/*
 * Observer of the cached classroom entity that is read after a failed request. It shows the cached
 * entity, or the empty state when the error asks for it.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MyClassPresenter$7 implements Observer<BaseEntity<ClassInfoBean>> {
   public final MyClassPresenter presenter;
   /**
    * The failed request's error; its getShowEmpty value decides whether the empty view is shown.
    */
   public final ApiException exception;

   MyClassPresenter$7(MyClassPresenter presenter, ApiException exception) {
      this.presenter = presenter;
      this.exception = exception;
   }

   public void onSubscribe(Disposable d) {
   }

   public void onNext(BaseEntity<ClassInfoBean> record) {
      // A cached entity takes priority over the error's flag, so it is shown even when showEmpty
      // is "yes".
      if (record != null) {
         this.presenter.view.showRecord(record);
      } else if ("yes".equalsIgnoreCase(this.exception.getShowEmpty())) {
         this.presenter.view.showEmpty();
      }

   }

   public void onError(Throwable e) {
      // The comparison ignores case, so "YES" also shows the empty view; any other value,
      // including null, leaves the view unchanged.
      if ("yes".equalsIgnoreCase(this.exception.getShowEmpty())) {
         this.presenter.view.showEmpty();
      }

   }

   public void onComplete() {
   }
}
