/*
 * Renders the home page's psychology-course section, a module toolbar followed by a horizontally
 * scrolling row of course cards, and defines sample data for it. The three sample courses are
 * copies of one base course that differ only in title, so they share duration, description and
 * image. CourseModule walks module.psyCourses and draws a CourseInfoItem card for each. Tapping a
 * card passes that card's CourseInfo to onCourseClick, and tapping the toolbar subtitle calls
 * onMoreClick.
 */
package com.ralronex.listener.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple
import com.ralronex.listener.data.CourseInfo
import com.ralronex.listener.data.HomeModule
import com.ralronex.listener.ui.common.ModuleToolbar

/**
 * 课程列表数据（复用）
 */
val courseList = CourseInfo(
    courseTitle = "八段锦｜分享《吃着 吃着就老了》",
    duration = "10分钟",
    courseDesc = "从6大维度衡量你的适合"
).let { course ->
    listOf(
        course,
        course.copy(courseTitle = "MBTI职业性格测评备份"),
        course.copy(courseTitle = "AI浪潮下，产品营销 有什么新变化?")
    )
}

/**
 * 心理课程模块数据
 */
val courseModule = HomeModule(moduleName = "心理课程", psyCourses = courseList)

/**
 * 首页推荐 - 心理课程模块（Compose 版本）
 *
 * @param module 课程模块数据
 * @param onMoreClick 点击"更多课程"的回调
 * @param onCourseClick 点击课程卡片的回调，接收课程信息
 */
@Composable
fun CourseModule(
    module: HomeModule,
    onMoreClick: () -> Unit = {},
    onCourseClick: (CourseInfo) -> Unit = {}
) {
    // The toolbar and the row are emitted without a wrapping container, so the caller's parent
    // layout decides how they are arranged.
    ModuleToolbar(title = module.moduleName, subtitle = "更多课程", onSubtitleClick = { onMoreClick() })
    // The scroll state is remembered, so the scroll position survives recomposition. The fixed
    // 154dp height is the space each card fills vertically.
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .fillMaxWidth()
            .height(154.dp),
        content = {
            module.psyCourses.forEach { courseInfoItem ->
                CourseInfoItem(courseInfo = courseInfoItem, onCourseClick = onCourseClick)
                // A spacer follows every card, including the last one, so a 10dp gap trails the
                // final card. An empty course list still leaves an empty row 154dp tall.
                Spacer(Modifier.width(10.dp))
            }
        }
    )
}

/**
 * 课程列表项
 */
@Composable
fun CourseInfoItem(
    courseInfo: CourseInfo,
    onCourseClick: (CourseInfo) -> Unit
) {
    // Each card fills the 154dp row height. The clip comes before the background and the click
    // handler, so both the surface colour and the touch area get the rounded top corners.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .width(155.dp)
            .clip(
                RoundedCornerShape(
                    topEnd = 10.dp,
                    topStart = 10.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            )
            .background(MaterialTheme.colorScheme.surface).clickableWithoutRipple {
                // The card passes its own CourseInfo, which lets a single shared callback tell
                // which course was tapped.
                onCourseClick.invoke(courseInfo)
            }
    ) {
        // The outline-coloured background shows until the image is drawn. Crop fills the whole
        // 155x87dp box regardless of the image's aspect ratio.
        AsyncImage(
            model = courseInfo.courseImg,
            contentDescription = courseInfo.courseTitle,
            modifier = Modifier
                .width(155.dp)
                .height(87.dp)
                .background(MaterialTheme.colorScheme.outline),
            contentScale = ContentScale.Crop
        )
        // After the 87dp image and the 10dp top padding, the title has 57dp of the card's 154dp
        // height, so it is capped at two lines and ends with an ellipsis.
        Text(
            text = courseInfo.courseTitle,
            fontSize = 14.sp,
            modifier = Modifier.padding(top = 10.dp, start = 12.dp, end = 12.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
            fontWeight = FontWeight.Medium,
        )
    }
}
