package com.evdedex.edu.component

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdedex.edu.component.teachaids.webviewwidget.FcrWebViewContainerComponent
import com.evdedex.edu.component.teachaids.webviewwidget.FcrWidgetDirectParentView
import com.evdedex.edu.component.whiteboard.adpater.AgoraEduWbToolInfo
import com.evdedex.edu.component.whiteboard.color.AgoraEduWbColorAdapter
import com.evdedex.edu.component.whiteboard.color.AgoraEduWbColorViewHolder
import com.baijiayun.groupclassui.container.DismissClickListener
import com.baijiayun.groupclassui.layer.FullScreenLayer
import com.baijiayun.groupclassui.layer.ReminderLayer
import com.baijiayun.groupclassui.window.ppt.PPTTabLayer
import com.baijiayun.groupclassui.window.ppt.PPTWindow
import com.baijiayun.livebase.models.LPUserModel
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livecore.models.LPAnswerRankModel
import com.baijiayun.liveshow.ui.user.LiveShowUserFragment
import com.baijiayun.liveuibase.databinding.BjyBaseAnswerWindowRankingItemBinding
import com.baijiayun.liveuibase.loading.LoadingWindow
import com.baijiayun.liveuibase.toolbox.answerer.ranking.RankingAdapter
import com.baijiayun.liveuibase.user.GroupExtendableListViewAdapter
import com.baijiayun.liveuibase.user.OnlineUserFragment
import com.baijiayun.liveuibase.widgets.common.ProgressCircleView
import com.chad.library.adapter.base.BaseViewHolder
import com.weldemex.kuozhi.cuour.exchange.ExchangeCourseActivity
import com.weldemex.kuozhi.cuour.exchange.ExchangeDialogLoginSuccessListener
import com.ralronex.common.provider.QBMainProvider
import com.ralronex.common.user.UserManagerKT
import com.ralronex.common.utils.ToastUtil
import com.ralronex.ktfamilybc.api.CircleItem
import com.ralronex.ktfamilybc.moments.adapter.CircleInspirationItemAdapter
import com.ralronex.wujiaxinli.module.dialog.CommonDialog2
import com.ralronex.wujiaxinli.module.listener.ChatActivityV2
import com.ralronex.wujiaxinli.module.listener.ChatHideViewClickListener
import com.ralronex.wujiaxinli.module.login.LoginHelper
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import io.agora.agoraeducore.core.context.AgoraEduContextUserRole
import io.agora.agoraeducore.extensions.widgets.bean.AgoraWidgetFrame
import io.agora.agoraeduuikit.util.AppUtil
import io.agora.classroom.common.AgoraEduClassManager
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Shared click listener. The key picks the branch, and t1, t2 and view are cast to the types that
 * branch expects. Each key must be built with matching arguments, or the click throws
 * ClassCastException. Most branches report the click to CdpAutoTrackHelper last.
 */
class MultiActionClickListener(private val t1: Any?, private val t2: Any?, private val key: Int, private val view: Any?) : View.OnClickListener {

    /**
     * Maps to key 11 with score as t2 and rgChat as view. Branch 11 reads them back in that order.
     */
    constructor(conversationActivity: ChatActivityV2, rgChat: View, score: String) : this(conversationActivity, score, 11, rgChat)

    /**
     * Maps to key 14 with ref as t1 and function as t2, the reverse of the parameter order.
     */
    constructor(function: Function1<*, *>, ref: Ref.BooleanRef, manager: AgoraEduClassManager) : this(ref, function, 14, manager)

    override fun onClick(p0: View?) {
        when (key) {
            0 -> {
                val context = t1 as AgoraEduSettingComponent
                val unit = t2 as ((Boolean) -> Unit)?
                val params = view as View
                // The click is tracked even when a fast click skips the callback. The callback
                // receives the view's current isActivated value.
                if (!AppUtil.isFastClick(context.W)) unit?.invoke(params.isActivated)
                CdpAutoTrackHelper.trackViewOnClick(p0)
            }
            1 -> {
                val thiz = t1 as FullScreenLayer
                val it = t2 as ProgressCircleView
                val view = view as ImageView
                FullScreenLayer.g(thiz, it, view, p0)
            }
            2 -> {
                val thiz = t1 as ReminderLayer
                val textView = t2 as RelativeLayout
                val handName = view as String
                ReminderLayer.e(thiz, textView, handName, p0)
            }
            3 -> {
                val thiz = t1 as PPTTabLayer
                val pptWindow = t2 as PPTWindow
                val list = view as ArrayList<*>
                PPTTabLayer.a(thiz, pptWindow, list, p0)
            }
            4 -> {
                val thiz = t1 as RecyclerView.ViewHolder
                val onlineUserFragment = t2 as LiveShowUserFragment
                val convert = view as IUserModel
                LiveShowUserFragment.OnlineUserAdapter.a(thiz, onlineUserFragment, convert, p0)
            }
            5 -> {
                val button = t1 as Button
                val listener = t2 as () -> Unit
                val loadingWindow = view as LoadingWindow
                LoadingWindow.a(button, listener, loadingWindow, p0)
            }
            6 -> {
                val adapter = t1 as GroupExtendableListViewAdapter
                val watchButton = t2 as ViewGroup
                val t = view as LPUserModel
                GroupExtendableListViewAdapter.c(adapter, watchButton, t, p0)
            }
            7 -> {
                val thiz = t1 as OnlineUserFragment.OnlineUserAdapter
                val onlineUserFragment = t2 as OnlineUserFragment
                val convert = view as IUserModel
                OnlineUserFragment.OnlineUserAdapter.c(thiz, onlineUserFragment, convert, p0)
            }
            8 -> {
                val dialog = t1 as Dialog
                val activity = t2 as ExchangeCourseActivity
                val text = view as String
                // The dialog always closes. The exchange dialog opens only when the activity has
                // an order number.
                dialog.dismiss()
                if (activity.hasOrderNumber) {
                    activity.showExchangeDialog(text)
                }
                CdpAutoTrackHelper.trackViewOnClick(p0)
            }
            9 -> {
                val editText = t1 as TextView
                val dialog = t2 as Dialog
                val activity = view as ExchangeCourseActivity
                val inputOrderNum = editText.editableText.toString()
                // Input that is empty or only whitespace stops here with a toast. Other input is
                // passed on untrimmed.
                if (inputOrderNum.isBlank()) {
                    ToastUtil.showToast(0, "请输入订单号")
                    CdpAutoTrackHelper.trackViewOnClick(p0)
                } else {
                    // A user with a token exchanges at once. Otherwise the dialog stays open while
                    // login runs, and the listener carries the dialog, activity and order number
                    // through.
                    if (UserManagerKT.hasAccessToken()) {
                        dialog.dismiss()
                        activity.exchangeCourse(inputOrderNum)
                    } else {
                        val eduLoginSuccessListener = ExchangeDialogLoginSuccessListener(dialog, activity, inputOrderNum)
                        LoginHelper.instance.loginForOrder(eduLoginSuccessListener, null)
                    }
                    CdpAutoTrackHelper.trackViewOnClick(p0)
                }
            }
            10 -> {
                val dialog = t1 as Dialog
                val context = t2 as Context
                val path = view as String
                dialog.dismiss()
                QBMainProvider.openWebPage(context, path)
            }
            11 -> {
                val activity = t1 as ChatActivityV2
                val rgChat = view as View
                val score = t2 as String
                val dialogBuilder = CommonDialog2.Builder(activity)
                dialogBuilder.title = "提示"
                dialogBuilder.content = "您是否要将此测评结果发送给心理服务提供者，发送后心理服务提供者可以看到本测评结果"
                val dismissClickListener2 = DismissClickListener(21)
                dialogBuilder.negativeText = "不发送"
                dialogBuilder.negativeListener = dismissClickListener2
                val hideViewClickListener = ChatHideViewClickListener(activity, rgChat, score)
                dialogBuilder.positiveText = "发送"
                dialogBuilder.positiveListener = hideViewClickListener
                dialogBuilder.show()
                CdpAutoTrackHelper.trackViewOnClick(p0)
            }

            12 -> {
                val binding = t1 as BjyBaseAnswerWindowRankingItemBinding
                val rankingAdapter = t2 as RankingAdapter
                val answerRankContent = view as LPAnswerRankModel.AnswerRankContent
                RankingAdapter.a(binding, rankingAdapter, answerRankContent, p0)
            }

            13 -> {
                val component = t1 as FcrWebViewContainerComponent
                val webViewRootView = t2 as FcrWidgetDirectParentView
                val widgetId = view as String

                // b0 为 false 时只有老师可以操作
                val isLessonEnd = component.b0
                val binding = component.W
                if (!isLessonEnd) {
                    // A missing context or user info also counts as not being a teacher. In that
                    // case only the click is recorded, and the layout is left untouched.
                    if (component.eduContext?.userContext()?.getLocalUserInfo()?.role != AgoraEduContextUserRole.Teacher) {
                        CdpAutoTrackHelper.trackViewOnClick(p0)
                        return
                    }
                }
                // The view is removed and re-added with the new params, so it becomes the last
                // child of root.
                binding.root.removeView(webViewRootView)
                val parent = binding.root
                val widgetH = component.e0
                val widgetW = component.d0
                val widgetX = 0F
                val widgetY = 0F
                val widgetMargin = component.c0

                val syncFrame = component.eduContext?.widgetContext()?.getWidgetSyncFrame(widgetId)
                val params: FrameLayout.LayoutParams
                // Only an exact full-parent frame (x 0, y 0, width 1, height 1) takes this branch.
                // A null frame goes to the else branch. The margin is a fraction of the free
                // space. Example: with parent 1000x600 and widgetW, widgetH and widgetMargin all
                // 0.5, the size is 500x300, leftMargin is (1000-500)*0.5 = 250 and topMargin is
                // (600-300)*0.5 = 150.
                if (syncFrame?.x == 0F && syncFrame?.y == 0F && syncFrame?.width == 1F && syncFrame?.height == 1F) {
                    val width = parent.width.toFloat() * widgetW
                    val height = parent.height.toFloat() * widgetH
                    params = FrameLayout.LayoutParams(width.roundToInt(), height.roundToInt())
                    params.leftMargin = ((parent.width.toFloat() - width) * widgetMargin).roundToInt()
                    params.topMargin = ((parent.height.toFloat() - height) * widgetMargin).roundToInt()
                    // x and y are synced as widgetMargin, matching the margins computed just
                    // above.
                    val widgetFrame = AgoraWidgetFrame(widgetMargin, widgetMargin, widgetW, widgetH)
                    component.eduContext?.widgetContext()?.updateSyncFrame(widgetFrame, widgetId)
                } else {
                    // Any other frame, including a null one, is replaced by the full-parent frame
                    // at 0,0. That gives the parent's size with zero margins, and this frame is
                    // what gets synced.
                    val aux = AgoraWidgetFrame(widgetX, widgetY, 1F, 1F)
                    val width = parent.width.toFloat() * (aux.width ?: widgetW)
                    val height = parent.height.toFloat() * (aux.height ?: widgetH)
                    params = FrameLayout.LayoutParams(width.roundToInt(), height.roundToInt())
                    params.leftMargin = (aux.x?.let { (parent.width.toFloat() - width) * it } ?: ((parent.width.toFloat() - width) * widgetMargin)).roundToInt()
                    params.topMargin = (aux.y?.let { (parent.height.toFloat() - height) * it } ?: ((parent.height.toFloat() - height) * widgetMargin)).roundToInt()
                    component.eduContext?.widgetContext()?.updateSyncFrame(aux, widgetId)
                }
                binding.root.addView(webViewRootView, params)
                CdpAutoTrackHelper.trackViewOnClick(p0)
            }
            14 -> {
                val thiz = t1 as Ref.BooleanRef
                val completion = t2 as ((Any?) -> Unit)
                val agoraEduClassManager = view as AgoraEduClassManager
                AgoraEduClassManager.d(completion, thiz, agoraEduClassManager, p0)
            }
            15 -> {
                val thiz = t1 as AgoraEduWbColorAdapter
                val toolInfo = t2 as AgoraEduWbToolInfo
                val holder = view as AgoraEduWbColorViewHolder
                thiz.V.setColor(toolInfo.a())
                // The callback runs only when the position is below W's size. setColor runs either
                // way.
                if (holder.getAbsoluteAdapterPosition() < thiz.W.size) thiz.X?.invoke(holder.getAbsoluteAdapterPosition(), thiz.W[holder.getAbsoluteAdapterPosition()])
                // Every row is rebound, so all of them reflect the new color.
                thiz.notifyDataSetChanged()
                CdpAutoTrackHelper.trackViewOnClick(p0)
            }
            else -> {
                val thiz = t1 as CircleInspirationItemAdapter
                val item = t2 as CircleItem
                val viewHolder = view as BaseViewHolder
                // Any checkState other than 1 becomes 1, and 1 becomes 0.
                if (item.checkState == 1) item.checkState = 0 else item.checkState = 1
                thiz.notifyItemChanged(viewHolder.adapterPosition)
                CdpAutoTrackHelper.trackViewOnClick(p0)
            }
        }
    }
}
