/*
 * A course module card that inflates its binding into itself, makes the "more" view visible and
 * sends its clicks to ClickRouter. It keeps callbacks for a course item and for "more", plus the
 * current course list.
 */
package com.ralronex.ktfamilybc.learn.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.hyphenate.easeim.modules.view.viewholder.ClickRouter
import com.ralronex.ktfamilybc.api.Course
import com.ralronex.ktfamilybc.databinding.FbcLayoutLearnLiveModule3Binding

/**
 * 课程模块布局
 */
class LearnCourseModuleLayout : ConstraintLayout {
    val binding: FbcLayoutLearnLiveModule3Binding = FbcLayoutLearnLiveModule3Binding.inflate(LayoutInflater.from(context), this)

    /**
     * Has a public setter as well as setOnMoreClickListener; it receives the course list and a
     * slide tag, and either may be null.
     */
    var moreClickListener: ((courses: List<Course>?, liveSlideTag: String?) -> Unit)? = null
    /**
     * Only setOnItemClickListener can assign it.
     */
    var itemClickListener: ((liveCourse: Course) -> Unit)? = null
        private set
    /**
     * Held for outside readers; nothing in this class fills or reads it.
     */
    var courses: List<Course>? = null

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    init {
        with(binding) {
            this.moreLive.let {
                it.visibility = View.VISIBLE
                // Its click goes to ClickRouter, built from this layout and 23.
                it.setOnClickListener(ClickRouter(this@LearnCourseModuleLayout, 23))
            }
        }
    }


    /**
     * 设置 列表的 点击事件
     */
    fun setOnItemClickListener(l: (liveCourse: Course) -> Unit) {
        this.itemClickListener = l
    }

    /**
     * 设置更多课程点击事件
     */
    fun setOnMoreClickListener(l: (courses: List<Course>?, liveSlideTag: String?) -> Unit) {
        this.moreClickListener = l
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
