/*
 * Shows a centered dialog that lists `count` CDN lines as radio options, with the option at
 * `index` already checked. Callers must set `index`, `count` and `itemClickListener` before the
 * view is created, because `onViewCreated` reads them only once, while it builds the buttons. Each
 * button stores its zero-based position in its tag. When the checked option changes, the listener
 * reads that tag back, reports it, and the dialog dismisses itself. After layout, the scroll area
 * is resized to fit the rows, up to a cap.
 */
package com.baijiayun.liveuibase.widgets.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.baijiayun.audio.LiveRoomHelper
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

/**
 *  <p> 切换 CDN 线路弹窗
 */
class CDNSwitchDialog : BaseDialogFragment() {

    /**
     * 已选的下标
     */
    var index = 0

    /**
     * 需要显示的 CDN 数量
     */
    var count = 0


    /**
     * Receives the zero-based position of the newly checked option. If it is null, choosing an
     * option still dismisses the dialog.
     */
    var itemClickListener: ItemClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.bjy_layout_cdn_switch_dialog
    }

    override fun init(savedInstanceState: Bundle?, extras: Bundle?) {

    }

    override fun hasWindowAnim(): Boolean {
        return false
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        super.setWindowParams(windowParams)
        windowParams.apply {
            // The width is fixed at 240dp, and the height wraps the content.
            width = 240.getDp()
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
    }

    override fun onStart() {
        super.onStart()
        hideTitleBar()
        // A tap outside the window does not close the dialog, so it closes through the close icon
        // or by choosing an option.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.let { window ->
            // 背景色
            val drawableBuilder = LiveRoomHelper.newRectangleBuilder()
                    .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(
                            context, R.attr.base_theme_window_bg_color
                    ))
            window.setBackgroundDrawable(drawableBuilder.cornerRadius(context!!.resources.getDimensionPixelSize(
                    R.dimen.bjy_base_common_bg_radius
            )).build())
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val closeIv = view.findViewById<ImageView>(R.id.close_iv)
        closeIv.setOnClickListener { onCloseClick(this, it) }
        val radioGroup = view.findViewById<RadioGroup>(R.id.radio_group)
        val scrollView = view.findViewById<NestedScrollView>(R.id.scroll_view)
        // When `count` is zero, the group stays empty, nothing is checked, and
        // `adjustScrollHeight` leaves the scroll area unchanged.
        repeat(count) {
            val radioButton = View.inflate(context, R.layout.bjy_item_radio_button, null)
                    as RadioButton
            // The label is built from the position plus one and a primary or secondary word. For
            // example, it = 0 gives "1" with the primary text, and it = 2 gives "3" with the
            // secondary text.
            radioButton.text = getString(
                    R.string.bjy_live_cdn,
                    it + 1,
                    // 虽然支持多个 cdn，但是目前显示文案只有两种：主用|备用
                    getString(if (it == 0) R.string.bjy_live_cdn_primary else R.string.bjy_live_cdn_secondary))
            // Each button needs a unique id so that the RadioGroup can track which one is checked
            // and `findViewById(checkedId)` can find it again.
            radioButton.id = View.generateViewId()
            // The zero-based position is kept in the tag so that `onCheckedChanged` can report it
            // without depending on the generated id.
            radioButton.tag = it

            val layoutParams = RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.topMargin = 6.getDp()
            layoutParams.bottomMargin = 6.getDp()
            layoutParams.marginStart = 16.getDp()
            layoutParams.marginEnd = 16.getDp()
            radioGroup.addView(radioButton, layoutParams)
            // The preselection happens before the listener is attached at the later step, so it
            // neither fires the callback nor dismisses the dialog. An `index` outside 0 until
            // `count` leaves nothing checked.
            if (index == it) {
                radioButton.isChecked = true
            }
        }
        radioGroup.setOnCheckedChangeListener { group, checkedId -> onCheckedChanged(this, group, checkedId) }
        // The resize is posted so that it runs after layout, when the first row's `measuredHeight`
        // is known.
        radioGroup.post { adjustScrollHeight(radioGroup, scrollView) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface ItemClickListener {
        fun onClick(index: Int)
    }

    companion object {

        private fun onCloseClick(dialog: CDNSwitchDialog, it: View) {
            dialog.dismissAllowingStateLoss()
            CdpAutoTrackHelper.trackViewOnClick(it)
        }

        /**
         * Checking an option reports its tag position to the listener, if there is one, and then
         * always dismisses the dialog. Tapping the option that is already checked does not trigger
         * this.
         */
        private fun onCheckedChanged(
            dialog: CDNSwitchDialog,
            group: RadioGroup,
            checkedId: Int,
        ) {
            dialog.apply {
                itemClickListener?.let {
                    val radioButton = group.findViewById<RadioButton>(checkedId)
                    (radioButton.tag as? Int)?.let { index ->
                        it.onClick(index)
                    }
                }
                dismissAllowingStateLoss()
            }
            CdpAutoTrackHelper.trackRadioGroup(group, checkedId)
        }

        /**
         * 根据选项高度调整滚动区域高度，最高 220dp
         */
        private fun adjustScrollHeight(
            group: RadioGroup,
            scrollView: NestedScrollView,
        ) {
            if (group.childCount > 0) {
                val firstChild = group.getChildAt(0)
                // The 12dp adds the 6dp top and 6dp bottom margins set on each row. Every row is
                // assumed to be as tall as the first.
                val cellHeight = firstChild.measuredHeight + 12.getDp()
                // This cast requires that the scroll view's parent in the layout is a
                // ConstraintLayout.
                val layoutParams = scrollView.layoutParams as ConstraintLayout.LayoutParams
                val needViewHeight = cellHeight * group.childCount
                // With 40dp rows, the cell height is 52dp. Three rows need 156dp and keep that
                // height, while five rows need 260dp and are capped at 220dp.
                layoutParams.height = minOf(needViewHeight, 220.getDp())
                scrollView.layoutParams = layoutParams
            }
        }
    }
}
