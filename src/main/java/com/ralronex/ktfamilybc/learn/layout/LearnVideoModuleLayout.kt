/*
 * Inflates the video module layout into this ConstraintLayout and keeps an optional click callback
 * for LessonVideo items. The callback is assigned through setOnItemClickListener.
 */
package com.ralronex.ktfamilybc.learn.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralronex.ktfamilybc.api.LessonVideo
import com.ralronex.ktfamilybc.databinding.FbcLayoutLearnVideoModuleBinding

class LearnVideoModuleLayout :ConstraintLayout{
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context!!,attributeSet)


    val binding: FbcLayoutLearnVideoModuleBinding

    init {
        // Passing this as the parent attaches the inflated content directly to this view.
        binding = FbcLayoutLearnVideoModuleBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    /**
     * Null until set, and internal, so code in the same module can invoke it.
     */
    internal var onItemClickListener: ((bean: LessonVideo) -> Unit)? = null

    fun setOnItemClickListener(l: (bean: LessonVideo) -> Unit) {
        onItemClickListener = l
    }
}
