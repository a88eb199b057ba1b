/*
 * Looks up the main-module service through ARouter once, when this object is first used, and
 * forwards requests to open a lesson's live or playback page.
 */
package com.ralronex.common.provider

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.ralronex.common.provider.service.IKTMainProvider

object KTMainProvider {
    @JvmField
    val service: IKTMainProvider? = ARouter.getInstance().build(SERVICE_KT_MAIN).navigation() as IKTMainProvider

    fun openLiveOrPlayback(context: Context, courseId: Int, lessonId: Int) {
        service?.startLiveOrPlayback(context, courseId, lessonId)
    }
}
