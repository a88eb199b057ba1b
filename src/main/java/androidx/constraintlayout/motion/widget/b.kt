package androidx.constraintlayout.motion.widget

import android.view.View

import com.baijiayun.liveshow.ui.toolbox.reward.KeyBoardObserver

/**
 * Runnables merged into one class; [V] selects which body runs: kind 25 shows the keyboard
 * observer's measuring popup. The library, classroom and live-room runnables that R8 merged here
 * under other kinds are not kept (nothing of the app builds them), and any other kind does nothing.
 */
class b(@JvmField val W: Any?, @JvmField val X: Any?, @JvmField val V: Int) : Runnable {

    /**
     * The branch casts W and X to its own types, so a V that doesn't match the stored objects
     * throws ClassCastException.
     */
    override fun run() {
        when (V) {
            25 -> KeyBoardObserver.showPopupWindow(W as KeyBoardObserver, X as View)
        }
    }
}
