package androidx.navigation

import android.widget.Toast
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import com.weldemex.kuozhi.cuour.module.classroom.bean.VideoPoints
import com.weldemex.kuozhi.cuour.module.classroom.ui.ClassroomDataFunction
import com.weldemex.kuozhi.cuour.module.classroom.ui.FunctionMapper
import com.weldemex.kuozhi.cuour.module.classroom.ui.PairEmitter
import com.weldemex.kuozhi.cuour.module.mainMine.ui.RealNameAuthenticationActivity
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.utils.ToastUtil
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * One Function1 whose behaviour kind selects. Each branch casts the argument to the type it needs,
 * and a wrong type throws ClassCastException. The navigation, saved-state and live-show lambdas
 * that R8 merged here as kinds 0 to 12 and 15 to 22 are not kept: their libraries hold their own,
 * and nothing of the app builds those kinds.
 */
class f_2(@JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Always selects branch 26, the toast.
     */
    constructor(activity: RealNameAuthenticationActivity) : this(26)

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            13 -> {
                val drawScope = value as ContentDrawScope
                val leftFadeBrush =
                    Brush.verticalGradient(
                        listOf(Color.White.copy(alpha = 1.0f), Color.White.copy(alpha = 0.0f)),
                    )
                val rightFadeBrush =
                    Brush.horizontalGradient(
                        listOf(Color(4294508500L), Color(4291624932L)),
                    )
                // The white fill goes down first, outside the layer, so faded areas show white.
                drawScope.drawRect(Color.White)
                val drawContext = drawScope.drawContext
                val canvas = drawContext.canvas
                // The horizontal gradient is drawn in its own layer and masked by the vertical fade.
                canvas.saveLayer(Rect(Offset(0.0f, 0.0f), drawScope.size), Paint())
                drawScope.drawRect(rightFadeBrush)
                // DstIn keeps the layer only where this brush is opaque. Alpha runs from 1 to 0,
                // so the gradient fades out along the vertical axis.
                drawScope.drawRect(leftFadeBrush, blendMode = BlendMode.DstIn)
                // Composites the layer onto the canvas. It must pair with the saveLayer above.
                canvas.restore()
            }
            14 -> {
                val placeables = value as Placeable.PlacementScope
            }
            23 -> {
                // Only checks the type; this branch yields Unit.
                value as Disposable
                Unit
            }
            24 -> {
                val entity = value as BaseEntity<*>
                // Only state 2 counts as interactive. Any other value takes the plain path below.
                val interactive = (entity.data as VideoPoints).video_interact_state == 2
                val pointsByTime = LinkedHashMap<Int, VideoPoints.Point>()
                if (interactive) {
                    val lists = (entity.data as VideoPoints).lists
                    // A null or empty list skips the request and emits an empty map.
                    if (lists != null && !lists.isEmpty()) {
                        // Index the points by play time, then load the paper before emitting.
                        val points = (entity.data as VideoPoints).lists
                        for (point in points) {
                            // Points sharing a play_time keep the last one seen.
                            pointsByTime[point.play_time] = point
                        }
                        val paperId = (entity.data as VideoPoints).test_paper_id
                        val params = mapOf(Pair("goodsId", paperId))
                        val observable = ApiUtil.getInstance().createServerApi(RetrofitApi::class.java)
                            .getQuestionnaireInfoByGoodsId(params)
                        // The questions are attached to the points before they are emitted.
                        val mapper = ClassroomDataFunction(pointsByTime, interactive, 0)
                        // Returns early, so the Observable.create below is reached only without
                        // points.
                        return observable.flatMap(FunctionMapper(mapper, 1))
                    }
                }
                val pair = Pair(interactive, pointsByTime)
                // Here the map is always empty.
                Observable.create(PairEmitter(pair, 0))
            }
            25 -> {
                value as Disposable
                Unit
            }
            26 -> {
                val message = value as String
                ToastUtil.showToast(Toast.LENGTH_SHORT, message)
                Unit
            }
            // Integer division truncates toward zero: 7 gives 2, -7 gives -2.
            27 -> (value as Int) / 3
            28 -> (value as Int) / 3
            else -> value as Int
        }
    }
}
