/*
 * Holds everything needed to position one widget view and, when run, dispatches on key. Keys 0 and
 * 1 pass eight values and a listener built from the same data to AnimatorUtil.a:
 * LargeWindowAnimatorListener for key 0 and WebViewAnimatorListener for key 1. Every other key
 * passes the whole set to FCRVocationalLargeWindowContainerComponent.d. The references are fixed
 * at construction, but values is a mutable array, so its contents are read only when run executes.
 */
package app.screenshare

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.evdedex.edu.component.animator.AnimatorUtil
import com.evdedex.edu.component.common.AbsAgoraEduComponent
import com.evdedex.edu.component.teachaids.component.FCRLargeWindowContainerComponent
import com.evdedex.edu.component.teachaids.component.LargeWindowAnimatorListener
import com.evdedex.edu.component.teachaids.webviewwidget.FcrWebViewContainerComponent
import com.evdedex.edu.component.teachaids.webviewwidget.WebViewAnimatorListener
import io.agora.agoraeducore.extensions.widgets.bean.AgoraWidgetFrame
import io.agora.classroom.vocational.FCRVocationalLargeWindowContainerComponent

//按key对相应组件执行Widget位置的动画
class WidgetLayoutAnimator(val component: AbsAgoraEduComponent, val view: View, val values: Array<Float?>, val frame: AgoraWidgetFrame, val originWidth: Float?, val originHeight: Float?, val params: ViewGroup.MarginLayoutParams, val pxToDpX: Float, val pxToDpY: Float, val key: Int) :Runnable{
    override fun run() {
        // Any key other than 0 or 1, for example 2 or -1, takes the else branch.
        when(key){
            // view must be a ViewGroup and params a FrameLayout.LayoutParams, or the casts throw
            // ClassCastException.
            0 -> {
                // values needs at least eight entries. The even indices are forced non-null with
                // !!, so a null there throws, while the odd ones may be null. The same array also
                // goes to the listener.
                AnimatorUtil.a(
                        view as ViewGroup,
                        values[0]!!,
                        values[1],
                        values[2]!!,
                        values[3],
                        values[4]!!,
                        values[5],
                        values[6]!!,
                        values[7],
                        LargeWindowAnimatorListener(
                                frame,
                                originWidth,
                                values,
                                originHeight,
                                params as FrameLayout.LayoutParams,
                                pxToDpX,
                                pxToDpY,
                                view
                        )
                )
            }
            // Unlike key 0, component must be an FcrWebViewContainerComponent and params a
            // RelativeLayout.LayoutParams.
            1 ->{
                AnimatorUtil.a(
                        view as ViewGroup,
                        values[0]!!,
                        values[1],
                        values[2]!!,
                        values[3],
                        values[4]!!,
                        values[5],
                        values[6]!!,
                        values[7],
                        WebViewAnimatorListener(
                                component as FcrWebViewContainerComponent,
                                frame,
                                originWidth,
                                values,
                                originHeight,
                                params as RelativeLayout.LayoutParams,
                                pxToDpX,
                                pxToDpY,
                                view
                        )
                )
            }
            else ->{
                // Passes the array and frame as they are, without unpacking them. component must
                // be an FCRVocationalLargeWindowContainerComponent and params a
                // FrameLayout.LayoutParams.
                FCRVocationalLargeWindowContainerComponent.d(
                        component as FCRVocationalLargeWindowContainerComponent,
                        view ,
                        values  ,
                        frame  ,
                        originWidth ,
                        originHeight ,
                        params as FrameLayout.LayoutParams ,
                        pxToDpX ,
                        pxToDpY ,
                )
            }
        }
     }
}
