/*
 * Shows a themed spinning wheel in a window with a round close button. The teacher side picks a
 * random result and starts the spin, while the student side spins to a result it is given.
 * onCreateView inflates the layout, caches the wheel and the close button, and styles both. The
 * setters and turn methods act on those cached views, so calls made before onCreateView have no
 * effect, and onDestroy releases the wheel.
 */
package com.baijiayun.groupclassui.window.toolbox.turntable

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.groupclassui.R
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.base.BaseWindow
import com.baijiayun.liveuibase.widgets.TurntableView

class TurntableWindow(context: Context) : BaseWindow(context) {
    private var turntable: TurntableView? = null
    private var closeBtn: LinearLayout? = null
    /**
     * Read only when the close button is clicked, so setCloseListener may be called before or
     * after the view is created.
     */
    private var onClose: (() -> Unit)? = null

    override fun onCreateView(context: Context?): View {
        val view  = View.inflate(context, R.layout.bjy_group_layout_turntable_window, null)
        turntable = view.findViewById(R.id.bjy_group_turntable_view)
        closeBtn = view.findViewById(R.id.bjy_group_turntable_close)
        // The wheel's background matches the window background, while sectors and the center base
        // share the menu text color at 20% alpha.
        turntable?.apply {
            setBackgroundColor(
                ThemeDataUtil.getColorFromThemeConfigByAttrId(
                    context,
                    R.attr.base_theme_window_bg_color
                )
            )
            setSectorColor(
                ThemeDataUtil.getColorFromThemeConfigByAttrIdWithAlpha(context,
                    R.attr.base_theme_bottom_menu_text_color, 0.2f)
            )
            setCenterBottomColor(
                ThemeDataUtil.getColorFromThemeConfigByAttrIdWithAlpha(context,
                    R.attr.base_theme_bottom_menu_text_color, 0.2f))
        }
        closeBtn?.apply {
            background = DrawableBuilder().shape(1)
                .size(40,40)
                .solidColor(
                    ThemeDataUtil.getColorFromThemeConfigByAttrId(
                        context,
                        R.attr.base_theme_window_bg_color
                    )
                )
                .strokeWidth(1)
                .strokeColor(ContextCompat.getColor(context!!, R.color.base_main_color_layer_10))
                .build()
        }
        closeBtn?.setOnClickListener {
            onClose?.invoke()
        }

        allowTouch = true
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // The wheel is released after the base window has run its own teardown.
        turntable?.release()
    }

    fun setCloseEnable(enable: Boolean) {
        closeBtn?.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun setOnClickListener(listener: View.OnClickListener) {
        turntable?.setOnClickListener(listener)
    }

    fun setCloseListener(close: () -> Unit) {
        this.onClose = close
    }

    fun setClickable(clickable: Boolean) {
        this.turntable?.isClickable = clickable
    }

    /**
     *  学生转动转盘
     */
    fun studentTurn(select: String) {
        // A request that arrives while the wheel is still spinning is dropped, so a running spin
        // is never restarted with a new target.
        if (turntable?.isTurning() == true) return
        turntable?.startTurn(select, 5)

    }

    /**
     * 老师触发转动，返回命中的item序号（1~6）
     */
    fun teacherTurn(): Int {
        // A random double in [0,1) is scaled to an int from 0 to 99, then reduced modulo 6 to
        // 0..5; for example 0.4271 gives 42, then 0, and the method returns 1.
        val max = ( Math.random() * 100).toInt() % 6
        // The number is returned even when no spin starts here, either because the wheel is still
        // turning or because the view has not been created.
        if (turntable?.isTurning() == false) {
            turntable?.startTurn((max + 1).toString(), 5)
        }
        return max + 1
    }
}
