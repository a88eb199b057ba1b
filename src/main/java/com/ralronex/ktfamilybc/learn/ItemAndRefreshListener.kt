/*
 * Acts as the pull-to-refresh handler for BCClassFragment and as the item-click handler for two
 * lists. kind picks the list: 1 is the class picker in BCLearnFragment, and any other value is the
 * course list in CourseListActivity. onRefresh ignores kind and always casts target to
 * BCClassFragment.
 */
package com.ralronex.ktfamilybc.learn

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.utils.DataStoreUtils
import com.ralronex.course.CourseVideoListActivity
import com.ralronex.ktfamilybc.api.BCClass
import com.ralronex.ktfamilybc.api.Course
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class ItemAndRefreshListener(
    private val target: Any,
    private val kind: Int
) : OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    override fun onRefresh(layout: RefreshLayout) {
        // The refresh clears the module index, reloads the current turn, and then runs
        // learnInvoker if the fragment has one.
        val target = target as BCClassFragment
        target.binding.morningNewModuleLayout.currentIndex = -1
        target.viewModel.loadCurrentTurn()
        target.learnInvoker?.invoke()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View?,
        position: Int
    ) {
        when (kind) {
            1 -> {
                target as BCLearnFragment
                target.binding.frameLayout3.visibility = View.GONE
                // The panel is hidden first, and then the tapped BCClass becomes the selected
                // class.
                val selected = adapter.getItem(position) as BCClass
                target.viewModel.selectedClass = selected
                // The chosen id is saved under last_selected_class_id, except when isYhj() returns
                // true.
                if (!ApplicationProvider.isYhj()) {
                    DataStoreUtils.newConfig
                        .putInt("last_selected_class_id", target.viewModel.selectedClass!!.id)
                }
                target.showSelectedClass(selected)
            }
            else -> {
                target as CourseListActivity
                // The class id comes from CourseListActivity's companion, not from the course, so
                // it must still hold the value set before launch.
                val course = adapter.data[position] as Course
                CourseVideoListActivity.start(
                    target,
                    course.title,
                    CourseListActivity.classId,
                    course.courseId,
                    course.largePicture
                )
            }
        }
    }
}
