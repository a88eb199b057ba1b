/*
 * Handles the response of the classroom request started by loadMyClasses. On success it writes the
 * result to the per-user cache on an IO thread and passes it to the view. On failure it reads the
 * cached copy back and lets MyClassPresenter$7 show it or an empty state.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class MyClassPresenter$1 extends CommonSubscriber<BaseEntity<ClassInfoBean>> {
   public final MyClassPresenter presenter;

   MyClassPresenter$1(MyClassPresenter presenter) {
      this.presenter = presenter;
   }

   public void handleSuccess(BaseEntity<ClassInfoBean> result) {
      // store the result in the cache of the current user
      Observable.create(new MyClassPresenter$10(result)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyClassPresenter$9());
      // The view gets the fresh result at once and does not wait for the cache write.
      this.presenter.view.showRecord(result);
   }

   public void handleError(ApiException exception) {
      // fall back to the cached result of the current user
      Observable.create(new MyClassPresenter$8()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyClassPresenter$7(this.presenter, exception));
      // showContent runs right after the cache read is started, before its result arrives on the
      // main thread.
      this.presenter.view.showContent();
   }
}
