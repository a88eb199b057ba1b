/*
 * Routes a click on a home item to the matching page through QBMainProvider. The kind fixed at
 * construction decides both the page and which value is read from the argument: a raw URL, a test
 * URL, a goods id, a tag choice id, or teacher ids.
 */
package com.ralronex.listener.ui.home

import android.content.Context

import com.ralronex.common.provider.QBMainProvider
import com.ralronex.listener.data.CourseInfo
import com.ralronex.listener.data.TeacherInfo
import com.ralronex.listener.data.TeacherTag
import com.ralronex.listener.data.TestInfo

/**
 * Opens the page for a clicked home item; [kind] tells which item type the argument is.
 */
class ClickActionHandler(
    private val context: Context,
    val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * Each branch casts the argument without a check. An argument of the wrong type, or null,
     * throws instead of opening a page. Every kind other than 0 to 3 falls through to the teacher
     * chat branch.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val url = p1 as String
                QBMainProvider.openWebPage(context, url)
            }
            1 -> {
                val testInfo = p1 as TestInfo
                QBMainProvider.openWebPage(context, testInfo.testUrl)
            }
            2 -> {
                val courseInfo = p1 as CourseInfo
                QBMainProvider.openCourseDetailPage(context, courseInfo.goodsId)
            }
            3 -> {
                val teacherTag = p1 as TeacherTag
                QBMainProvider.openTeacherListPage(context, teacherTag.choiceId)
            }
            else -> {
                val teacherInfo = p1 as TeacherInfo
                // Chat is the only target that needs two values, the teacher id and teaImId.
                QBMainProvider.openTeacherChatPage(context, teacherInfo.teacherId, teacherInfo.teaImId)
            }
        }
    }
}
