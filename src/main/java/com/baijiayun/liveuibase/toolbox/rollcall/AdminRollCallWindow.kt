package com.baijiayun.liveuibase.toolbox.rollcall

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.baijiayun.audio.LiveRoomHelper
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livebase.widgets.view.StateTextView
import com.baijiayun.livecore.models.LPRoomRollCallResultModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseWindow
import com.baijiayun.liveuibase.base.RouterListener
import com.baijiayun.liveuibase.utils.getRollCallStatus
import com.baijiayun.liveuibase.utils.setRollCallStatus
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

/**
 * 点名弹窗（管理端）
 */
class AdminRollCallWindow(context: Context) : BaseWindow(context) {

    /**
     * 点名剩余时间
     */
    var duration = 0

    /**
     * 发起点名的倒计时选择
     */
    private var checkedIndex = 0 // 0: 10s 1: 20s 2: 30s 3: 60s

    /**
     * 点名结果
     */
    private var lpRoomRollCallResultModel: LPRoomRollCallResultModel? = null

    /**
     * 选中的点名结果
     */
    private var selectResultIndex = 0 // 0: 未回答; 1: 回答

    private val checkedTextColor by lazy {
        ThemeDataUtil.getColorFromThemeConfigByAttrId(
            context,
            R.attr.base_theme_tab_item_selected_color
        )
    }

    private val unCheckedTextColor by lazy {
        ThemeDataUtil.getColorFromThemeConfigByAttrId(
            context,
            R.attr.base_theme_tab_item_unselected_color
        )
    }

    private val checkedDrawable by lazy {
        LiveRoomHelper.newRectangleBuilder().cornerRadius(
            getDp(8)
        ).solidColor(
            ThemeDataUtil.getColorFromThemeConfigByAttrId(
                context, R.attr.base_theme_live_product_color
            )
        ).build()
    }

    private val unCheckedDrawable by lazy {
        val roundedRadius =
            context.resources.getDimensionPixelSize(com.baijiayun.liveuibase.R.dimen.bjy_base_common_bg_radius)
        DrawableBuilder().cornerRadius(
            roundedRadius
        ).solidColor(
            ThemeDataUtil.getColorFromThemeConfigByAttrId(
                context, R.attr.base_theme_color_1b2028
            )
        ).strokeColor(
            ThemeDataUtil.getColorFromThemeConfigByAttrId(
                context, R.attr.base_theme_color_50596b
            )
        ).strokeSize(1).build()
    }

    private val unSelectDrawable by lazy {
        LiveRoomHelper.newRectangleBuilder().solidColor(
            ThemeDataUtil.getColorFromThemeConfigByAttrId(
                context, R.attr.base_theme_color_1b2028
            )
        ).cornerRadius(getDp(8)).build()
    }

    private val selectDrawable by lazy {
        val roundedRadius =
            context.resources.getDimensionPixelSize(com.baijiayun.liveuibase.R.dimen.bjy_base_common_bg_radius)
        DrawableBuilder().cornerRadii(
            roundedRadius,
            roundedRadius,
            0,
            0
        ).solidColor(
            ThemeDataUtil.getColorFromThemeConfigByAttrId(
                context,
                R.attr.base_theme_live_product_color
            )
        ).build()
    }

    private val emptyView: ConstraintLayout by lazy {
        val layout = View.inflate(context, R.layout.uibase_layout_roll_call_empty, null) as ConstraintLayout
        if (DisplayUtils.isPortrait(context)) {
            layout.setBackgroundResource(R.drawable.uibase_window_bg_normal)
        } else {
            layout.setBackground(
                LiveRoomHelper.newRectangleBuilder().solidColor(
                    ThemeDataUtil.getColorFromThemeConfigByAttrId(
                        context, R.attr.base_theme_window_bg_color
                    )
                ).cornerRadius(
                    context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius)
                ).build()
            )
        }
        layout
    }

    // 点名内容容器
    private val container by lazy {
        view!!.findViewById<LinearLayout>(R.id.ll_user_container)
    }

    private fun clickRollCallTime(
        getView: View,
        checkedIndex: Int
    ) {
        if (this.checkedIndex == checkedIndex) return
        // 点击的非已选中状态，则关闭之前的选中状态
        switchCheckedRollCallTime(this.checkedIndex, getView, false)
        // 选中点击的下标
        switchCheckedRollCallTime(checkedIndex, getView)
    }

    private fun getRollCallTime(): Int {
        return when (checkedIndex) {
            0 -> 10
            1 -> 20
            2 -> 30
            3 -> 60
            else -> 10
        }
    }

    /**
     * 从父布局中移除
     */
    private fun removeViewFromParent(childView: View) {
        val parent = childView.parent ?: return
        (parent as ViewGroup).removeView(childView)
    }

    override fun onCreateView(context: Context?): View {
        setNeedShowShadow(true)
        val view: View = View.inflate(context, R.layout.uibase_dialog_roll_call_admin, null)
        allowTouch = true
        if (DisplayUtils.isPortrait(context)) {
            view.background =
                LiveRoomHelper.newRectangleBuilder().solidColor(
                    ThemeDataUtil.getColorFromThemeConfigByAttrId(
                        context,
                        R.attr.base_theme_window_bg_color
                    )
                ).cornerRadii(getDp(12), getDp(12), 0, 0).build()
        } else {
            view.background =
                LiveRoomHelper.newRectangleBuilder().solidColor(
                    ThemeDataUtil.getColorFromThemeConfigByAttrId(
                        context,
                        R.attr.base_theme_window_bg_color
                    )
                ).cornerRadius(
                    this.context.resources.getDimensionPixelSize(com.baijiayun.liveuibase.R.dimen.bjy_base_common_bg_radius)
                ).build()
        }
        return view
    }

    private fun setDefaultStyle(getView: View) {
        switchCheckedRollCallTime(0, getView, false)
        switchCheckedRollCallTime(1, getView, false)
        switchCheckedRollCallTime(2, getView, false)
        switchCheckedRollCallTime(3, getView, false)

        switchCheckedRollCallTime(checkedIndex, getView)
    }

    private fun switchCheckedRollCallTime(
        checkedIndex: Int,
        getView: View,
        isChecked: Boolean = true
    ) {
        val colorStateList = if (isChecked) checkedTextColor else unCheckedTextColor
        val drawable = if (isChecked) checkedDrawable else unCheckedDrawable
        when (checkedIndex) {
            0 -> {
                getView.findViewById<TextView>(R.id.tv_10s).setTextColor(colorStateList)
                getView.findViewById<TextView>(R.id.tv_10s).setBackground(drawable)
            }
            1 -> {
                getView.findViewById<TextView>(R.id.tv_20s).setTextColor(colorStateList)
                getView.findViewById<TextView>(R.id.tv_20s).setBackground(drawable)
            }
            2 -> {
                getView.findViewById<TextView>(R.id.tv_30s).setTextColor(colorStateList)
                getView.findViewById<TextView>(R.id.tv_30s).setBackground(drawable)
            }
            3 -> {
                getView.findViewById<TextView>(R.id.tv_60s).setTextColor(colorStateList)
                getView.findViewById<TextView>(R.id.tv_60s).setBackground(drawable)
            }
        }

        if (isChecked) {
            this.checkedIndex = checkedIndex
            //显示所选的点名倒计时
            getView.findViewById<TextView>(R.id.tv_roll_call_time).text =
                getString(R.string.base_live_roll_call_count_down_setting, getRollCallTime())
        }
    }

    fun init() {
        //关闭按钮
        (`$`.id(R.id.iv_close).view() as AppCompatImageView).setOnClickListener {
            routerListener?.onDismissRollCall(true)
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
        showRollCallState(getRollCallStatus(), duration)
    }

    fun setRouterListener(routerListener: RouterListener) {
        this.routerListener = routerListener
    }

    /**
     * 设置点名结果
     */
    fun setRollCallResultModel(model: LPRoomRollCallResultModel?) {
        lpRoomRollCallResultModel = model
    }

    fun showRollCallState(
        status: RollCallStatus?,
        rollCallLeftTime: Int = 0
    ) {
        container.removeAllViews()
        when (status) {
            //发起点名页
            RollCallStatus.None, RollCallStatus.Start -> {
                val layout = View.inflate(
                    container.context,
                    R.layout.uibase_layout_roll_call_start,
                    null
                )
                container.addView(layout)

                setDefaultStyle(layout)

                //倒计时选择
                layout.findViewById<TextView>(R.id.tv_10s).setOnClickListener {
                    clickRollCallTime(layout, 0)
                    CdpAutoTrackHelper.trackViewOnClick(it)
                }
                layout.findViewById<TextView>(R.id.tv_20s).setOnClickListener {
                    clickRollCallTime(layout, 1)
                    CdpAutoTrackHelper.trackViewOnClick(it)
                }
                layout.findViewById<TextView>(R.id.tv_30s).setOnClickListener {
                    clickRollCallTime(layout, 2)
                    CdpAutoTrackHelper.trackViewOnClick(it)
                }
                layout.findViewById<TextView>(R.id.tv_60s).setOnClickListener {
                    clickRollCallTime(layout, 3)
                    CdpAutoTrackHelper.trackViewOnClick(it)
                }

                //发起点名
                layout.findViewById<StateTextView>(R.id.tv_confirm).setOnClickListener {
                    routerListener?.liveRoom?.toolBoxVM?.startRollCall(getRollCallTime())
                    CdpAutoTrackHelper.trackViewOnClick(it)
                }
            }
            //点名进行中
            RollCallStatus.Going -> {
                val layout = View.inflate(
                    container.context,
                    R.layout.uibase_layout_roll_call_going,
                    null
                )
                container.addView(layout)

                //点名剩余时间提示
                val spannableStr = SpannableString(
                    getString(
                        R.string.base_live_roll_call_count_down_result,
                        rollCallLeftTime
                    )
                )
                spannableStr.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            container.context,
                            R.color.base_warning_color
                        )
                    ), 0,
                    if (rollCallLeftTime < 10) 1 else 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                layout.findViewById<TextView>(R.id.tv_countdown_tip).text = spannableStr
            }
            //点名结果页
            RollCallStatus.CoolDown, RollCallStatus.End -> {
                if (lpRoomRollCallResultModel == null) {
                    setRollCallStatus(RollCallStatus.Start)
                    showRollCallState(getRollCallStatus())
                    return
                }
                selectResultIndex = 0
                val layout = View.inflate(
                    container.context,
                    R.layout.uibase_layout_roll_call_result,
                    null
                )
                //回答结果数量统计
                val ackCount = lpRoomRollCallResultModel?.ackList?.size ?: 0
                val nackCount = lpRoomRollCallResultModel?.nackList?.size ?: 0
                layout.findViewById<TextView>(R.id.tv_roll_call_ack_count).text =
                    getString(R.string.base_live_roll_call_result_answer_count, ackCount)
                layout.findViewById<TextView>(R.id.tv_roll_call_nack_count).text =
                    getString(
                        R.string.base_live_roll_call_result_not_answer_count,
                        nackCount
                    )

                //默认选中未回答
                layout.findViewById<TextView>(R.id.tv_roll_call_nack_count)
                    .setBackground(selectDrawable)
                layout.findViewById<TextView>(R.id.tv_roll_call_ack_count)
                    .setBackground(unSelectDrawable)
                layout.findViewById<TextView>(R.id.tv_roll_call_nack_count)
                    .setTextColor(checkedTextColor)
                layout.findViewById<TextView>(R.id.tv_roll_call_ack_count)
                    .setTextColor(unCheckedTextColor)

                var nackView: ViewGroup? = null
                var ackView: ViewGroup? = null
                var emptyView: ViewGroup? = null

                if (status == RollCallStatus.CoolDown && rollCallLeftTime != 0) {
                    //冷却中，按钮禁用并显示倒计时
                    layout.findViewById<StateTextView>(R.id.tv_roll_call)
                        .setText(
                            getString(
                                R.string.base_live_roll_call_again_count_down,
                                rollCallLeftTime
                            )
                        )
                    layout.findViewById<StateTextView>(R.id.tv_roll_call).setEnabled(false)
                } else {
                    //可再次点名
                    layout.findViewById<StateTextView>(R.id.tv_roll_call)
                        .setText(getString(R.string.base_live_roll_call_again))
                    layout.findViewById<StateTextView>(R.id.tv_roll_call).setEnabled(true)
                }
                //再次点名，回到发起点名页
                layout.findViewById<StateTextView>(R.id.tv_roll_call).setOnClickListener {
                    setRollCallStatus(RollCallStatus.Start)
                    showRollCallState(RollCallStatus.Start)
                    CdpAutoTrackHelper.trackViewOnClick(it)
                }

                //回答未回答切换
                layout.findViewById<TextView>(R.id.tv_roll_call_nack_count).setOnClickListener {
                    if (selectResultIndex == 0) {
                        CdpAutoTrackHelper.trackViewOnClick(it)
                        return@setOnClickListener
                    }
                    selectResultIndex = 0
                    layout.findViewById<TextView>(R.id.tv_roll_call_nack_count)
                        .setBackground(selectDrawable)
                    layout.findViewById<TextView>(R.id.tv_roll_call_ack_count)
                        .setBackground(unSelectDrawable)
                    layout.findViewById<TextView>(R.id.tv_roll_call_nack_count)
                        .setTextColor(checkedTextColor)
                    layout.findViewById<TextView>(R.id.tv_roll_call_ack_count)
                        .setTextColor(unCheckedTextColor)
                    if (nackView != null) {
                        nackView?.visibility = View.VISIBLE
                        ackView?.visibility = View.GONE
                        emptyView?.visibility = View.GONE
                    } else {
                        ackView?.visibility = View.GONE
                        nackView?.visibility = View.GONE
                        emptyView?.visibility = View.VISIBLE
                    }
                    CdpAutoTrackHelper.trackViewOnClick(it)
                }
                layout.findViewById<TextView>(R.id.tv_roll_call_ack_count).setOnClickListener {
                    if (selectResultIndex == 1) {
                        CdpAutoTrackHelper.trackViewOnClick(it)
                        return@setOnClickListener
                    }
                    selectResultIndex = 1
                    layout.findViewById<TextView>(R.id.tv_roll_call_ack_count)
                        .setBackground(selectDrawable)
                    layout.findViewById<TextView>(R.id.tv_roll_call_nack_count)
                        .setBackground(unSelectDrawable)
                    layout.findViewById<TextView>(R.id.tv_roll_call_nack_count)
                        .setTextColor(unCheckedTextColor)
                    layout.findViewById<TextView>(R.id.tv_roll_call_ack_count)
                        .setTextColor(checkedTextColor)
                    if (ackView != null) {
                        nackView?.visibility = View.GONE
                        ackView?.visibility = View.VISIBLE
                        emptyView?.visibility = View.GONE
                    } else {
                        nackView?.visibility = View.GONE
                        ackView?.visibility = View.GONE
                        emptyView?.visibility = View.VISIBLE
                    }
                    CdpAutoTrackHelper.trackViewOnClick(it)
                }

                if (nackCount == 0 && ackCount == 0) {
                    //没有名单时只显示空布局
                    container.addView(layout)
                    layout.post {
                        if (context == null) return@post
                        emptyView = addEmptyList(layout.findViewById<LinearLayout>(R.id.ll_user_container))
                        emptyView?.visibility = View.VISIBLE
                    }
                    return
                }
                val height: Int
                if (DisplayUtils.isPortrait(context)) {
                    height = getDp(300)
                } else {
                    if (DisplayUtils.isPad(container.context)) {
                        height =
                            (DisplayUtils.getScreenHeightPixels(container.context) * 450.0 / 768).toInt()
                    } else {
                        height =
                            DisplayUtils.getScreenHeightPixels(container.context) - getDp(100)
                    }
                }

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height
                )
                //加入点名结果布局
                container.addView(layout, layoutParams)

                //布局完成后添加空布局，并设置名单的显示状态
                layout.post {
                    if (context == null) return@post
                    emptyView = addEmptyList(layout.findViewById<LinearLayout>(R.id.ll_user_container))
                    if (nackView != null) {
                        //显示未回答
                        nackView?.visibility = View.VISIBLE
                        //隐藏回答
                        ackView?.visibility = View.GONE
                        //隐藏空
                        emptyView?.visibility = View.GONE
                    } else {
                        //隐藏未回答和回答
                        ackView?.visibility = View.GONE
                        nackView?.visibility = View.GONE
                        //显示空
                        emptyView?.visibility = View.VISIBLE
                    }
                }

                val nackList = lpRoomRollCallResultModel!!.nackList
                nackView = addUserList(nackList)
                nackView?.let {
                    layout.findViewById<LinearLayout>(R.id.ll_user_container).addView(
                        it,
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                }

                val ackList = lpRoomRollCallResultModel!!.ackList
                ackView = addUserList(ackList)
                ackView?.let {
                    layout.findViewById<LinearLayout>(R.id.ll_user_container).addView(
                        it,
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                }

            }
            else -> {}
        }
    }

    /**
     * 生成回答/未回答名单列表，名单为空时返回null
     */
    private fun addUserList(userList: List<LPRoomRollCallResultModel.User>): ViewGroup? {
        if (userList.isNullOrEmpty()) {
            return null
        }

        return LinearLayout(context!!).apply {
            orientation = LinearLayout.VERTICAL
            userList.forEach {
                val textView = TextView(context).apply {
                    text = it.name
                    setTextColor(
                        ThemeDataUtil.getColorFromThemeConfigByAttrId(
                            context, R.attr.base_theme_window_main_text_color
                        )
                    )
                    gravity = Gravity.CENTER
                    val paddingVertical = getDp(4)
                    setPadding(0, paddingVertical, 0, paddingVertical)
                }

                addView(
                    textView, LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }

        }

    }

    /**
     * 向布局中添加空信息区域
     */
    private fun addEmptyList(layout: ViewGroup): ViewGroup {
        val layoutParams: LinearLayout.LayoutParams
        if (DisplayUtils.isPortrait(context)) {

            val height =
                if ((layout.parent as ViewGroup).measuredHeight < getDp(
                        120f
                    )
                        .toInt()
                )
                    getDp(120f)
                        .toInt()
                else
                    (layout.parent as ViewGroup).measuredHeight

            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        } else {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        layoutParams.gravity = Gravity.CENTER
        removeViewFromParent(emptyView)
        layout.addView(emptyView, layoutParams)

        return emptyView
    }

    fun setRollCallCountDown(rollCallCountDown: Int, isEnd: Boolean = true) {
        if (isEnd) {
            val spannableStr = SpannableString(
                getString(
                    R.string.base_live_roll_call_count_down_result,
                    rollCallCountDown
                )
            )
            spannableStr.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        container.context,
                        R.color.base_warning_color
                    )
                ), 0,
                if (rollCallCountDown < 10) 1 else 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view?.findViewById<TextView>(R.id.tv_countdown_tip)?.text = spannableStr
        } else {
            if (rollCallCountDown == 0) {
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.setEnabled(true)
                view?.findViewById<StateTextView>(R.id.tv_roll_call)
                    ?.setText(getString(R.string.base_live_roll_call_again))
            } else {
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.setEnabled(false)
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.text =
                    getString(
                        R.string.base_live_roll_call_again_count_down,
                        rollCallCountDown
                    )
            }
        }
    }

    override fun onDestroy() {
        routerListener?.onDismissRollCall(true)
        super.onDestroy()
    }

}
