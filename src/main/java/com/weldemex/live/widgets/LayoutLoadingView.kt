/*
 * Inflates the shared loading layout into itself on construction and exposes one runnable that
 * makes it visible. Callers post that runnable with a delay, so the view appears only if loading
 * is still going on.
 */
package com.weldemex.live.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldemex.commonlib.R

class LayoutLoadingView : ConstraintLayout {
    /** 延迟显示加载视图 */
    val showRunnable: Runnable = Runnable { setVisibility(View.VISIBLE) }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        View.inflate(getContext(), R.layout.ktc_dialog_load_layout, this)
    }
}
