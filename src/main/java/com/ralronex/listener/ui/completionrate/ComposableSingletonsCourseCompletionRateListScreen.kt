/*
 * Declares fixed composable lambdas for pieces of the course completion rate list screen: a white
 * 12sp label, the whole screen called with null, and a rounded-background column holding two
 * sample course rows.
 */
package com.ralronex.listener.ui.completionrate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.briroza.compose.core.ui.components2.roundedBackground
import com.ralronex.listener.data.CourseHour

/**
 * The label has 8dp by 7dp padding, and its line height equals its font size, so it sits on one
 * tight line.
 */
val totalHoursTextLambda: @Composable () -> Unit = {
    Text(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 7.dp),
        text = "目前已开课的课时总数",
        color = Color.White,
        fontSize = 12.sp,
        lineHeight = 12.sp
    )
}

val screenLambda: @Composable () -> Unit = { CourseCompletionRateListScreen(null) }

val courseHourListLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .roundedBackground(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both sample rows share the same values and differ only in the last constructor argument,
        // 1 versus 0.
        CourseItem(hours = CourseHour("课程名称", "30", "60分钟", "50%", "2023年5月1日 12：20", 1), false)
        CourseItem(hours = CourseHour("课程名称", "30", "60分钟", "50%", "2023年5月1日 12：20", 0), false)
    }
}
