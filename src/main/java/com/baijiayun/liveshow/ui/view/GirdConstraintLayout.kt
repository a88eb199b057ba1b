/*
 * Lays out a list of strings as a grid of selectable TextViews inside a ConstraintLayout, placing
 * every child purely through constraints. Style attributes are read once at construction, after
 * which the chained setters only store values. Nothing is rebuilt until build() is called; it
 * discards all children and adds one TextView per string in list order. Rows start at the start
 * edge, or for RIGHT gravity each row is anchored at the end edge with its earlier items chained
 * leftwards. Selection is single-choice and selectedPosition indexes children directly, so child i
 * must stay item i.
 */
package com.baijiayun.liveshow.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveshow.ui.R
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

class GirdConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0, defStyleRes: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Stays null until setData; while it is null, build() adds no views.
     */
    private var itemContentList: List<String>? = null
    private var itemContentColor: ColorStateList? = null
    private var itemBg: DrawableBuilder? = null
    /**
     * Sizes and intervals are in pixels; these defaults are replaced by the XML attribute values
     * during init.
     */
    private var itemWidth = getDp(80)
    private var itemHeight = getDp(28)

    /**
     * Items per row: for an item index, index / column is its row and index % column is its
     * column.
     */
    private var column = 3
    private var columnInterval = getDp(20)
    private var rowInterval = getDp(20)
    private var itemTextSize = getDp(12)


    private var rowGravity = RowGravity.LEFT
    /**
     * -1 means nothing is selected. It is applied to the views only while build() creates them;
     * after that, clicks keep it current.
     */
    private var selectedPosition = -1
    /**
     * Invoked with the new index only when a click actually changes the selection.
     */
    private var actionListener: ((Int) -> Unit)? = null

    init {
        // itemContentList is still null here, so the resetLayout call inside adds no views; items
        // appear only after setData followed by build().
        initAttributes(context, attrs)
    }

    private fun generateTextView(position: Int): TextView {
        val tv = TextView(context)
        tv.id = generateViewId()
        tv.gravity = Gravity.CENTER
        // A null colour or background leaves the TextView's own default.
        itemContentColor.let {
            it?.let { colorStateList -> tv.setTextColor(colorStateList) }

        }

        itemBg.let {
            // The builder's build() is called once for each item, so each view gets the result of
            // its own call.
            it?.let { backgroundBuilder -> tv.background = backgroundBuilder.build() }
        }
        // itemTextSize already holds pixels from getDimension, so the pixel unit keeps it from
        // being scaled a second time.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize.toFloat())
        tv.text = itemContentList?.let { it[position] }
        if (selectedPosition == position) {
            tv.isSelected = true
        }
        // Tapping the already-selected item changes nothing and skips the listener. Tapping
        // another item deselects the old child by index, selects this one, stores it and reports
        // it. The tracking helper runs on every click either way.
        tv.setOnClickListener {
            if (selectedPosition != position) {
                if (selectedPosition != -1) {
                    getChildAt(selectedPosition).isSelected = false
                }
                getChildAt(position).isSelected = true
                selectedPosition = position
                actionListener?.let { it1 -> it1.invoke(selectedPosition) }
            }
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
        return tv
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {

        // getDimension returns pixel values, and the getDp defaults match the field initialisers.
        context.obtainStyledAttributes(attrs, R.styleable.GirdConstraintLayout).apply {

            itemWidth = getDimension(R.styleable.GirdConstraintLayout_item_width, getDp(80) * 1f).toInt()
            itemHeight = getDimension(R.styleable.GirdConstraintLayout_item_height, getDp(28) * 1f).toInt()

            itemTextSize = getDimension(R.styleable.GirdConstraintLayout_item_text_size, getDp(12) * 1f).toInt()
            // Text colour comes from the theme rather than an attribute; itemContentColorStateList
            // can replace it before build().
            itemContentColor = ThemeDataUtil.getColorCheckWhite2MainText(context)

            column = getInt(R.styleable.GirdConstraintLayout_column, 3)
            columnInterval = getDimension(R.styleable.GirdConstraintLayout_column_margin, getDp(20) * 1f).toInt()
            rowInterval = getDimension(R.styleable.GirdConstraintLayout_row_margin, getDp(20) * 1f).toInt()
            val style = getInt(R.styleable.GirdConstraintLayout_row_gravity, 0)
            // An attribute value of 0 (the default) gives LEFT; any other value gives RIGHT.
            rowGravity = if (style == 0) {
                RowGravity.LEFT
            } else {
                RowGravity.RIGHT
            }

            recycle()
        }
        resetLayout()

    }

    // Chains the items from index down to lastItemIndexOnPreRow, each one ending at the start of its right neighbour
    private fun recursionRowRightLayout(index: Int, lastItemIndexOnPreRow: Int) {
        // Recursion stops once index falls below the row's first index. Child index + 1 must
        // already exist, which holds because the caller has just added it.
        if (index < lastItemIndexOnPreRow) return
        val startId = getChildAt(index + 1).id
        val view = getChildAt(index)
        // These are the params of a view that was already added, so they are mutated and then
        // reassigned to take effect.
        val layoutParams = view.layoutParams as LayoutParams
        layoutParams.endToStart = startId
        layoutParams.topToTop = startId
        layoutParams.bottomToBottom = startId
        layoutParams.marginEnd = columnInterval
        view.layoutParams = layoutParams
        recursionRowRightLayout(index - 1, lastItemIndexOnPreRow)
    }


    private fun resetLayout() {
        itemContentList?.let {
            // A second build() starts over, so item i stays child i.
            removeAllViews()
            // Items are added in index order, so getChildAt(k) for any k below index returns an
            // already-placed item.
            repeat(it.size) { index ->
                if (rowGravity == RowGravity.LEFT) {
                    rowLeftLayout(index)
                } else {
                    rowRightLayout(index, itemContentList!!.size)
                }
            }
            requestLayout()
        }

    }

    /**
     * Example with column 3: item 3 starts row two at the parent's start, below item 0. Item 4
     * follows item 3 with marginStart columnInterval and is aligned to its top and bottom.
     */
    private fun rowLeftLayout(index: Int) {
        val layoutParams = LayoutParams(itemWidth, itemHeight)
        val view = generateTextView(index)
        if (index % column == 0) {
            if (index == 0) {
                layoutParams.topToTop = PARENT_ID
                layoutParams.startToStart = PARENT_ID
            } else {
                // This is the item directly above, in the same column one row up.
                val lastItem = getChildAt(index - column).id
                layoutParams.startToStart = PARENT_ID
                layoutParams.topToBottom = lastItem
                layoutParams.topMargin = rowInterval
            }
        } else {
            val startId = getChildAt(index - 1).id
            layoutParams.startToEnd = startId
            layoutParams.topToTop = startId
            layoutParams.bottomToBottom = startId
            layoutParams.marginStart = columnInterval
        }
        view.layoutParams = layoutParams
        addView(view, layoutParams)
    }

    // The last item of each row is anchored to the end; the rest of the row is then chained leftwards from it
    private fun rowRightLayout(index: Int, itemCount: Int) {
        val layoutParams = LayoutParams(itemWidth, itemHeight)
        val view = generateTextView(index)
        // With fewer items than columns there is a single row, so only the final item is anchored
        // to the parent end and the rest are chained back to index 0.
        if (itemCount < column) {
            if (index == itemCount - 1) {
                if (index - column >= 0) {
                    // Finds the last item of the row above so the end edges line up. With column 3
                    // and 5 items, index 4 gives (4+1)%3 = 2 and 4 - 2 = 2. For a full row, index
                    // 5 gives 6%3 = 0 and 5 - 3 = 2.
                    val lastItem = if ((index + 1) % column == 0) {
                        index - column
                    } else
                        index - (index + 1) % column
                    val lastItemId = getChildAt(lastItem).id
                    layoutParams.endToEnd = lastItemId
                    layoutParams.topToBottom = lastItemId
                    layoutParams.topMargin = rowInterval
                } else {
                    layoutParams.topToTop = PARENT_ID
                    layoutParams.endToEnd = PARENT_ID
                }
                view.layoutParams = layoutParams
                addView(view, layoutParams)
                // index - index % column is the first index of this row. For index 4 and column 3
                // this is 3, so only item 3 gets chained before item 4.
                recursionRowRightLayout(index - 1, if (index - index % column >= 0) index - index % column else 0)
            } else {
                // Items that do not end a row are added without constraints. They are constrained
                // later, when their row's last item arrives.
                view.layoutParams = layoutParams
                addView(view, layoutParams)
            }
        } else {
            // A row ends either when it reaches the column count or at the final item.
            if (index == itemCount - 1 || index % column == column - 1) {
                if (index - column >= 0) {
                    val lastItem = if ((index + 1) % column == 0) {
                        index - column
                    } else
                        index - (index + 1) % column
                    val lastItemId = getChildAt(lastItem).id
                    layoutParams.endToEnd = lastItemId
                    layoutParams.topToBottom = lastItemId
                    layoutParams.topMargin = rowInterval
                } else {
                    layoutParams.topToTop = PARENT_ID
                    layoutParams.endToEnd = PARENT_ID
                }
                view.layoutParams = layoutParams
                addView(view, layoutParams)
                recursionRowRightLayout(index - 1, if (index - index % column >= 0) index - index % column else 0)
            } else {
                view.layoutParams = layoutParams
                addView(view, layoutParams)
            }
        }
    }

    /**
     * Like the other setters, this only stores the value; the grid changes at the next build().
     */
    fun rowGravity(rowGravity: RowGravity): GirdConstraintLayout {
        this.rowGravity = rowGravity
        return this
    }

    fun interval(rowInterval: Int, columnInterval: Int): GirdConstraintLayout {
        this.rowInterval = rowInterval
        this.columnInterval = columnInterval
        return this
    }

    fun setData(list: List<String>): GirdConstraintLayout {
        itemContentList = list
        return this
    }

    fun itemBackground(selectDrawableBuilder: DrawableBuilder): GirdConstraintLayout {
        itemBg = selectDrawableBuilder
        return this
    }

    fun itemContentColorStateList(selectColorStateList: ColorStateList): GirdConstraintLayout {
        itemContentColor = selectColorStateList
        return this
    }

    /**
     * This has an effect only on views created by the next build().
     */
    fun initSelected(selectedPosition: Int): GirdConstraintLayout {
        this.selectedPosition = selectedPosition
        return this
    }

    /**
     * Replaces any earlier listener. It does not return this, so it cannot be chained.
     */
    fun setItemSelectedListener(action: (Int) -> Unit) {
        this.actionListener = action
    }

    /**
     * Call this after the setters. Each call rebuilds every child from the current settings.
     */
    fun build() {
        resetLayout()
    }


    /**
     * index must refer to an existing child, so call this after build(). Disabling applies a fixed
     * colour resource, and enabling restores itemContentColor.
     */
    fun enableItem(index: Int, enabled: Boolean) {
        getChildAt(index).apply {
            this as TextView
            this.isEnabled = enabled
            if (enabled) {
                setTextColor(itemContentColor)
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.bjy_show_setting_button_disabled_color))
            }
        }
    }

    /**
     * Applies to every child currently present.
     */
    fun enableAll(enabled: Boolean) {
        for (i in 0 until childCount) {
            enableItem(i, enabled)
        }
    }

    /**
     * Returns nothing, unlike the other setters, so it ends a chain; the sizes apply at the next
     * build().
     */
    fun itemSize(itemWidth: Int, itemHeight: Int) {
        this.itemWidth = itemWidth
        this.itemHeight = itemHeight
    }

    /**
     * LEFT fills each row from the start edge; RIGHT anchors each row's last item at the end edge.
     */
    enum class RowGravity {
        LEFT, RIGHT
    }
}
