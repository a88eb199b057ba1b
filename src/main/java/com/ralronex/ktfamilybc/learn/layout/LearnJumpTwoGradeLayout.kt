/*
 * A card that reuses the exam-pool module binding, inflated into itself as moduleBinding. It keeps
 * a public callback that takes a nullable jump tag, set directly or through
 * setOnItemClickListener; nothing here calls it.
 */
package com.ralronex.ktfamilybc.learn.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralronex.ktfamilybc.databinding.FbcLayoutLearnExamPoolModuleBinding

class LearnJumpTwoGradeLayout : ConstraintLayout {
    val moduleBinding: FbcLayoutLearnExamPoolModuleBinding = FbcLayoutLearnExamPoolModuleBinding.inflate(LayoutInflater.from(context), this)
    
    var itemClickListener: ((jumpTag: String?) -> Unit)? = null
    
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    
    fun setOnItemClickListener(l: (jumpTag: String?) -> Unit) {
        this.itemClickListener = l
    }
}
