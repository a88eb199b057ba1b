/*
 * Receives the server's version answer for checkAppUpdate on the main thread, then either shows
 * the update or falls back to the remote config file.
 */
package com.weldemex.kuozhi.cuour.module.main.presenter;

import com.weldemex.kuozhi.cuour.module.main.bean.AppUpdateInfoBean;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.common.utils.VersionCompareUtil;

class MainPresenter$1 extends CommonSubscriber<AppUpdateInfoBean> {
   public final MainPresenter presenter;

   public MainPresenter$1(MainPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void handleError(ApiException e) {
      // A failed version request falls back to the OkHttp config download instead of giving up.
      MainPresenter.fetchUpdateConfig(this.presenter);
   }

   @Override
   public final void handleSuccess(AppUpdateInfoBean appUpdateInfoBean) {
      // A null bean or a null version skips both the dialog and the fallback.
      if (appUpdateInfoBean != null && appUpdateInfoBean.getAndroidVersion() != null) {
         String androidVersion = appUpdateInfoBean.getAndroidVersion();
         // compareVersions gets the installed version name first and the server version second; a
         // positive result is taken as an update being due.
         int code = VersionCompareUtil.compareVersions(CommonUtil.getVersionName(ApplicationProvider.app), androidVersion);
         if (code > 0) {
            //低版本
            this.presenter.view.showAppUpdate(appUpdateInfoBean);
         } else {
            MainPresenter.fetchUpdateConfig(this.presenter);
         }

      }
   }
}
