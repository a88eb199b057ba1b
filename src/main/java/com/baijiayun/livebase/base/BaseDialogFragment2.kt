/*
 * Base class for dialog fragments whose content comes from a subclass-built ViewBinding. The
 * callbacks run in lifecycle order: onCreate sets a no-title style, onCreateDialog applies the
 * cancel settings, and onCreateView stores the binding. onStart then writes the result of
 * generateWindowParams back to the dialog window, so subclasses can override that method to change
 * size and placement.
 */
package com.baijiayun.livebase.base

import android.app.Dialog
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livebase.R

/**
 *@Description :DialogFragment基类，使用ViewBinding创建视图，并在onStart时调整弹窗的窗口参数
 */
abstract class BaseDialogFragment2<T: ViewBinding> :DialogFragment(){
    /**
     * Assigned in onCreateView; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T
    /**
     * Read only in onCreateDialog, so a change must be made before the dialog is created to take
     * effect.
     */
    var canceledOnTouchOutside = true //dialog外部点击是否可关闭

    /**
     * 弹窗放到右下方
     */
    open fun generateWindowParams(): WindowManager.LayoutParams? = dialog?.window?.attributes.apply{
        // apply returns the window's own attributes object, or null when there is no dialog or
        // window, and onStart skips a null result.
        this?.let {
            it.dimAmount = 0.5f
            it.flags = it.flags or FLAG_DIM_BEHIND
            // Takes the longer screen side, so the panel is the same size in both orientations; on
            // a 2400x1080 screen it is 1200 px tall in portrait and 1200 px wide in landscape.
            val screenWidth = Math.max(DisplayUtils.getScreenHeightPixels(context!!), DisplayUtils.getScreenWidthPixels(context!!))
            val orientation = resources.configuration.orientation
            if (orientation == ORIENTATION_PORTRAIT) {
                it.width = MATCH_PARENT
                it.height = screenWidth / 2
            } else {
                it.width = screenWidth / 2
                it.height = MATCH_PARENT
            }
            it.gravity = Gravity.END or Gravity.BOTTOM
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BJYBaseUIDialogFragmentStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(canceledOnTouchOutside)
            // The fragment is made cancelable here, so the back key can close it whatever the
            // outside-touch setting.
            this@BaseDialogFragment2.isCancelable = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = initViewBinding(inflater,container,savedInstanceState)
        return binding.root
    }

    abstract fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): T

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the size and gravity are applied again whenever the dialog
        // becomes visible.
        val params = generateWindowParams()
        if (params != null) {
            dialog?.window?.attributes = params
        }
    }

}
