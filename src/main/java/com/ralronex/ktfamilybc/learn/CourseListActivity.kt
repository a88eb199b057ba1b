/*
 * Shows a list of courses that the caller passes through companion fields instead of the Intent,
 * so courseList, classId and pageTitle must be set before launch. onCreate sets the title from
 * pageTitle, and kind 2 of ClassPageClickListener handles the back button. If courseList is set,
 * it also builds the adapter and wires course taps to ItemAndRefreshListener kind 2. That listener
 * reads classId later, when a course is tapped. Each lifecycle override wraps its super call in
 * pre and post calls to EnhancedActivityLifeCycleManager.
 */
package com.ralronex.ktfamilybc.learn

import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.updatePadding
import com.ralronex.common.activity.EdgeToEdgeActivity
import com.ralronex.ktfamilybc.api.Course
import com.ralronex.ktfamilybc.databinding.FbcActivityCourseListBinding
import com.ralronex.ktfamilybc.learn.layout.CourseAdapter
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager

class CourseListActivity : EdgeToEdgeActivity() {
    companion object {
        /**
         * These are static and outlive any single activity instance. A null list means no adapter
         * is set and the list stays empty.
         */
        var courseList : List<Course>? = null
        /**
         * This is read when a course is tapped, not in onCreate, so it must stay valid for as long
         * as the activity is open.
         */
        var classId : Int = 0
        var pageTitle = ""
    }
    private lateinit var binding: FbcActivityCourseListBinding

    override fun onApplyWindowInsets(
        v: View,
        insets: Insets
    ) {
        // The root gets no top padding. The top inset goes to topInsect instead.
        v.setPadding(insets.left, 0, insets.right, insets.bottom)
        binding.topInsect.updatePadding(top = insets.top)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = FbcActivityCourseListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleText.setText(pageTitle)

        binding.backImage.setOnClickListener(ClassPageClickListener(this, 2))


        // 设置数据
        courseList?.let {
            val adapter = CourseAdapter(it)
            binding.recyclerView.setAdapter(adapter)
            adapter.setOnItemClickListener(ItemAndRefreshListener(this, 2))
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState)
    }

    override fun onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this)
        super.onDestroy()// 清理静态变量
        // When finishing, these are reset after the super call, so the next launch does not reuse
        // the old list, id or title.
        if (isFinishing) {
            courseList = null
            classId = 0
            pageTitle = ""
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this)
    }

    override fun onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this)
        super.onPause()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this)
    }

    override fun onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this)
        super.onResume()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this)
    }

    override fun onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this)
        super.onStart()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this)
    }

    override fun onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this)
        super.onStop()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this)
    }
}
