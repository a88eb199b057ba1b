/*
 * Packs three callbacks into one function object, chosen by receiver. Receiver 0 attaches AI
 * questions from a BaseEntity result to a map of video points and returns an Observable that emits
 * the flag with that map. Receiver 1 calls arg as a boolean callback with the inverted flag. Any
 * other receiver, as the secondary constructor sets, passes flag, arg and the result as a listener
 * to UIDataProvider.a.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui

import com.weldemex.kuozhi.cuour.module.classroom.bean.VideoPoints
import com.ralronex.common.bean.BaseEntity
import com.ralronex.wujiaxinli.module.ai.bean.AiQuestion
import io.agora.agoraeduuikit.provider.AgoraUIUserDetailInfo
import io.agora.agoraeduuikit.provider.UIDataProvider
import io.agora.agoraeduuikit.provider.UIDataProviderListener
import io.reactivex.Observable

internal class ClassroomDataFunction(
    private val arg: Any,
    private val flag: Boolean,
    private val receiver: Int
) : kotlin.Function1<Any, Any> {

    constructor(info: AgoraUIUserDetailInfo, flag: Boolean) :
            this(arg = info, flag = flag, receiver = 2)

    override fun invoke(result: Any): Any {
        return when (receiver) {
            0 -> {
                val pointsList = arg as LinkedHashMap<Int, VideoPoints.Point>
                val entity = result as BaseEntity<AiQuestion>
                (entity.data as AiQuestion).questionList?.let { list ->
                    if (list.isNotEmpty()) {
                        // Each point takes the first question whose id equals its
                        // test_question_id. Without a match, or if that question is not
                        // subjectType 1, the point keeps its current question.
                        val questionMap = (entity.data as AiQuestion).questionList
                            .groupBy { it.id }
                        pointsList.values.forEach { point ->
                            val questions = questionMap[point.test_question_id]
                            val question = questions?.firstOrNull()
                            if (question != null && question.subjectType == 1) {
                                point.question = question
                            }
                        }
                    }
                }
                // This is emitted even when the question list is null or empty, with the points
                // untouched.
                return Observable.create(PairEmitter(Pair(flag, pointsList), 1))
            }
            1 -> {
                val pair = arg as kotlin.Function1<Boolean, Unit>
                pair.invoke(!flag)
            }
            else -> {
                val info = arg as AgoraUIUserDetailInfo
                val listener = result as UIDataProviderListener
                UIDataProvider.a(flag, info, listener)
            }
        }
    }

}
