/*
 * Lays out a grid of money-amount tiles inside a RelativeLayout and tracks which one is selected.
 * addMoneyItems builds one EditText per model: read-only tiles for fixed amounts and an editable
 * field for a custom amount. It then places each tile next to or below an earlier one, using row
 * tags and generated ids. Taps on fixed tiles go through the companion click handler, which moves
 * the selected state and reports the amount. The custom field is selected by notifyKeyBoardOpen
 * and reports each edit through a text watcher until notifyKeyBoardClose removes it;
 * lastSelectedPosition is the child index both paths share.
 */
package com.baijiayun.liveshow.ui.toolbox.reward

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.drawable.StateListDrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher
import com.baijiayun.liveshow.ui.R
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

class MoneyRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Default tile size in pixels. initChildMargin overwrites it when the tiles don't fit, so a
     * smaller size carries over to later addMoneyItems calls.
     */
    private var childWidth = 80.getDp()
    private var childHeight = 64.getDp()

    private var marginPair: Pair<Int, Int> = Pair(0, 0) //first: startMargin, second: topMargin
    /**
     * Copy of the last list passed to addMoneyItems; its last index is the position reported for
     * the custom field.
     */
    private val moneyList = ArrayList<MoneyModel>()

    data class MoneyModel(
        val description: String,
        val value: Float,
        val isCustom: Boolean = false, //识别是否为自定义输入框
    )


    interface ItemSelectedListener {
        // selectedPosition is the model's index in the list, which is also its child index,
        // because children are added in list order after removeAllViews.
        fun itemSelected(value: Float, selectedPosition: Int)
    }

    private var itemSelectedListener: ItemSelectedListener? = null

    companion object {
        /**
         * Static entry point for the tile click listeners, so the handler reaches the layout only
         * through its parameters.
         */
        @JvmStatic
        fun onClickEditText(
            editText: EditText,
            layout: MoneyRelativeLayout,
            selectedPositon: Int,
            model: MoneyModel,
            view: View
        ) {
            handleClickEditText(editText, layout, selectedPositon, model,view)

        }

        private fun handleClickEditText(
            editText: EditText,
            layout: MoneyRelativeLayout,
            selectedPositon: Int,
            model: MoneyModel,
            view: View
        ) {
            // Tapping the tile that is already selected is still tracked, but the listener is not
            // called again.
            if (editText.isSelected) {
                CdpAutoTrackHelper.trackViewOnClick(view)
                return
            }

            // customEditText asserts non-null, so this line needs a custom item to have been
            // built. Clearing its focus also hides the soft keyboard before a fixed amount takes
            // over.
            if (layout.customEditText.hasFocus()) {
                layout.clearEditFocus(layout.customEditText)
            }

            editText.isSelected = true

            // Deselects the previous child by its stored index; -1 means nothing was selected yet.
            if (layout.lastSelectedPosition != -1) {
                layout.getChildAt(layout.lastSelectedPosition).isSelected = false
            }

            layout.lastSelectedPosition = selectedPositon
            layout.itemSelectedListener?.itemSelected(model.value, selectedPositon)
            CdpAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun clearEditFocus(view: View) {
        view.clearFocus()
        if (view is EditText) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }


    /**
     * Builds a fixed-amount tile that shows the model's description and reacts only to clicks,
     * never to typing.
     */
    private fun getClickEditText(model: MoneyModel, position: Int): EditText {

        return EditText(context).apply {
            background = getSelectBackground()
            setText(model.description)
            setTextColor(ContextCompat.getColor(context, R.color.live_white))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setEditAvailable(this, false)
            setOnClickListener { onClickEditText(this, this@MoneyRelativeLayout, position, model,it) }
        }
    }


    /**
     * Holds the custom field built most recently; if several models are custom, the last one wins.
     */
    private var final_editText: EditText? = null
    /**
     * Non-null assertion: reading this before a custom item was built throws.
     */
    private val customEditText get() = final_editText!!

    private fun getCustomEditText(model: MoneyModel, position: Int): EditText {
        return EditText(context).also {
            // also runs before apply, so the reference is stored before the field is configured.
            final_editText = it
        }.apply {

            background = getSelectBackground()
            hint = ""
            setHintTextColor(Color.parseColor(""))
            setTextColor(ContextCompat.getColor(context, R.color.live_white))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            this@MoneyRelativeLayout.setEditAvailable(this, true)
            // The custom field has no click handler; it is selected through notifyKeyBoardOpen
            // instead.
            setOnClickListener(null)
            // Replaces any existing filters, so MoneyValueFilter alone decides which keystrokes
            // are kept.
            filters = arrayOf<InputFilter>(MoneyValueFilter())
        }
    }

    /**
     * Child index of the selected tile, or -1 when none is selected.
     */
    private var lastSelectedPosition = -1
    /**
     * Ceiling division: for example, 7 items in 3 columns give 7 / 3 + 1 = 3 rows.
     */
    private fun getRows(size: Int, columns: Int): Int {
        return if (size % columns == 0) {
            size / columns
        } else {
            size / columns + 1
        }
    }

    /**
     * Builds a new drawable for each tile, so toggling isSelected on one child changes only that
     * child's look.
     */
    private fun getSelectBackground(): StateListDrawable {
        val normalDrawable = DrawableBuilder()
            .solidColor(Color.parseColor(""))
            .strokeColor(Color.parseColor(""))
            .strokeWidth(1.getDp())
            .cornerRadius(6.getDp())
            .build()

        val selectedDrawable = DrawableBuilder()
            .solidColor(Color.parseColor(""))
            .cornerRadius(6.getDp())
            .build()

        return StateListDrawableBuilder()
            .normal(normalDrawable)
            .selected(selectedDrawable)
            .build()
    }

    /**
     * Reads the measured size, so results depend on the layout having been measured first. If the
     * tiles fit, the spare width is split into columns + 1 gaps: 3 tiles of 200px in 700px give
     * (700 - 600) / 4 = 25px. If they don't fit, tiles shrink to share the space and the margin
     * stays 0. Height works the same way.
     */
    private fun initChildMargin(columns: Int, rows: Int) {
        val parentWidth = measuredWidth
        val parentHeight = measuredHeight

        val allChildWidth = childWidth * columns
        val allChildHeigth = childHeight * rows

        var leftMargin = 0
        var topMargin = 0

        if (allChildWidth >= parentWidth) {
            childWidth = parentWidth / columns
        } else {
            leftMargin = (parentWidth - allChildWidth) / (columns + 1)
        }

        if (allChildHeigth >= parentHeight) {
            childHeight = parentHeight / rows
        } else {
            topMargin = (parentHeight - allChildHeigth) / (rows + 1)
        }

        marginPair = Pair(leftMargin, topMargin)
    }

    /**
     * Both branches refer to earlier children by id, so every earlier tile must already carry its
     * generated id.
     */
    private fun layoutItem(view: EditText, index: Int, columns: Int) {
        val layoutParams = LayoutParams(childWidth, childHeight)
        if (index > 0) {
            val preChild = getChildAt(index - 1)
            // The tag holds the row number, so a matching tag means the previous child is in the
            // same row and this tile goes to its right.
            if (preChild.tag == view.tag) {
                layoutParams.marginStart = marginPair.first
                layoutParams.addRule(RelativeLayout.END_OF, preChild.id)
                layoutParams.addRule(RelativeLayout.ALIGN_TOP, preChild.id)
            } else {
                // The first tile of a new row goes below the tile one row up: with 3 columns,
                // index 3 sits under index 0.
                val topChild = getChildAt(index - columns)
                layoutParams.topMargin = marginPair.second
                layoutParams.addRule(RelativeLayout.BELOW, topChild.id)
                layoutParams.addRule(RelativeLayout.ALIGN_START, topChild.id)
            }
        } else {
            layoutParams.marginStart = marginPair.first
            layoutParams.topMargin = marginPair.second
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
        }
        addView(view, layoutParams)
    }


    /**
     * Setting inputType installs a matching key listener. setRawInputType then changes only the
     * type reported to the keyboard, which opens a number pad. TYPE_NULL on fixed tiles keeps taps
     * from raising a keyboard.
     */
    private fun setEditAvailable(editText: EditText, isAvailable: Boolean) {
        editText.apply {
            isFocusable = isAvailable
            isFocusableInTouchMode = isAvailable

            if (isAvailable) {
                inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                setRawInputType(InputType.TYPE_CLASS_NUMBER)
            } else {
                inputType = InputType.TYPE_NULL
            }
        }
    }

    /**
     * The steps run in order: margins and tile size are computed before the loop because
     * layoutItem reads them, and old children are removed first so child indices match list
     * indices.
     */
    fun addMoneyItems(lists: List<MoneyModel>, columns: Int) {
        moneyList.apply {
            clear()
            addAll(lists)
        }
        removeAllViews()
        initChildMargin(columns, getRows(lists.size, columns))
        var rowNumber = 0 //行号
        lists.forEachIndexed { index, model ->
            if (index % columns == 0) {
                // Increments at indices 0, columns, 2 * columns and so on, so rows are numbered
                // from 1.
                rowNumber++
            }
            val editText = if (model.isCustom) {
                getCustomEditText(model, index)
            } else {
                getClickEditText(model, index)
            }
            editText.id = View.generateViewId()
            editText.tag = rowNumber
            editText.gravity = Gravity.CENTER
            this.layoutItem(editText, index, columns)
        }
    }

    /**
     * Reports only the custom field's focus, not focus on the layout or other tiles; without a
     * custom field it is false.
     */
    override fun hasFocus(): Boolean {
        if (final_editText != null) {
            return customEditText.hasFocus()
        }
        return false
    }

    fun notifyKeyBoardClose() {
        if (final_editText != null) {
            // Removing the watcher first keeps later text changes from reaching the listener while
            // the keyboard is closed.
            customEditText.removeTextChangedListener(
                customWatcher
            )

            if (customEditText.hasFocus()) {
                clearEditFocus(customEditText)
            }
        }
    }

    fun notifyKeyBoardOpen() {


        // The custom field is taken to be the last child. The previous tile is deselected unless
        // it already is that field.
        if (lastSelectedPosition != -1 && lastSelectedPosition != childCount - 1) {
            getChildAt(lastSelectedPosition).isSelected = false
        }

        final_editText?.isSelected = true

        lastSelectedPosition = childCount - 1

        final_editText?.apply {
            this@MoneyRelativeLayout.requestFocus()


            // Reports the current custom value at once, with empty text counting as 0, before the
            // watcher starts reporting further edits.
            itemSelectedListener?.itemSelected(
                if (text.isEmpty()) 0f else text.toString().toFloat(),
                moneyList.size - 1
            )
            addTextChangedListener(customWatcher)
        }
    }

    private val customWatcher: TextWatcher = object : SimpleTextWatcher() {


        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            // Each edit reports the parsed amount at the last list position; clearing the field
            // reports 0.
            itemSelectedListener?.itemSelected(
                if (TextUtils.isEmpty(text)) 0f else text.toString().toFloat(),
                moneyList.size - 1
            )

        }
    }
    fun setItemSelectedListener(listener: ItemSelectedListener) {
        this.itemSelectedListener = listener
    }


}
