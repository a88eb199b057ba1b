/*
 * Base for group-class dialogs shown as a 330dp-wide panel pinned to the top-left of the screen.
 * The panel is pushed down by an offset read from the arguments under OFFSET_Y, and its height
 * shrinks by the same amount so that it still ends at the bottom of the screen. It also holds an
 * optional chat message callback, which is cleared on destroy.
 */
package com.baijiayun.groupclassui.base

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.chat.preview.IChatMessageCallback
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.liveuibase.utils.ToastUtil

abstract class BaseGroupDialogFragment : BaseDialogFragment() {
    companion object {
        protected const val OFFSET_Y = "offsetY"
    }

    private var offsetY = 0

    override fun getContentBackgroundColor(): Int =
        ContextCompat.getColor(contextReference, R.color.bjysc_half_black)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(context!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (callback != null) {
            callback = null
        }
    }

    fun setChatMsgCallback(callback: IChatMessageCallback?) {
        this.callback = callback
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        // Subclasses return false from hideUIMenu to keep the system bars visible.
        if (hideUIMenu()) {
            dialog?.window?.let {
                DisplayUtils.hideBottomUIMenu(it)
            }
        }
        val args = arguments
        args?.let {
            // If the key is absent, getInt returns 0, so the panel uses the full height.
            offsetY = it.getInt(OFFSET_Y)
        }
        windowParams.width = getDp(330)
        // For example, with a screen height of 1920px and offsetY 200, the height is 1720 and y is
        // 200.
        windowParams.height = DisplayUtils.getScreenHeightPixels(context!!) - offsetY
        windowParams.y = offsetY
        windowParams.gravity = Gravity.START or Gravity.TOP
    }

    open fun hideUIMenu(): Boolean = true

    override fun showToast(msg: String) {
        ToastUtil(context).setText(msg).show()
    }

    var callback: IChatMessageCallback? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
