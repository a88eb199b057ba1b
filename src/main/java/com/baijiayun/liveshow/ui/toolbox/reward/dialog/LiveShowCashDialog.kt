/*
 * Provides a shared frame for cash dialogs: a toolbar with a title and close button, a confirm
 * button, and a content container. onCreate styles the frame through overridable hooks. It then
 * has the subclass fill the container through contentView and size the window through
 * setWindowParams. A confirm click passes the dialog and the result of generateBackValue to the
 * action callback without dismissing, so the callback decides whether to close. The binding exists
 * only from onCreate until onStop.
 */
package com.baijiayun.liveshow.ui.toolbox.reward.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.livebase.base.BaseDialog
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.databinding.BjyShowDialogLayoutBinding
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

/**
 * action may be null, in which case a confirm click only records the tracking event;
 * setConfirmCallback can replace it at any time.
 */
abstract class LiveShowCashDialog<T>(context: Context, private var action: ((Dialog, T) -> Unit)? = null) : BaseDialog(context, com.baijiayun.liveuibase.R.style.BJYBaseUIDialogFragmentStyle) {

    abstract fun title(): String

    abstract fun contentView(parent: ViewGroup): View

    /**
     * Called on every confirm click, so it reflects the input at that moment.
     */
    abstract fun generateBackValue(): T

    /**
     * Only the top corners are rounded, so the toolbar sits inside the 12dp rounded layout
     * background.
     */
    open fun toolBarBackground(): Drawable = DrawableBuilder()
        .solidColor(Color.parseColor("#1AB0BEC5"))
        .cornerRadii(getDp(12), getDp(12), 0, 0)
        .build()

    open fun layoutBackground(): Drawable = DrawableBuilder()
        .solidColor(ContextCompat.getColor(context, R.color.bjy_base_show_window_bg_dark_color))
        .cornerRadius(getDp(12))
        .build()

    abstract fun setWindowParams(windowParams: WindowManager.LayoutParams)

    open fun titleTextColor(): Int =
            ContextCompat.getColor(context, R.color.live_white)

    open fun confirmButtonText(): String = "确定"

    open fun confirmButtonTextColor(): Int =
            ContextCompat.getColor(context, R.color.live_white)

    open fun confirmButtonBg(): Drawable =
            DrawableBuilder()
                .cornerRadius(getDp(4))
                .gradient(true)
                .gradientColors(
                    ContextCompat.getColor(context, R.color.bjy_show_gift_send_button_start_color),
                    ContextCompat.getColor(context, R.color.bjy_show_gift_send_button_end_color)
                )
                .linearGradient()
                .angle(270)
                .build()

    private var _binding: BjyShowDialogLayoutBinding? = null
    /**
     * Throws if read before onCreate or after onStop.
     */
    private val binding: BjyShowDialogLayoutBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = BjyShowDialogLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.bjy_show_dialog_layout, null))
        setContentView(binding.root)
        binding.apply {
            dialogContentRoot.background = layoutBackground()
            toolbar.background = toolBarBackground()
            toolbarTitleTv.text = title()
            toolbarTitleTv.setTextColor(titleTextColor())
            // The close button dismisses first and then records the click.
            toolbarCloseIv.setOnClickListener { view ->
                dismiss()
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            confirmBt.text = confirmButtonText()
            confirmBt.setTextColor(confirmButtonTextColor())
            confirmBt.background = confirmButtonBg()
            confirmBt.setOnClickListener { view ->
                action?.invoke(this@LiveShowCashDialog, generateBackValue())
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            // The subclass inflates into contentContainer itself, so the returned view is not used
            // here.
            contentView(contentContainer)
        }
        window?.apply {
            attributes.apply {
                dimAmount = 0.5f
                flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                // Runs after the dim settings, so a subclass can override them along with the
                // size.
                setWindowParams(this)
            }
            // Reassigning the edited attributes makes the window apply them; editing them in place
            // alone does not update the window.
            attributes = attributes
        }
    }

    override fun onStop() {
        super.onStop()
        // Subclass overrides call super last, so their own cleanup still sees the binding.
        _binding = null
    }

    /**
     * Safe to call before or after showing, because action is read at click time.
     */
    fun setConfirmCallback(callBack: (Dialog, T) -> Unit) {
        action = callBack
    }

    /**
     * Works only between onCreate and onStop, and onCreate overwrites any earlier text with
     * confirmButtonText.
     */
    fun setConfirmButtonText(text: String) {
        binding.confirmBt.text = text
    }
}
