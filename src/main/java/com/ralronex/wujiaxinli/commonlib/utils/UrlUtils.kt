/*
 * Appends shared query parameters to a web url: platform flags, the status bar height in dp, the
 * app version name and the showTest flag of the visible user type.
 */
package com.ralronex.wujiaxinli.commonlib.utils

import android.text.TextUtils
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.env.AppEnvConfig
import com.ralronex.common.utils.CommonUtil
import com.ralronex.common.utils.getStatusBarHeight

object UrlUtils {
    @JvmStatic
    fun appendCommonParams(url: String?): String? {
        // Null and empty urls are returned unchanged.
        if (TextUtils.isEmpty(url)) {
            return url
        }
        val stringBuilder: StringBuilder = StringBuilder()
        // The separator is & when the url already contains ?, otherwise ?. For example, "a/b"
        // becomes "a/b?platform=android…" and "a?x=1" becomes "a?x=1&platform=android…".
        if (url!!.endsWith("?") || url.contains("?")) {
            stringBuilder.append("&")
        } else {
            stringBuilder.append("?")
        }
        stringBuilder.append("platform=android&appPlatform=android")

        val appContext = ApplicationProvider.app
        // Pixels divided by density give dp, truncated toward zero: 75 px at density 3.0 gives 25.
        val barHeight = (appContext.getStatusBarHeight() / appContext.resources.displayMetrics.density).toInt()
        stringBuilder.append("&statusBarHeight=${barHeight}")
        val currentVersion: String? = CommonUtil.getVersionName(ApplicationProvider.app)
        // A null version name is appended as the text null.
        stringBuilder.append("&appversion=$currentVersion")
        val mShowMode =
          AppEnvConfig.getVisibleUserType().showTest
        stringBuilder.append("&showTest=$mShowMode")
        return url + stringBuilder.toString()
    }
}
