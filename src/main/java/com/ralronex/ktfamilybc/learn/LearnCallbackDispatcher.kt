/*
 * Runs one of two flows depending on actionId. Id 0 loads class info for a BCLearnFragment behind
 * a loading dialog. Any other id opens CourseListActivity from a BCClassFragment.
 */
package com.ralronex.ktfamilybc.learn

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.weldemex.commonlib.view.dialog.LoadDialog
import android.content.Intent
import com.ralronex.ktfamilybc.api.Course

/**
 * 双参数回调，按 actionId 分发。
 */
class LearnCallbackDispatcher(val fragment: Fragment, val actionId: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (actionId) {
            0 -> {
                val fragment = fragment as BCLearnFragment
                val classId = p1 as Int
                val turnId = p2 as Int
                (fragment.loadDialogLazy.value as LoadDialog).show()
                // The observation is bound to the fragment's view lifecycle, so results arriving
                // after the view is destroyed never reach onClassDataLoaded.
                fragment.viewModel.getClassInfo(classId).observe(
                    fragment.viewLifecycleOwner, Observer { result ->
                        fragment.onClassDataLoaded(result, classId, turnId)
                    }
                )
            }

            else -> {
                val fragment = fragment as BCClassFragment
                val courses = p1 as List<Course>?
                val title = p2 as String? ?: ""
                val context = fragment.requireContext()
                // CourseListActivity reads these shared fields instead of Intent extras, so they
                // must be set before startActivity; a null bcClass throws here.
                CourseListActivity.classId = fragment.viewModel.bcClass!!.id
                CourseListActivity.courseList = courses
                CourseListActivity.pageTitle = title
                context.startActivity(Intent(context, CourseListActivity::class.java))
            }
        }
    }
}
