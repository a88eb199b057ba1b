/*
 * Shows the supervision service page for one classroom: a header image, the class teacher card, a
 * list of upcoming supervision sessions, a list of appointment records, and a bottom button that
 * either opens case upload or starts booking. SupervisionCasesScreen owns the view model, the
 * pull-to-refresh state and the navigation callbacks, and hands the model to ScreenContent, which
 * reads supervisionData and builds both lists from EasCase items. A reload can start from a
 * pull-down, from the empty-state retry, or from a true "refreshSupervisionData" navigation
 * result, and each of these calls model.requestData(). The refresh indicator follows
 * model.loading. EasCase times are in seconds and are multiplied by 1000 before formatting.
 */
package com.ralronex.listener.ui.cases

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.briroza.compose.core.ui.components2.AppBarDefaults
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.BottomButtonCard
import com.briroza.compose.core.ui.components2.LocalNavController
import com.briroza.compose.core.ui.components2.PageState
import com.briroza.compose.core.ui.components2.PageStateView
import com.briroza.compose.core.ui.components2.PrimaryButton
import com.briroza.compose.core.ui.components2.removeCurrentResult
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.briroza.compose.core.utils.formatDate
import com.ralronex.common.user.UserManagerKT.getUserId
import com.ralronex.common.utils.DataStoreUtils
import com.ralronex.listener.R
import com.ralronex.listener.data.EasCase
import com.ralronex.listener.ui.common.SectionEmpty
import java.util.Calendar

/**
 * 督导服务
 */
@Composable
fun SupervisionCasesScreen(
    classroomId: Int,
    turnId: Int,
    model: SupervisionCasesViewModel = viewModel(factory = object : ViewModelProvider.Factory {
        // The factory passes this composable's classroomId and turnId to the view model
        // constructor. viewModel() returns an existing model of this type from the current
        // ViewModelStoreOwner when there is one, so later changes to these arguments do not
        // rebuild it.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            SupervisionCasesViewModel(classroomId, turnId) as T
    }),
    onPreBook: (scheduleId: Int, nickName: String, classroomId: Int) -> Unit = { _, _, _ -> },
    caseUploadNavigator: (classroomId: Int, nickName: String, avatar: String) -> Unit = { _, _, _ -> }
) {
    val navController = LocalNavController.current
    // When the navigation result under "refreshSupervisionData" is true, loading is set first so
    // the indicator shows while requestData() runs. This check sits in the composable body, so it
    // runs on every recomposition that sees true.
    val refreshSupervisionCompleted = navController?.removeCurrentResult("refreshSupervisionData")
    if (refreshSupervisionCompleted == true) {
        model.loading.value = true
        model.requestData()
    }

    val swipeRefreshState = rememberUltraSwipeRefreshState()
    // The indicator is driven from model.loading rather than set once, so a reload started outside
    // the pull gesture also shows and hides it. The effect restarts each time loading changes.
    LaunchedEffect(model.loading.value) {
        swipeRefreshState.isRefreshing = model.loading.value
    }

    // Read here because the "进入" click handler runs outside composition, where LocalContext cannot
    // be read.
    val context = LocalContext.current

    // The pop-up shows while showCaseGuide is true. Dismissing it hides it at once and also stores
    // false for this user and classroom.
    GuidePop(onDismiss = {
        model.showCaseGuide.value = false
        // Remembered per user and classroom, under the key the view model reads.
        DataStoreUtils.getNewConfig().putBoolean("sp_show_supervision_case_guide:${getUserId()}:${model.classroomId}", false)
    }, visible = model.showCaseGuide.value)

    // The top bar is transparent over the 150 dp header image that the content draws first. It
    // switches to the surface colour once content scrolls under it.
    SYScaffold(
        actions = {},
        topBarColors = AppBarDefaults.defaultAppBarColors().copy(
            containerColor = Color.Transparent,
            scrolledContainerColor = MaterialTheme.colorScheme.surface,
            titleContentColor = MaterialTheme.colorScheme.surface
        ),
        title = "督导服务",
        content = { innerPadding ->
            Image(
                painter = painterResource(R.mipmap.listener_bg_my_exercise_page),
                contentDescription = "",
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp)
                    .offset(y = (-2).dp),
                alignment = Alignment.TopCenter
            )

            PageStateView(
                modifier = Modifier.fillMaxSize(),
                noDataStateClick = {
                    model.pageState.value = PageState.Loading
                    model.requestData()
                },
                state = model.pageState.value
            ) {
                // Rendered inside PageStateView, which receives model.pageState. Its no-data retry
                // above switches the state to Loading before it requests data.
                Column(
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // weight(1f) gives the scrolling list all the height left after
                    // BottomButtonCard, which keeps the button pinned at the bottom. Load-more is
                    // off, so only the pull-down header is active. onRefresh sets isRefreshing
                    // itself, and the LaunchedEffect later mirrors model.loading back onto it.
                    UltraSwipeRefresh(
                        state = swipeRefreshState,
                        onRefresh = {
                            swipeRefreshState.isRefreshing = true
                            model.requestData()
                        },
                        modifier = Modifier
                            .weight(1f),
                        onLoadMore = {},
                        loadMoreEnabled = false,
                        headerIndicator = { ClassicRefreshHeader(it) },
                        footerIndicator = { ClassicRefreshFooter(it) },
                        content = {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .verticalScroll(rememberScrollState())
                                    .padding(15.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Tapping "进入" on an upcoming item opens the "/evaluation/set_web"
                                // path with that case's lesson title and this screen's
                                // classroomId, not a classroom value from the tapped case.
                                ScreenContent(
                                    model = model,
                                    onContactUsClick = { easCase ->
                                        context.startForPath(
                                            "/evaluation/set_web",
                                            mapOf(
                                                "jumpTitle" to easCase.lessonTitle,
                                                "classroomId" to classroomId
                                            )
                                        )
                                    }
                                )
                            }
                        }
                    )

                    val teacher = model.supervisionData.teacher
                    // A null teacher maps to -1, which is not 0, so the upload text also shows
                    // before any teacher data exists. Only a teacher whose scheduleId is exactly 0
                    // switches the button to booking. For example, scheduleId 12 gives "上传个案" and
                    // scheduleId 0 gives "等待预约".
                    val isTeacherExist = (teacher?.scheduleId ?: -1) != 0
                    val hint = if (isTeacherExist) "上传个案" else "等待预约"
                    BottomButtonCard(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = hint,
                        onClick = {
                            //scheduleId==0尚未选班主任，需要选老师
                            if (isTeacherExist) {
                                // A null nickname or avatar is passed on as an empty string.
                                caseUploadNavigator(classroomId, teacher?.nickName.orEmpty(), teacher?.largeAvatar.orEmpty())
                            } else {
                                // scheduleId is a literal 0 because this branch runs only when the
                                // teacher's scheduleId is 0.
                                onPreBook(
                                    /* scheduleId = */ 0,
                                    /* nickName = */ model.supervisionData.teacher?.nickName.orEmpty(),
                                    /* classroomId = */ classroomId
                                )
                            }
                        }
                    )
                }
            }
        }
    )
}

/**
 * Lays out the body of the scrolling column from model.supervisionData: the teacher card, the
 * "即将开始" section, then the "预约记录" section. For each list, a null or empty value shows the empty
 * hint, and forEach on null draws nothing, so a section shows either its hint or its rows. It is
 * declared on ColumnScope, so it can only be called inside a Column.
 */
@Composable
fun ColumnScope.ScreenContent(
    model: SupervisionCasesViewModel,
    onContactUsClick: (EasCase) -> Unit
) {
    val teacher = model.supervisionData.teacher
    // The card and its 24 dp gap appear only when teacher data is present.
    if (teacher != null) {
        TeacherInfoCard(teacherName = teacher.nickName, avatarUrl = teacher.largeAvatar)
        Spacer(modifier = Modifier.height(24.dp))
    }

    SectionTitle(title = "即将开始")
    Spacer(modifier = Modifier.height(12.dp))
    if (model.supervisionData.teachingSchedule.isNullOrEmpty()) {
        SectionEmpty("暂无即将开始的督导")
    }
    model.supervisionData.teachingSchedule?.forEach { easCase ->
        val startMillis = easCase.startTime * 1000
        // Both Calendar instances use the device's default time zone, so "today" means the same
        // local calendar day. Year and day of year must both match, because day of year alone
        // would also match the same date in another year. A start later on the current day gives
        // "今天 " plus the "HH:mm" pattern. Any other day uses "MM/dd HH:mm".
        val now = Calendar.getInstance()
        val start = Calendar.getInstance()
        start.timeInMillis = startMillis
        // 当天只显示时分，否则显示月日
        val time = if (now.get(Calendar.YEAR) == start.get(Calendar.YEAR) &&
            now.get(Calendar.DAY_OF_YEAR) == start.get(Calendar.DAY_OF_YEAR)
        ) {
            "今天 " + formatDate(startMillis, "HH:mm")
        } else {
            formatDate(startMillis, "MM/dd HH:mm")
        }
        // Only the row's "进入" button calls onContactUsClick with this case; the rest of the row
        // does not respond to taps.
        UpcomingSupervisionItem(
            title = easCase.lessonTitle,
            time = time,
            nickName = easCase.nickName,
            avatarUrl = easCase.largeAvatar,
            onClick = { onContactUsClick(easCase) }
        )
        // A spacer follows every item, including the last one.
        Spacer(modifier = Modifier.height(15.dp))
    }

    Spacer(modifier = Modifier.height(24.dp))
    SectionTitle(title = "预约记录")
    Spacer(modifier = Modifier.height(12.dp))
    if (model.supervisionData.easCaseLists.isNullOrEmpty()) {
        SectionEmpty("暂无预约记录")
    }
    // The subtitle shows only the start date. The current time is read again for each record.
    model.supervisionData.easCaseLists?.forEach { easCase ->
        val subtitle = "咨询时间：" + formatDate(easCase.startTime * 1000, "yyyy/MM/dd")
        // 时间以秒为单位比较
        val nowSeconds = System.currentTimeMillis() / 1000
        // Start and end are both inclusive. For example, with startTime 1000 and endTime 4600, a
        // now of 999 gives NOT_STARTED, any value from 1000 to 4600 gives ONGOING, and 4601 gives
        // COMPLETED.
        val status = if (nowSeconds >= easCase.startTime && nowSeconds <= easCase.endTime) {
            AppointmentStatus.ONGOING
        } else if (nowSeconds < easCase.startTime) {
            AppointmentStatus.NOT_STARTED
        } else {
            AppointmentStatus.COMPLETED
        }
        // AppointmentRecordItem shows ONGOING the same way as NOT_STARTED, so only COMPLETED looks
        // different on screen.
        AppointmentRecordItem(
            title = easCase.lessonTitle,
            subtitle = subtitle,
            status = status,
            avatarUrl = easCase.largeAvatar
        )
        Spacer(modifier = Modifier.height(15.dp))
    }
    Spacer(modifier = Modifier.height(30.dp))
}

/**
 * Shows a white rounded card with the avatar and name, and a second line that always reads
 * "班主任老师".
 */
@Composable
fun TeacherInfoCard(teacherName: String, avatarUrl: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(10.dp))
            .padding(15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // background is applied before clip, so the grey circle is drawn as a backdrop behind the
        // image, and clip then cuts the image to the same circle. Both list items use the same
        // pattern.
        AsyncImage(
            model = avatarUrl,
            contentDescription = teacherName,
            modifier = Modifier
                .size(50.dp)
                .background(Color(0xFFE0E0E0), CircleShape)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column {
            // The name is kept to one line with an ellipsis, so a long name does not make the card
            // taller.
            Text(
                text = teacherName,
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "班主任老师",
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                fontSize = 12.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Draws a 4 by 12 dp bar in the theme's primary colour, a 5 dp gap, then the title text.
 */
@Composable
fun SectionTitle(title: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .width(4.dp)
                .height(12.dp)
                .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(2.dp))
        )
        Spacer(modifier = Modifier.width(5.dp))
        Text(
            text = title,
            color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

@Composable
fun UpcomingSupervisionItem(
    title: String,
    time: String,
    nickName: String,
    avatarUrl: String,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = avatarUrl,
            contentDescription = nickName,
            modifier = Modifier
                .size(44.dp)
                .background(Color(0xFFE0E0E0), CircleShape)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(10.dp))
        // weight(1f) lets the text column take the width left after the 44 dp avatar and the
        // button. This keeps the button at the right end and cuts a long title with an ellipsis.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(modifier = Modifier.height(5.dp))
            // This line has no maxLines, so a long nickname can wrap onto more lines.
            Text(
                text = "$time - $nickName",
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                fontSize = 12.sp
            )
        }
        // defaultMinSize keeps the button at least 57 by 24 dp, while longer text can still make
        // it larger.
        PrimaryButton(
            modifier = Modifier.defaultMinSize(57.dp, 24.dp),
            text = "进入",
            onClick = onClick
        )
    }
}

/**
 * Uses the same row layout as an upcoming item, but ends in a status tag instead of a button, and
 * the title doubles as the avatar's content description.
 */
@Composable
fun AppointmentRecordItem(
    title: String,
    subtitle: String,
    status: AppointmentStatus,
    avatarUrl: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = avatarUrl,
            contentDescription = title,
            modifier = Modifier
                .size(44.dp)
                .background(Color(0xFFE0E0E0), CircleShape)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(10.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = subtitle,
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor,
                fontSize = 12.sp
            )
        }
        when (status) {
            AppointmentStatus.COMPLETED -> AppointmentStatusWeightTag(
                iconPainter = painterResource(R.mipmap.listener_ic_case_done),
                text = "已完成",
                color = MaterialTheme.colorScheme.primary
            )

            // ONGOING shares the "未开始" icon, text and grey colour with NOT_STARTED.
            AppointmentStatus.NOT_STARTED, AppointmentStatus.ONGOING -> AppointmentStatusWeightTag(
                iconPainter = painterResource(R.mipmap.listener_ic_case_unstart),
                text = "未开始",
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor
            )
        }
    }
}

/**
 * The icon tint and the text colour both come from color, so one argument colours the whole tag.
 * The text also serves as the icon's content description.
 */
@Composable
fun AppointmentStatusWeightTag(iconPainter: Painter, text: String, color: Color) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = iconPainter,
            contentDescription = text,
            modifier = Modifier.size(12.dp),
            tint = color
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = text,
            color = color,
            fontSize = 12.sp
        )
    }
}
