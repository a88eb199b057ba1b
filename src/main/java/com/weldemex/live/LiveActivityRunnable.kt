/*
 * Runnable that runs one LiveActivity action chosen by the index fixed at construction: 0 shows a
 * dialog that requests audio/video permission on confirm, 1 checks the live time, and any other
 * value calls showNpsOrExit.
 */
package com.weldemex.live

class LiveActivityRunnable(private val activity: LiveActivity, private val i: Int): Runnable {
    override fun run() {
        when(i) {
            0 -> {
                activity.apply {
                    activity.showTwoBtnDialog(getString(R.string.live_dialog_av_permission), sureCallBack = activity::requestAVPermission)
                }
            }
            1 -> {
                activity.checkLiveTime()
            }
            else-> {
                activity.showNpsOrExit()
            }
        }
    }
}
