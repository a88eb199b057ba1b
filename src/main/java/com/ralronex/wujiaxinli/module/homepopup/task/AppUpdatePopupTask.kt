/*
 * Checks the server for a newer app version and, when one applies, configures and launches the
 * update dialog; otherwise it advances the popup chain with dispatchNext. execute requests the
 * version through PopupRemoteData.getAppUpdate, whose result reaches showPopup. Both methods
 * return without advancing when the screen is not resumed, and showPopup also returns when the
 * activity reference has been cleared. showPopup writes the response into UpdateAppUtils.a() and
 * only then calls UpdateAppUtils.b(), so those fields must be set first.
 */
package com.ralronex.wujiaxinli.module.homepopup.task

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.live.callbacks.CallbackDispatcher2
import com.ralronex.common.utils.CommonUtil
import com.ralronex.common.utils.VersionCompareUtil
import com.ralronex.wujiaxinli.module.homepopup.AbsPopupTask
import com.ralronex.wujiaxinli.module.homepopup.PopupRemoteData
import com.ralronex.wujiaxinli.module.our.bean.AppVersionResponse
import extension.a
import java.lang.ref.SoftReference
import model.UiConfig
import model.UpdateConfig
import update.UpdateAppUtils
import util.GlobalContextProvider

class AppUpdatePopupTask(
    reference: SoftReference<*>, lifecycle: Lifecycle
) : AbsPopupTask(reference, lifecycle) {

    /**
     * Set to true by showPopup only when appForce is 1. Once it is set, execute skips the version
     * request and moves straight to the next task.
     */
    var forceUpdate = false

    override fun execute() {
        // Returns without calling dispatchNext, so the chain waits for a later execute.
        if (!isResumed()) return
        if (forceUpdate) {
            dispatchNext()
            return
        }
        // 检查版本
        PopupRemoteData.getAppUpdate(::showPopup, CallbackDispatcher2(this, 23))
    }

    fun showPopup(result: AppVersionResponse) {
        val mainActivity = ref.get() as AppCompatActivity?
        if (isResumed().not() || mainActivity == null) {
            return
        }
        // 初始化
        val applicationContext = mainActivity.applicationContext
        GlobalContextProvider.a = applicationContext.applicationContext
        a("\u5916\u90e8\u521d\u59cb\u5316context")
        // The dialog path runs only when compareVersions(installed version name,
        // result.appVersion) is positive and appForce is non-zero. For example, appForce 0 always
        // falls through to dispatchNext.
        if (VersionCompareUtil.compareVersions(
                CommonUtil.getVersionName(mainActivity), result.appVersion
            ) > 0 && result.appForce != 0
        ) {
            // 自定义配置
            val updateConfig: UpdateConfig = UpdateConfig().apply {
                this.i = com.ralronex.baselib.R.mipmap.ic_launcher
                this.c_3 = true
                this.h = true
                // True only for appForce 2. With appForce 1, this flag is false and forceUpdate
                // below becomes true instead.
                this.d = result.appForce == 2
            }
            // 自定义布局
            val uiConfig = UiConfig().apply {
                this.b = com.ralronex.wujiaxinli.R.layout.dialog_update
                this.a = "CUSTOM"
            }
            forceUpdate = result.appForce == 1
            UpdateAppUtils.a().c_3 = result.appDownloadUrl
            UpdateAppUtils.a().a = result.appUpdateMsg
            UpdateAppUtils.a().b = result.appReleaseContent
            UpdateAppUtils.a().f = uiConfig
            UpdateAppUtils.a().e = updateConfig
            // This branch does not call dispatchNext; the chain is advanced here only when no
            // update dialog is launched.
            UpdateAppUtils.b()
        } else {
            dispatchNext()
        }
    }
}
