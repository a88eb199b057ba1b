/*
 * Batches a viewer's like taps and shows likes as floating hearts. Each tap in addFavor draws a
 * heart, adds to waitingCount and re-posts a send on the heart layout, so a batch goes out only
 * after 500 ms without taps. Each server count update is compared with the displayed total, and a
 * rise from other viewers queues up to 100 hearts, played every 50 ms by one timer.
 */
package com.baijiayun.liveuibase.liveshow.like

import com.baijiayun.livecore.context.LiveRoom
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.min

class LikeUI(private val liveRoom: LiveRoom) {
    internal var heartLayout: TCHeartLayout? = null
    private var countChangeListener: ((Int) -> Unit)? = null
    private var showCount = -1
    private var disposableOfLikeCountChange: Disposable? = null
    internal var disposableOfLikeHeart: Disposable? = null
    internal var waitingCount = 0
    internal var waitingShowCount = 0
    internal var hasSendCount = 0
    /**
     * Moves the batch into hasSendCount, so the shown total holds until the server count catches
     * up.
     */
    private val sendHeartRunnable = Runnable {
        liveRoom.liveShowVM.requestSendLiveLike(waitingCount)
        hasSendCount += waitingCount
        waitingCount = 0
    }

    internal var marginEnd: Int = 0

    init {
        disposableOfLikeCountChange = liveRoom.liveShowVM.observableOfLiveLikeCountChange
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val realLast = showCount - waitingCount
                    // A showCount of -1 means no count has arrived yet, so no hearts play.
                    // Example: showCount 10, waitingCount 2, server 13: realLast 8 < 13, and add =
                    // 2 + 13 - 10 = 5 hearts.
                    if (realLast < it && showCount != -1) {
                        val add = waitingCount + it - showCount
                        waitingShowCount = min(waitingShowCount + add, 100)
                        // If the timer is already running, only the queue grows.
                        if (disposableOfLikeHeart == null) {
                            // Play the likes received from others one heart at a time
                            disposableOfLikeHeart = Observable.interval(50, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe {
                                        if (waitingShowCount > 0) {
                                            heartLayout?.addFavor(marginEnd)
                                            waitingShowCount--
                                        } else {
                                            // Ends the timer when the queue is empty, so the next
                                            // rise starts a new one.
                                            disposableOfLikeHeart?.dispose()
                                            disposableOfLikeHeart = null
                                        }
                                    }
                        }
                    }
                    showCount = liveRoom.liveShowVM.liveLikeCount + waitingCount
                    hasSendCount = 0
                    countChangeListener?.invoke(showCount)
                }
        // Sent after subscribing, so the reply reaches the handler above.
        liveRoom.liveShowVM.requestLiveLikeCount()
    }

    fun addFavor(heartLayout: TCHeartLayout, marginEnd: Int) {
        // Only the first layout and margin are kept for the incoming-heart timer.
        if (this.heartLayout == null) {
            this.heartLayout = heartLayout
            this.marginEnd = marginEnd
        }
        heartLayout.addFavor(marginEnd)
        // Cancelling and re-posting restarts the 500 ms wait on every tap.
        heartLayout.removeCallbacks(sendHeartRunnable)
        waitingCount++
        showCount = liveRoom.liveShowVM.liveLikeCount + hasSendCount + waitingCount
        countChangeListener?.invoke(showCount)
        heartLayout.postDelayed(sendHeartRunnable, LIKE_SEND_INTERVAL)
    }

    fun isSupportLiveLike(): Boolean {
        return liveRoom.partnerConfig.enableLiveSellInteractionLike
    }

    fun release() {
        disposableOfLikeCountChange?.dispose()
        disposableOfLikeHeart?.dispose()
        heartLayout?.removeCallbacks(sendHeartRunnable)
    }

    fun setCountChangeListener(countChangeListener: ((Int) -> Unit)?) {
        this.countChangeListener = countChangeListener
    }

    companion object {
        const val LIKE_SEND_INTERVAL = 500L
    }
}
