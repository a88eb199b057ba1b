/*
 * Fills a lazy row with one entry per teacher, placed between a leading teacherItemSpacer and a
 * trailing teacherSpacerSmall.
 */
package com.ralronex.listener.ui.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.ralronex.listener.data.TeacherInfo
import com.ralronex.listener.data.TeacherTag

class TeacherTagsRow(
    val teachers: List<TeacherInfo>,
    val tag: TeacherTag,
    val onTagClick: (TeacherTag) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { Spacer(Modifier.width(teacherItemSpacer)) }
        // Keys come from TeacherListBuilder in mode 0, and content comes from
        // TeacherTagItemContent with the shared tag. An empty list adds only the two spacers.
        scope.items(
            count = teachers.size,
            key = TeacherListBuilder(teachers, 0),
            itemContent = TeacherTagItemContent(teachers, tag, onTagClick)
        )
        scope.item { Spacer(Modifier.width(teacherSpacerSmall)) }
    }

}
