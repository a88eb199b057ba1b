/*
 * A plain View whose background shows one of three select-all states: 1 for partly selected, 2 for
 * all selected, and any other value, including -1, for unselected. The starting state comes from
 * the selected_status XML attribute, which defaults to 0. setSelectStatus stores a new state and
 * swaps the drawable at once.
 */
package com.baijiayun.liveuibase.toolbox.answerer.ranking

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.baijiayun.liveuibase.R

class SelectAllView : View {

    private var selectedStatus = 0

    /**
     * Created from code without attributes, so the view starts at status 0.
     */
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet, i: Int) : this(context, attributeSet, i, 0)

    /**
     * The XML constructors chain down to this one, which reads the styled attributes.
     */
    constructor(context: Context, attributeSet: AttributeSet, i: Int, i1: Int) : super(context, attributeSet, i, i1) {
        init(context, attributeSet)
    }

    private fun init(context: Context, attributeSet: AttributeSet?) {
        attributeSet?.run {
            val typedArray = context.obtainStyledAttributes(this, R.styleable.SelectAllView)
            selectedStatus = typedArray.getInt(R.styleable.SelectAllView_selected_status, 0)
            // The TypedArray is recycled right after the single value is read.
            typedArray.recycle()
        }
        updateBackground()
    }

    private fun updateBackground() {
        when (selectedStatus) {
            1 -> {
                background = ContextCompat.getDrawable(context, R.drawable.base_answer_ranking_part_selected)
            }
            2 -> {
                background = ContextCompat.getDrawable(context, R.drawable.base_answer_ranking_selected)
            }
            else -> {
                background = ContextCompat.getDrawable(context, R.drawable.base_answer_ranking_unselected)
            }
        }
    }

    fun getSelectedStatus(): Int {
        return selectedStatus
    }

    fun setSelectStatus(nextSelectedStatus: Int) {
        selectedStatus = nextSelectedStatus
        updateBackground()
    }
}
