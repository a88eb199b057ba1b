/*
 * Collects a custom amount as a decimal number for the base cash dialog. contentView inflates the
 * input layout into the container the base dialog supplies. It sets the EditText to decimal input
 * with a MoneyValueFilter and attaches a watcher. The watcher shifts the prefix view's end margin
 * by the measured width of the typed text, so the prefix follows the number. On confirm, the base
 * calls generateBackValue, and onStop detaches the watcher before the base clears its binding.
 */
package com.baijiayun.liveshow.ui.toolbox.reward.dialog

import android.app.Dialog
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.toolbox.reward.MoneyValueFilter

class CustomCashDialog(context: Context, action: ((Dialog, Float) -> Unit)) : LiveShowCashDialog<Float>(context, action) {

    private var editText: EditText? = null
    private var prefixView: TextView? = null
    /**
     * Reads prefixView and editText through safe calls, so it does nothing before contentView sets
     * them or after onStop clears them.
     */
    private val customWatcher: TextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            prefixView?.apply {
                // move the prefix by the width of the typed amount
                val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginEnd = if (TextUtils.isEmpty(sequence)) {
                    defaultMarginEnd
                } else {
                    // For example, if the typed text measures 40px with the EditText's paint, the
                    // margin becomes 40px before the 30dp gap is added.
                    editText?.paint?.measureText(sequence.toString())?.toInt() ?: defaultMarginEnd
                }
                // Added in both branches, so an empty field ends at defaultMarginEnd plus 30dp.
                layoutParams.marginEnd += getDp(30)
                setLayoutParams(layoutParams)
            }
        }
    }
    /**
     * contentView replaces this 100dp start value with twice the measured width of "0".
     */
    private var defaultMarginEnd = getDp(100)

    override fun contentView(parent: ViewGroup): View {
        val contentView = LayoutInflater.from(context).inflate(R.layout.bjy_show_dialog_custom_cash, parent, true)
        editText = contentView.findViewById(R.id.input_cash_iv)
        editText?.apply {
            setRawInputType(InputType.TYPE_CLASS_NUMBER)
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            filters = arrayOf<InputFilter>(MoneyValueFilter())
            addTextChangedListener(customWatcher)
            // Two digit widths give the prefix offset used while the field is empty.
            defaultMarginEnd = (paint.measureText("0").toInt()) * 2
        }
        // The "0" hint shows only while the field is unfocused.
        editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                editText?.hint = ""
            } else {
                editText?.hint = "0"
            }
        }
        prefixView = contentView.findViewById(R.id.cash_prefix)
        prefixView?.apply {
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            // Initial placement uses defaultMarginEnd without the watcher's extra 30dp.
            layoutParams.marginEnd = defaultMarginEnd
            setLayoutParams(layoutParams)
        }
        return contentView
    }

    override fun title(): String = "自定义金额"

    /**
     * Empty or unparsable text yields 0f rather than throwing.
     */
    override fun generateBackValue(): Float =
            editText?.text?.toString()?.toFloatOrNull() ?: 0f

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = getDp(240)
        windowParams.height = getDp(320)
    }

    /**
     * Cleanup runs before super.onStop, which nulls the base binding.
     */
    override fun onStop() {
        editText?.apply {
            removeTextChangedListener(customWatcher)
        }
        editText = null
        prefixView = null
        super.onStop()
    }
}
