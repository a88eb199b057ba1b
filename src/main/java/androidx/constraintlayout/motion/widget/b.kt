package androidx.constraintlayout.motion.widget

import android.view.View

import com.baijiayun.liveshow.ui.toolbox.reward.KeyBoardObserver

/**
 * Runnables merged into one class; [kind] selects which body runs: kind 25 shows the keyboard
 * observer's measuring popup. The library, classroom and live-room runnables that R8 merged here
 * under other kinds are not kept (nothing of the app builds them), and any other kind does nothing.
 */
class b(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : Runnable {

    /**
     * The branch casts first and second to its own types, so a kind that doesn't match the stored
     * objects throws ClassCastException.
     */
    override fun run() {
        when (kind) {
            25 -> KeyBoardObserver.showPopupWindow(first as KeyBoardObserver, second as View)
        }
    }
}
