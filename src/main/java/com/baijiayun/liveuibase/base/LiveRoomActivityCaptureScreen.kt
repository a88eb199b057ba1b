/*
 * Stores the screen-capture result code and intent on ScreenshotService, then starts the
 * screenshot service; the values are assigned before the service is started.
 */
package com.baijiayun.liveuibase.base

import android.content.Intent
import com.baijiayun.livebase.utils.ScreenshotService
import com.baijiayun.livebase.utils.ScreenshotUtil

internal class LiveRoomActivityCaptureScreen(private val resultCode: Int, private val data: Intent?, private val activity: LiveRoomActivity) : (Boolean)->Unit {
    override fun invoke(result: Boolean) {
        ScreenshotService.resultCode = resultCode
        ScreenshotService.data = data
        ScreenshotUtil.startService(activity)
    }

}
