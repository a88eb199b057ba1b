/*
 * Pull to refresh sets the view model's isRefreshing and re-requests the data. The effect below
 * copies that flag into the refresh state, so the indicator stops when the view model clears it.
 * The five click handlers are remembered per context, so they are built once instead of on every
 * recomposition. PageStateView wraps the module column, and its retry click requests the data
 * without setting isRefreshing.
 */
package com.ralronex.listener.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.briroza.compose.core.ui.components2.PageStateView
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.ralronex.listener.data.CourseInfo

/**
 * The QB home page: the server's home modules in their order under pull to refresh. A module of
 * type 1 is the meditation course; any other shows its teachers, courses or tests.
 */
@Composable
fun HomeScreenQB(
    viewModel: HomePageViewModel = viewModel(),
    onCourseClick: (CourseInfo) -> Unit = {},
    onMoreCourseClick: () -> Unit = {}
) {
    val context = LocalContext.current
    val refreshState = rememberUltraSwipeRefreshState()
    // The indicator follows the view model, which clears isRefreshing when the data arrives.
    LaunchedEffect(viewModel.isRefreshing.value) {
        // Only this effect writes refreshState.isRefreshing, keeping the view model as the one
        // source of the flag.
        refreshState.isRefreshing = viewModel.isRefreshing.value
    }
    val onTestAll = remember(context) { ClickActionHandler(context, 0) }
    val onTest = remember(context) { ClickActionHandler(context, 1) }
    val onMeditation = remember(context) { ClickActionHandler(context, 2) }
    val onMoreTeachers = remember(context) { ClickActionHandler(context, 3) }
    val onTeacher = remember(context) { ClickActionHandler(context, 4) }
    // isRefreshing is set before the request so the indicator shows at once.
    UltraSwipeRefresh(
        state = refreshState,
        onRefresh = {
            viewModel.isRefreshing.value = true
            viewModel.requestHomeData()
        },
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
        headerIndicator = homeRefreshHeaderLambda,
        footerIndicator = homeRefreshFooterLambda
    ) {
        PageStateView(state = viewModel.pageState.value, noDataStateClick = { viewModel.requestHomeData() }) {
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                // Each module is handled by the first branch that matches. A module with teacher
                // tags shows only its teachers, even if it also has courses or tests. A module of
                // another type with all three lists empty renders nothing.
                viewModel.homeData.value?.modules?.forEach { module ->
                    when {
                        module.moduleType == 1 -> MeditationModule(
                            module,
                            viewModel.isLoading.value,
                            viewModel.scrollProgress.value,
                            onSelect = { onMeditation(it.meditationInfo) }
                        )
                        module.teacherTags.isNotEmpty() ->
                            TeachersModuleContent(module, onMoreClick = onMoreTeachers, onTeacherClick = onTeacher)
                        module.psyCourses.isNotEmpty() ->
                            CourseModule(module, onMoreClick = onMoreCourseClick, onCourseClick = onCourseClick)
                        module.psyTests.isNotEmpty() ->
                            TestModule(module, onViewAll = { onTestAll(it.testMoreUrl ?: "") }, onClickTestInfo = onTest)
                    }
                }
            }
        }
    }
}
