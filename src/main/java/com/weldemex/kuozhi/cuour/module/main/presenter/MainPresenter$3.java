/*
 * Handles the OkHttp reply of fetchUpdateConfig by parsing the JSON into AppUpdateConfig and
 * looking for a special entry whose version equals the installed version name. If there is no such
 * entry, the general thresholds decide instead. A matching special entry decides alone, so the
 * general rules never run for that version. Any AppUpdateInfoBean built here goes to showAppUpdate
 * only when the presenter's view is not null.
 */
package com.weldemex.kuozhi.cuour.module.main.presenter;

import android.text.TextUtils;

import com.weldemex.kuozhi.cuour.module.main.bean.AppUpdateInfoBean;
import com.weldemex.kuozhi.cuour.module.main.contract.MainContract;
import com.google.gson.Gson;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.AppUpdateConfig;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.common.utils.VersionCompareUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class MainPresenter$3 implements Callback {
   public final MainPresenter presenter;

   public MainPresenter$3(MainPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onFailure(Call call, IOException e) {
      // A network failure only prints the stack trace, and the user sees nothing.
      e.printStackTrace();
   }

   @Override
   public final void onResponse(Call call, Response response) {
      try {
         // 在后台线程解析 JSON 数据
         String jsonString = response.body().string();
         // An empty body ends the check without a dialog.
         if (TextUtils.isEmpty(jsonString)) return;
         Gson gson = new Gson();
         AppUpdateConfig config = gson.fromJson(jsonString, AppUpdateConfig.class);

         String currentVersion = CommonUtil.getVersionName(ApplicationProvider.app);
         AppUpdateConfig.Special findItem = null;
         // Only the first special entry with exactly the same version string is used; a null
         // specials list throws and lands in the catch below.
         for (AppUpdateConfig.Special specialItem : config.getSpecials()) {
            if (TextUtils.equals(specialItem.getVersion(), currentVersion)) {
               findItem = specialItem;
               break;
            }
         }

         // Example: installed 1.2.0 with a special entry 1.2.0 whose enable flag is false shows
         // nothing and also skips the general rules.
         if (findItem != null) {
            if (findItem.isEnable()) {
               //启用了指定版本的软件更新
               AppUpdateInfoBean specialUAO = new AppUpdateInfoBean();
               specialUAO.setForceUpdate(findItem.isForce());
               specialUAO.setUpdateInfo(findItem.getDescription());
               specialUAO.setUpdateUrl(findItem.getDownloadUrl());
               specialUAO.setShow(true);

               IView view = this.presenter.view;
               if (view != null) {
                  ((MainContract.IMainView) view).showAppUpdate(specialUAO);
               }
            }
         } else {
            //一般版本软件更新
            AppUpdateConfig.General general = config.getGeneral();
            // The general bean gets its download URL before any rule is checked, and its show flag
            // is set only by the two branches below.
            AppUpdateInfoBean generalUAO = new AppUpdateInfoBean();
            generalUAO.setUpdateUrl(general.getDownloadUrl());

            // The forced update is checked before the normal one and wins when both thresholds
            // apply; an empty threshold skips that rule.
            if (!TextUtils.isEmpty(general.getForceUpdateVersion()) && VersionCompareUtil.compareVersions(currentVersion, general.getForceUpdateVersion()) > 0) {
               //需要强制更新
               generalUAO.setForceUpdate(true);
               generalUAO.setUpdateInfo(general.getForceUpdateDes());
               generalUAO.setShow(true);

            } else if (!TextUtils.isEmpty(general.getUpdateVersion()) && VersionCompareUtil.compareVersions(currentVersion, general.getUpdateVersion()) > 0) {
               //需要一般更新
               generalUAO.setForceUpdate(false);
               generalUAO.setUpdateInfo(general.getUpdateDes());
               generalUAO.setShow(true);

            }

            if (generalUAO.isShow()) {
               IView view = this.presenter.view;
               if (view != null) {
                  ((MainContract.IMainView) view).showAppUpdate(generalUAO);
               }
            }
         }
      } catch (Exception e) {
         // Parse errors and null sections, such as a missing general block, end up here and are
         // only printed.
         e.printStackTrace();
      }
   }
}
