package com.ralronex.common

import com.ralronex.common.utils.AppUtil

/** The app's name and version as reports (alarms) name it. */
object CommonEnv {
    val appName: CharSequence get() = AppUtil.getAppName(ApplicationProvider.app)
    val appVersion: String get() = AppUtil.getVersionName()
}
