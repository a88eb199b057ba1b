package com.baijiayun.liveuibase.toolbox.browser

import android.util.Pair
import android.widget.Toast
import com.weldemex.kuozhi.cuour.gensee.LiveGenseeActivity
import com.ralronex.wujiaxinli.module.videobjy.BjyVideoPlayActivity

/**
 * Runnable that runs one of several posted actions, chosen by [kind], on [target] with [argument].
 */
class SwitchRunnable : Runnable {
    @JvmField
    val target: Any?
    @JvmField
    val argument: Any?
    @JvmField
    val kind: Int

    /**
     * Each branch casts target and argument without checks. A kind paired with the wrong types
     * throws ClassCastException on the thread that runs this; any other kind does nothing. (Kinds
     * 16 and 21 removed a view from the classroom's large-window and web-view containers, which
     * are not in the tree.)
     */
    override fun run() {
        when (kind) {
            4 -> Toast.makeText((target as LiveGenseeActivity).applicationContext, argument as String, Toast.LENGTH_SHORT).show()
            13 -> {
                val activity = target as BjyVideoPlayActivity
                val pair = argument as Pair<*, *>
                // The pair is requestPlay's (chapter id, video id); its token request starts the play.
                activity.mViewModel.fetchVideoToken(pair.first as Int, pair.second as Long)
            }
        }
    }

    /**
     * All three fields are set only here and never change, so the action is fixed when the
     * runnable is created.
     */
    constructor(target: Any?, argument: Any?, kind: Int) {
        this.target = target
        this.argument = argument
        this.kind = kind
    }
}
