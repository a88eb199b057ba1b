package com.baijiayun.livebase.widgets.dialog

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.livebase.R
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livebase.widgets.view.StateTextView
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

open class NoteDialog : BaseDialogFragment() {

    var assistantText = ""
    var mainText = ""
    var negativeText = ""
    var positiveText = ""
    lateinit var tvMainText: TextView
    lateinit var tvNegative: StateTextView
    lateinit var tvPositive: StateTextView
    lateinit var checkbox: CheckBox

    var onPositiveClickListener: OnClickListener? = null
    var onNegativeClickListener: OnClickListener? = null

    @ColorInt
    var mainTextColor = 0

    @ColorInt
    var assistantTextColor = 0

    @ColorInt
    var negativeTextColor = 0

    @ColorInt
    var positiveTextColor = 0
    var backgroundDrawable: Drawable? = null
    var positiveBackgroundDrawable: Drawable? = null
    var negativeBackgroundDrawable: Drawable? = null

    /** 是否隐藏checkbox */
    var hideCheckBox = false

    /** 是否隐藏辅助正文 */
    var hideAssistantText = false

    /** 是否隐藏取消按钮 */
    var hideNegativeButton = false

    var buttonMargin = -1

    /** 背景颜色 */
    var backgroundColor = 0

    var width: Int = getDp(464)
    var height: Int = getDp(190)
    var dimAmount: Float = 0f


    override fun getLayoutId(): Int {
            return R.layout.bjysc_dialog_note
        }


    override fun init(bundle: Bundle?, savedInstanceState: Bundle?) {
        tvMainText = `$`.id(R.id.tvMainText).view() as TextView
        tvNegative = `$`.id(R.id.tvNegative).view() as StateTextView
        tvPositive = `$`.id(R.id.tvPositive).view() as StateTextView
        checkbox = `$`.id(R.id.checkbox).view() as CheckBox
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        context?.let {
            if (backgroundColor == Color.TRANSPARENT) {
                backgroundColor = ThemeDataUtil.getColorFromThemeConfigByAttrId(it, R.attr.base_theme_window_bg_color)
            }
            if (backgroundDrawable == null) {
                backgroundDrawable = DrawableBuilder().solidColor(backgroundColor).cornerRadius(it.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius)).strokeWidth(getDp(1)).strokeColor(ContextCompat.getColor(it, R.color.bjysc_bg_stroke_10)).build()
            }
            dialog?.window?.setBackgroundDrawable(backgroundDrawable)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideTitleBar()
        tvNegative.setOnClickListener {
            onNegativeClickListener?.onClick(this)
            dismissAllowingStateLoss()
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
        tvPositive.setOnClickListener {
            onPositiveClickListener?.onClick(this, checkbox.isChecked)
            dismissAllowingStateLoss()
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
        if (buttonMargin != -1) {
            val params = tvNegative.layoutParams as ConstraintLayout.LayoutParams
            params.marginEnd = buttonMargin
        }
        if (!TextUtils.isEmpty(negativeText)) {
            tvNegative.text = negativeText
        }
        if (!TextUtils.isEmpty(positiveText)) {
            tvPositive.text = positiveText
        }
        if (negativeTextColor != 0) {
            tvNegative.setTextColor(negativeTextColor)
        }
        if (positiveTextColor != 0) {
            tvPositive.setTextColor(positiveTextColor)
        }
        if (hideCheckBox) {
            checkbox.setButtonDrawable(null)
        }
        if (hideAssistantText) {
            checkbox.visibility = View.GONE
        }
        if (hideNegativeButton) {
            tvNegative.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(mainText)) {
            tvMainText.text = mainText
        }
        if (!TextUtils.isEmpty(assistantText)) {
            checkbox.text = assistantText
        }
        if (mainTextColor != 0) {
            tvMainText.setTextColor(mainTextColor)
        }
        if (assistantTextColor != 0) {
            checkbox.setTextColor(assistantTextColor)
        }

        if (positiveBackgroundDrawable != null) {
            tvPositive.background = positiveBackgroundDrawable
        }
        if (negativeBackgroundDrawable != null) {
            tvNegative.background = negativeBackgroundDrawable
        }
    }

    //-------------------------------------- interface ----------------------------------------//
    interface OnClickListener {
        fun onClick(dialog: NoteDialog, checked: Boolean? = null)
    }

    fun setText(text: String) {
        positiveText = text
        if (!TextUtils.isEmpty(positiveText) && ::tvPositive.isInitialized) {
            tvPositive.text = text
        }
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        super.setWindowParams(windowParams)
        windowParams.width = width
        windowParams.height = height
        windowParams.gravity = Gravity.CENTER
        if (dimAmount == 0f) {
            return
        }
        windowParams.dimAmount = dimAmount
    }
}
