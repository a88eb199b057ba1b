/*
 * Declares the contract for the live download screen: a view that shows loaded live-class info or
 * a load failure, and a presenter interface with no methods.
 */
package com.weldemex.kuozhi.cuour.module.myDownload.contract;

import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

public class DownloadLiveContract {
    public interface IDownloadLiveVIew extends IView {
        void showLoadError();
        void showLiveClassInfo(BaseEntity baseEntity);
    }

    public interface IDownloadLivePresenter extends IPresenter {

    }
}
