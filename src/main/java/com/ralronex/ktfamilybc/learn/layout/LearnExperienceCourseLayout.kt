/*
 * An experience-course card that inflates its binding into itself and, in init, sends clicks on
 * the whole container to ClickRouter. It also keeps a no-argument callback set through
 * setOnItemClickListener.
 */
package com.ralronex.ktfamilybc.learn.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.hyphenate.easeim.modules.view.viewholder.ClickRouter
import com.ralronex.ktfamilybc.databinding.FbcLayoutExperienceCourseModuleBinding

/**
 * 体验课程
 */
class LearnExperienceCourseLayout : ConstraintLayout {
    val binding: FbcLayoutExperienceCourseModuleBinding = FbcLayoutExperienceCourseModuleBinding.inflate(LayoutInflater.from(context), this)
    
    /**
     * Public and mutable; this class stores it but never calls it.
     */
    var clickListener: (() -> Unit)? = null
    
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    
    
    /**
     * Runs after binding is inflated, because that property is declared first.
     */
    init {
        with(binding) {
            // The whole container is the click target. Its click goes to ClickRouter, built from this
            // layout and 25.
            this.experienceContainer.setOnClickListener(ClickRouter(this@LearnExperienceCourseLayout, 25))
        }
    }
    
    
    /**
     * 设置 列表的 点击事件
     */
    fun setOnItemClickListener(l: () -> Unit) {
        this.clickListener = l
    }
}
