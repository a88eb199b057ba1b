/*
 * Receives the class-info response for the presenter's request and hands it to the presenter's
 * view, either as showLoadError for an ApiException or as showLiveClassInfo for the whole
 * BaseEntity.
 */
package com.weldemex.kuozhi.cuour.module.myDownload.presenter;

import android.util.Log;

import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class DownloadLivePresenter$1 extends CommonSubscriber<BaseEntity<ClassInfoBean>> {
    public final DownloadLivePresenter presenter;

    public DownloadLivePresenter$1(DownloadLivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void handleError(ApiException exception) {
        presenter.view.showLoadError();
    }

    @Override
    public final void handleSuccess(BaseEntity<ClassInfoBean> baseEntity) {
        // When the view is null, the success result is only logged and dropped.
        if (presenter.view == null) {
            Log.i("AAAAAA", "我是空呀，你咋回事");
            return;
        }
        presenter.view.showLiveClassInfo(baseEntity);
    }
}
