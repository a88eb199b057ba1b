/*
 * Collects composable values for teacher content: two horizontal spacers of 15dp and 7dp, scoped
 * to LazyItemScope for use inside lazy list items, a tag row, and a full-width column with one
 * sample teacher.
 */
package com.ralronex.listener.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralronex.listener.data.TeacherTag

val teacherItemSpacerLambda: @Composable LazyItemScope.() -> Unit =
    { Spacer(modifier = Modifier.width(15.dp)) }

val teacherSpacerSmallLambda: @Composable LazyItemScope.() -> Unit =
    { Spacer(modifier = Modifier.width(7.dp)) }

/**
 * A TeacherTag with a fixed label is built on each composition and passed as the style, while
 * sampleTags supplies the tags themselves.
 */
val teacherTagLambda: @Composable () -> Unit = {
    val tag = TeacherTag(tagText = "快速响应")
    TeacherTags(
        tags = sampleTags,
        tagStyle = tag
    )
}

val teacherColumnLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TeacherItem(sampleTeacher)
    }
}
