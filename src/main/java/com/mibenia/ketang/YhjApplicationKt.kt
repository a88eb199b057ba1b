package com.mibenia.ketang

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.ralronex.common.ApplicationProvider
import com.ralronex.kt.libum.UmPushDelegate
import com.ralronex.libgt.GTPushManager
import com.ralronex.common.env.AppEnvConfig
import com.ralronex.common.router.RoutePathConstants
import com.ralronex.common.utils.DataStoreUtils
import com.weldemex.live.base.LiveLibSDK

/**
 * The application: sets what the code reads at start and nothing else sets (the brand, the
 * route paths, the stores), then starts ARouter. The brand comes from the flavor resources.
 */
open class YhjApplicationKt : Application() {
  override fun onCreate() {
    super.onCreate()
    ApplicationProvider.app = this
    ApplicationProvider.application = this
    ApplicationProvider.appContext = this
    LiveLibSDK.application = this
    ApplicationProvider.flavorCode = getString(R.string.flavor_code)
    ApplicationProvider.bizCode = getString(R.string.biz_code)
    ApplicationProvider.bizLabel = getString(R.string.biz_label)
    RoutePathConstants.mainPath = "/weldemex/main"
    RoutePathConstants.loginPath = "/weldemex/signin"
    DataStoreUtils.appContext = this
    DataStoreUtils.config = DataStoreUtils.getDataStore("config")
    DataStoreUtils.newConfig = DataStoreUtils.getDataStore("new_config")
    AppEnvConfig.sp = getSharedPreferences("app_env_config", Context.MODE_PRIVATE)
    ARouter.init(this)
    GTPushManager.applicationContext = this
    UmPushDelegate.context = this
  }
}
