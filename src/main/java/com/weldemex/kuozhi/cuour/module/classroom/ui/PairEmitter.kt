/*
 * Emits the stored pair of a flag and a point map to each subscriber as a single onNext. Both
 * receiver branches emit the same pair, and subscribe calls neither onComplete nor onError.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui

import com.weldemex.kuozhi.cuour.module.classroom.bean.VideoPoints
import com.weldemex.kuozhi.cuour.module.classroom.ui.fragment.ClassroomDetailFragment
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class PairEmitter(
    private val pair: kotlin.Pair<Boolean, Map<Int, VideoPoints.Point>>,
    private val receiver: Int
) : ObservableOnSubscribe<Any>, ClassroomDetailFragment.onReceiveTitleListener {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        when (receiver) {
            0 -> {
                emitter.onNext(pair)
            }
            else -> {
                emitter.onNext(pair)
            }
        }
    }
}
