/*
 * An exam-pool module card that inflates its binding into itself and keeps a callback that takes a
 * nullable jump tag. The callback is public and is set either directly or through
 * setOnItemClickListener; nothing here calls it.
 */
package com.ralronex.ktfamilybc.learn.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralronex.ktfamilybc.databinding.FbcLayoutLearnExamPoolModuleBinding

/**
 * 练考题库
 */
class LearnExamPoolModuleLayout : ConstraintLayout {
    val binding: FbcLayoutLearnExamPoolModuleBinding = FbcLayoutLearnExamPoolModuleBinding.inflate(LayoutInflater.from(context), this)

    var itemClickListener: ((jumpTag: String?) -> Unit)? = null

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    fun setOnItemClickListener(l: (jumpTag: String?) -> Unit) {
        this.itemClickListener = l
    }

}
