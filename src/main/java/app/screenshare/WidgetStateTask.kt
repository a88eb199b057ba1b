/*
 * Reacts to a widget change on an FCRLargeWindowContainerComponent. Key 0 creates the widget with
 * true, and any other key ends in createWidget(widgetId, false). For a camera stream, that call is
 * wrapped in DestroyWidgetAnimationEndListener and passed to component.g, so the listener decides
 * when it runs.
 */
package app.screenshare

import android.graphics.Rect
import android.view.ViewGroup
import android.widget.FrameLayout
import com.evdedex.edu.component.teachaids.component.DestroyWidgetAnimationEndListener
import com.evdedex.edu.component.teachaids.component.FCRLargeWindowContainerComponent
import io.agora.agoraeducore.core.context.AgoraEduContextVideoSourceType
import io.agora.agoraeducore.core.internal.log.LogX

//Widget发生变化的回调
class WidgetStateTask(val component: FCRLargeWindowContainerComponent, val widgetId: String, val key: Int) : Runnable{
    override fun run() {
        when(key){
            0 -> {
                LogX.e(component.TAG, "onWidgetActive widgetId=:${widgetId} ")
                component.createWidget(widgetId, true)
            }
            else -> {
                LogX.e(component.TAG, "onWidgetInActive widgetId=:${widgetId} ")
                val runnable = { component.createWidget(widgetId, false)  }
                // Takes the second piece after splitting on component.u0: for A + u0 + B + u0 + C
                // the uuid is B. A widgetId without u0 makes index 1 throw.
                val streamUuid = widgetId.split(component.u0)[1]
                //隐藏里画面的过程
                val streamInfo = component.eduContext?.streamContext()?.allStreamList?.find {
                    it.streamUuid == streamUuid
                }
                when {
                    streamInfo == null -> {
                        runnable()
                    }
                    streamInfo.videoSourceType == AgoraEduContextVideoSourceType.Camera -> {
                        val toView = component.F0[widgetId] as ViewGroup?
                        toView?:return
                        val lp = toView.layoutParams as? FrameLayout.LayoutParams
                        // If K0 is null or its a returns null, a zero-size Rect at the view's
                        // margins is used: margins 40 and 20 give Rect(40, 20, 40, 20). The return
                        // inside the inline let leaves run, so missing layout params skip
                        // createWidget.
                        val rect = component.K0?.a(streamUuid) ?: let {
                            lp ?: return
                            Rect(lp.leftMargin, lp.topMargin, lp.leftMargin, lp.topMargin)
                        }
                        component.g(toView, rect, DestroyWidgetAnimationEndListener(runnable))
                    }
                    streamInfo.videoSourceType == AgoraEduContextVideoSourceType.Screen -> {
                        runnable()
                    }
                }
            }
        }
    }
}
