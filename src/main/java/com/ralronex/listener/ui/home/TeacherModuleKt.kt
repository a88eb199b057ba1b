/*
 * Renders the home page's teacher module: a horizontal row of tag chips, a vertical list of
 * teacher cards for the selected tag, and a timer that reports a card as exposed once it has
 * stayed on screen for a full second. Each card records its window bounds into a shared map under
 * the key "index_nickname". Two effects call verify with that map and two others: one keeps
 * exposure flags, the other keeps first-seen timestamps. When a key is flagged, verify calls back,
 * and the module turns the key's index back into a teacher for onTeacherExpose.
 */
package com.ralronex.listener.ui.home

import android.graphics.Rect
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import com.briroza.compose.core.ui.components2.HorizontalDashDivider
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.clickableWithoutRipple
import com.ralronex.listener.R
import com.ralronex.listener.data.HomeModule
import com.ralronex.listener.data.TeacherInfo
import com.ralronex.listener.data.TeacherTag
import com.ralronex.listener.ui.common.ModuleToolbar
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Chip styling has two states. A selected chip gets a 10% tint of the primary colour and no
 * border. An unselected chip is white with a light grey outline, and both use the same 15dp corner
 * radius.
 */
@Composable
fun TeacherTags(tags: List<TeacherTag>, selectedTag: TeacherTag, onTagSelected: (TeacherTag) -> Unit = {}) {
    LazyRow(modifier = Modifier.fillMaxWidth()) {
        items(tags) { tag ->
            val isSelected = tag == selectedTag

            val backgroundColor = if (isSelected)
                MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)
            else
                Color.White

            val modifierToUse = Modifier
                .background(color = backgroundColor, shape = RoundedCornerShape(15.dp))
                .then(
                    if (isSelected) Modifier else Modifier.border(
                        width = 1.dp, color = Color(0xFFF0F0F0), shape = RoundedCornerShape(15.dp)
                    )
                )
            Box(
                modifier = modifierToUse
                    .clickableWithoutRipple { onTagSelected(tag) }
                    .padding(horizontal = 11.5.dp, vertical = 3.dp)
            ) {
                Text(
                    text = tag.tagTitle,
                    fontSize = 12.sp,
                    fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Light,
                    color = if (isSelected) MaterialTheme.colorScheme.primary
                    else MaterialTheme.toRalroNexColorScheme().secondTextColor
                )
            }
            // The spacer sits inside each item, so the last chip also gets 8dp of trailing space.
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}

/**
 * Clicks go to the given callbacks. Exposure is reported as onTeacherExpose(teacher,
 * teacher.teacherId), so the Int argument is the teacher id and not the list position.
 */
@Composable
fun ColumnScope.TeachersModuleContent(module: HomeModule, onMoreClick: (TeacherTag) -> Unit = {}, onTeacherClick: (TeacherInfo) -> Unit = {}, onTeacherExpose: (TeacherInfo, Int) -> Unit = { _, _ -> }) {
    // Keyed on module, so a new module resets the selection to its first tag. If the module has no
    // tags, the selection falls back to a default TeacherTag().
    val selectedTag = remember(module) { mutableStateOf(module.teacherTags.firstOrNull() ?: TeacherTag()) }
    
    // 曝光追踪
    val teacherBoundsMap = remember { mutableStateMapOf<String, Rect>() }
    // Once a key is set to true here, verify skips that key for good, so each key fires
    // onTeacherExpose at most once until the maps are cleared.
    val teacherExposedMap = remember { mutableStateMapOf<String, Boolean>() }
    // A key is present here only while its card is on screen but has not yet reached the
    // threshold. The polling loop below runs until this map is empty.
    val teacherVisibleStartTimeMap = remember { mutableStateMapOf<String, Long>() }
    
    // A new module starts with empty tracking, because keys from the old module's positions would
    // otherwise match the new cards.
    LaunchedEffect(module) {
        teacherBoundsMap.clear()
        teacherExposedMap.clear()
        teacherVisibleStartTimeMap.clear()
    }

    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Computed once from the screen size in dp, converted to pixels, with the origin at 0,0. Card
    // bounds come from boundsInWindow and are compared against this rectangle.
    val screenRect = remember {
        Rect(
            0, 0,
            with(density) { configuration.screenWidthDp.dp.roundToPx() },
            with(density) { configuration.screenHeightDp.dp.roundToPx() }
        )
    }

    // The toolbar's "more" action passes the currently selected tag to onMoreClick.
    ModuleToolbar(module.moduleName, "更多", onSubtitleClick = { onMoreClick(selectedTag.value) })
    Column(modifier = Modifier.fillMaxWidth().roundedBackground { this }.padding(top = 15.dp)) {

        // Switching to a different tag drops stored bounds and pending timers, so cards from the
        // old tag cannot finish their countdown. The exposure flags are kept, so a key such as
        // "0_name" that was already exposed under one tag is skipped if it shows up again.
        TeacherTags(module.teacherTags, selectedTag.value) {
            if (it != selectedTag.value) {
                teacherBoundsMap.clear()
                teacherVisibleStartTimeMap.clear()
            }
            selectedTag.value = it
        }
        Spacer(modifier = Modifier.height(10.dp))
        
        // If no tag equals the selection, the list is empty and no cards render.
        val teachers = module.teacherTags.find { it == selectedTag.value }?.teachers ?: emptyList()
        // Only the last card omits its divider. With three teachers, indices 0 and 1 get one and
        // index 2 does not.
        teachers.forEachIndexed { index, teacher ->
            TeacherItem(teacher,
                showDivider = index + 1 != teachers.size,
                onTeacherClick = onTeacherClick,
                key = "${index}_${teacher.userNickname}",
                boundsMap = teacherBoundsMap,
                exposed = teacherExposedMap["${index}_${teacher.userNickname}"] == true)
        }

        // 列表内容变化时校验
        LaunchedEffect(teachers) {
            // Each change to the list triggers one check. A key is mapped back to a teacher by its
            // index prefix, so "2_name" gives teachers[2]. getOrNull drops keys whose index is
            // past the end of the current list.
            verify(screenRect, teacherBoundsMap, teacherExposedMap, teacherVisibleStartTimeMap) { key ->
                teachers.getOrNull(key.split("_")[0].toInt())?.let { onTeacherExpose(it, it.teacherId) }
            }
        }
        
        // 监听滚动
        LaunchedEffect(teachers) {
            // toMap takes a copy, and snapshotFlow only emits when that copy differs from the last
            // one. A rescan therefore happens when some item's bounds really change, not on every
            // layout pass, and again while a visible item is still waiting out its threshold.
            snapshotFlow { teacherBoundsMap.toMap() }.distinctUntilChanged().collectLatest {
                // collectLatest cancels this loop whenever a new bounds snapshot arrives, so at
                // most one polling loop runs at a time.
                while (true) {
                    verify(screenRect, teacherBoundsMap, teacherExposedMap, teacherVisibleStartTimeMap) { key ->
                        teachers.getOrNull(key.split("_")[0].toInt())?.let { onTeacherExpose(it, it.teacherId) }
                    }
                    // The loop stops once nothing is waiting to reach the threshold, for example
                    // when every visible card is already exposed or has left the screen.
                    if (teacherVisibleStartTimeMap.isEmpty()) break
                    // The one-second sleep matches the threshold in verify. A card that first
                    // appears at a given check is therefore flagged at the next check, about a
                    // second later.
                    delay(1000L)
                }
            }
        }
    }
}

// 校验方法：在屏幕内停留满阈值的条目记为已曝光并回调
fun verify(
    screenRect: Rect,
    teacherBoundsMap: Map<String, Rect>,
    teacherExposedMap: MutableMap<String, Boolean>,
    teacherVisibleStartTimeMap: MutableMap<String, Long>,
    onExposed: (String) -> Unit
) {
    // One timestamp is taken per pass, so every key in the pass is measured against the same
    // instant.
    val currentTime = System.currentTimeMillis()
    val threshold = 1000L // 1000ms 阈值

    teacherBoundsMap.forEach { (key, bounds) ->
        if (teacherExposedMap[key] == true) {
            teacherVisibleStartTimeMap.remove(key)
            return@forEach
        }

        // Rect.intersects uses strict comparisons, so a card that only touches the screen edge
        // does not count as visible.
        if (Rect.intersects(screenRect, bounds)) {
            val startTime = teacherVisibleStartTimeMap[key]
            // The first sighting starts the timer. Example: a card first seen at 5000 ms is still
            // pending at 5800 ms because 800 < 1000. At 6000 ms or later it is flagged and
            // reported, and its timestamp is removed.
            if (startTime == null) {
                teacherVisibleStartTimeMap[key] = currentTime
            } else if (currentTime - startTime >= threshold) {
                teacherVisibleStartTimeMap.remove(key)
                teacherExposedMap[key] = true
                onExposed(key)
            }
        } else {
            // Leaving the screen resets the timer, so a card must earn the full threshold again
            // once it returns.
            teacherVisibleStartTimeMap.remove(key)
        }
    }
}

/**
 * Renders one teacher card. When boundsMap is given, every layout pass writes the card's window
 * bounds under key. Those bounds are what the module's exposure checks read.
 */
@Composable
fun ColumnScope.TeacherItem(
    teacher: TeacherInfo,
    showDivider: Boolean = true,
    onTeacherClick: (TeacherInfo) -> Unit = {},
    key: String = "",
    boundsMap: MutableMap<String, Rect>? = null,
    exposed: Boolean = false
) {
    // Card spacing is split into 15dp above and 15dp below, with the divider after the lower
    // space.
    Spacer(modifier = Modifier.height(15.dp))
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithoutRipple { onTeacherClick(teacher) }
            .padding(start = 15.dp)
            .then(
                if (boundsMap != null) Modifier.onGloballyPositioned { coordinates ->
                    val bounds = coordinates.boundsInWindow()
                    // The float bounds are truncated to whole pixels so they fit
                    // android.graphics.Rect, which is what verify intersects against the screen.
                    boundsMap[key] = Rect(
                        bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt()
                    )
                } else Modifier
            )
    ) {
        AsyncImage(
            model = teacher.userIcon,
            contentDescription = teacher.userNickname,
            modifier = Modifier
                .size(70.dp)
                .background(MaterialTheme.colorScheme.outline, RoundedCornerShape(10.dp))
                .clip(RoundedCornerShape(10.dp)),
            contentScale = ContentScale.Crop
        )
        // The 80dp start padding leaves room for the 70dp avatar plus a 10dp gap. Both share the
        // Box, so they are stacked, not laid out in a row.
        Column(modifier = Modifier.padding(start = 80.dp).fillMaxWidth()) {
            // The 68dp end padding keeps the one-line name clear of the status badge at the card's
            // top end.
            Text(
                text = teacher.userNickname,
                modifier = Modifier.padding(end = 68.dp),
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(9.dp))
            Text(
                text = teacher.userAutograph,
                modifier = Modifier.padding(end = 68.dp),
                color = Color(0xFF4D6080),
                fontSize = 13.sp,
                lineHeight = 13.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(9.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                // If the field list is null, the tag row renders empty but keeps its height.
                teacher.teacherFiled?.forEach { field ->
                    Box(
                        modifier = Modifier
                            .background(
                                MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
                                RoundedCornerShape(3.dp)
                            )
                            .padding(horizontal = 5.dp, vertical = 5.dp)
                    ) {
                        Text(
                            text = field,
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 11.sp
                        )
                    }
                    Spacer(modifier = Modifier.width(5.dp))
                }
            }
            Spacer(modifier = Modifier.height(9.dp))
            // Spans hold the help count and the rating label in the base colour. Only the rating
            // percentage is drawn in orange.
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle()) { append("帮助人数:${teacher.showServiceCount}   ") }
                    withStyle(SpanStyle()) { append("好评率:") }
                    withStyle(SpanStyle(color = Color(0xFFFA8C3D))) { append("${teacher.serviceEvaluate}%") }
                },
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                fontSize = 13.sp,
                lineHeight = 13.sp
            )
            Spacer(modifier = Modifier.height(9.dp))
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Bottom) {
                Text(
                    text = "￥${teacher.showPrice}",
                    color = Color(0xFFFA8C3D),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 16.sp
                )
                // The struck-through old price appears only when it differs from the shown price.
                // For example, a shown price of 99.0 and an old price of 129.0 render "￥99.0 券后价
                // ￥129.0" with the second price struck through.
                if (teacher.showPrice != teacher.oldPrice) {
                    Spacer(modifier = Modifier.width(5.dp))
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle(color = Color(0xFFFA8C3D))) { append("券后价 ") }
                            withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                                append("￥${teacher.oldPrice}")
                            }
                        },
                        color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                        fontSize = 13.sp,
                        lineHeight = 13.sp
                    )
                }
            }
        }
        // The badge is aligned to the top end of the card. Status 1 and status 2 each map to their
        // own icon, and every other value, including unknown ones, uses the online icon.
        Image(
            painter = painterResource(
                when (teacher.teacherStatus) {
                    1 -> R.mipmap.listener_ic_teacher_status_in_service
                    2 -> R.mipmap.listener_ic_teacher_status_offline
                    else -> R.mipmap.listener_ic_teacher_status_online
                }
            ),
            contentDescription = "",
            modifier = Modifier.padding(end = 7.dp).align(Alignment.TopEnd)
        )
    }
    Spacer(modifier = Modifier.height(15.dp))
    // A dashed divider inset by 15dp on both sides separates this card from the next.
    if (showDivider) {
        HorizontalDashDivider(Modifier.padding(horizontal = 15.dp), 0.3.dp, Color(0x99979797))
    }
}


@Preview(
    showBackground = true, showSystemUi = true
)
@Composable
fun TeachersModuleContentPreview() {
    // TeachersModuleContent is an extension on ColumnScope, so the preview has to wrap it in a
    // Column.
    Column(Modifier.fillMaxWidth()) { TeachersModuleContent(module = HomeModule(teacherTags = sampleTags)) }
}

/**
 * Arguments that are not listed use TeacherInfo's defaults. That includes oldPrice, so whether the
 * preview shows a coupon price depends on that default.
 */
val sampleTeacher = TeacherInfo(
    userIcon = "",
    userNickname = "宝宝巴士",
    userAutograph = "你自己觉得有，别人感觉不到备份别人感觉不到备份别人感觉不到备份",
    showPrice = "99.0",
    teacherFiled = listOf("失恋陪护", "眼里环节", "自我内耗"),
    showServiceCount = "100+",
    serviceEvaluate = 90,

    )

/**
 * Builds eight tags, each taking its title by index from the eight-entry list. Every tag shares
 * the same three teachers.
 */
val sampleTags = List(8) {
    TeacherTag(
        tagTitle = listOf("快速响应", "回头客拖", "小米推送", "人气优选", "经验市场", "倾诉优选", "失恋陪护", "眼里环节")[it],
        teachers = listOf(sampleTeacher, sampleTeacher, sampleTeacher)
    )
}
