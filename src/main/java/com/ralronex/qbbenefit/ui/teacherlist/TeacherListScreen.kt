/*
 * Lists the counsellors that can be booked for the given class ids, with a keyword search,
 * pull-to-refresh and paging, and a booking popup. Loading and paging live in
 * TeacherListViewModel: refresh asks for page 1, load-more asks for the page after the current one
 * while hasMore holds, and the search writes the keyword before reloading page 1. The view model's
 * isRefreshing and isLoading flags are copied into the swipe-refresh state, so the indicators
 * follow the loads. The popup is driven by a local counsellor id, set by an item's book button and
 * cleared on dismiss.
 */
package com.ralronex.qbbenefit.ui.teacherlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import com.briroza.compose.core.ui.components2.PageStateView
import com.briroza.compose.core.ui.components2.PrimaryButton
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.SYTextField
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.ralronex.qbbenefit.R
import com.ralronex.qbbenefit.data.ZXTeacherInfo

/**
 * The counsellors a student of the given classes can book: a search field, the pulled and paged
 * list, and the booking popup of the counsellor picked.
 */
@Composable
fun TeacherListScreen(classIds: List<Int>, viewModel: TeacherListViewModel = viewModel()) {
    // The refresh state's flags are set from the view model each time either flag changes, so a
    // finished load hides its indicator.
    val refreshState = rememberUltraSwipeRefreshState()
    LaunchedEffect(viewModel.isRefreshing.value, viewModel.isLoading.value) {
        refreshState.isRefreshing = viewModel.isRefreshing.value
        refreshState.isLoading = viewModel.isLoading.value
    }
    // 0 while no popup is shown, else the counsellor being booked.
    val reservingTeacherId = remember { mutableIntStateOf(0) }
    SYScaffold(title = stringResource(R.string.qbb_page_title_family_consultation)) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
            SearchBarContainer(viewModel)
            UltraSwipeRefresh(
                state = refreshState,
                onRefresh = {
                    viewModel.isRefreshing.value = true
                    viewModel.loadTeachers(1)
                },
                onLoadMore = {
                    if (viewModel.hasMore.value) {
                        // The flag is raised before the request so the footer shows loading;
                        // nothing is requested once hasMore is false.
                        viewModel.isLoading.value = true
                        viewModel.loadTeachers(viewModel.page + 1)
                    }
                },
                modifier = Modifier.weight(1f),
                headerIndicator = RefreshHeaderLambda,
                footerIndicator = RefreshFooterLambda
            ) {
                // The empty or error state's tap reloads from page 1, as a pull does.
                PageStateView(state = viewModel.pageState.value, noDataStateClick = { viewModel.loadTeachers(1) }) {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // Tapping book stores the counsellor's zxTeaId; the popup opens only for
                        // ids above 0.
                        items(viewModel.teachers) { teacher ->
                            TeacherItem(classIds, teacher) { reservingTeacherId.intValue = teacher.zxTeaId }
                        }
                    }
                }
            }
        }
        // Hidden while the id is 0; dismissing resets it to 0, so the same counsellor can be
        // booked again later.
        ReserveTeacherPop(
            visible = reservingTeacherId.intValue > 0,
            providerUserId = reservingTeacherId.intValue,
            classIds = classIds,
            onDismiss = { reservingTeacherId.intValue = 0 }
        )
    }
}

/** The keyword field; the search reloads the first page. */
@Composable
fun SearchBarContainer(viewModel: TeacherListViewModel) {
    // Seeded once from the view model; typing changes only this local value, and the view model's
    // keyword changes only when a search is sent.
    val keyword = remember { mutableStateOf(viewModel.searchKeyword) }
    Row(
        modifier = Modifier
            .padding(15.dp)
            .fillMaxWidth()
            .roundedBackground()
            .padding(horizontal = 15.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SearchIconLambda()
        Spacer(modifier = Modifier.width(8.dp))
        // Input is capped at 20 characters.
        SYTextField(
            modifier = Modifier.weight(1f),
            value = keyword.value,
            placeholder = "搜索咨询师",
            maxLength = 20,
            onValueChange = { keyword.value = it },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                viewModel.searchKeyword = keyword.value
                viewModel.loadTeachers(1)
            })
        )
    }
}

/**
 * Only the book button reacts to taps; the row itself has no click handler.
 */
@Composable
fun TeacherItem(classIds: List<Int>, teacher: ZXTeacherInfo, onReserve: () -> Unit = {}) {
    Row(
        modifier = Modifier
            .padding(horizontal = 15.dp, vertical = 5.dp)
            .fillMaxWidth()
            .roundedBackground()
            .padding(15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = teacher.userIcon,
            contentDescription = "",
            modifier = Modifier
                .size(50.dp)
                .background(MaterialTheme.colorScheme.outline, CircleShape)
                .clip(CircleShape)
        )
        Spacer(modifier = Modifier.width(10.dp))
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top) {
            Text(
                text = teacher.userNickname,
                fontSize = 16.sp,
                color = MaterialTheme.toRalroNexColorScheme().primaryTextColor
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "服务人数 ${teacher.serviceCount}  好评 ${teacher.serviceEvaluate}",
                fontSize = 12.sp,
                color = MaterialTheme.toRalroNexColorScheme().secondTextColor
            )
            // The fields row and its spacer are left out when the list is null or empty; entries
            // are joined by two spaces, e.g. a list of two entries reads "first  second".
            teacher.teacherFiled?.takeIf { it.isNotEmpty() }?.let {
                Spacer(modifier = Modifier.height(4.dp))
                Text(text = it.joinToString("  "), fontSize = 12.sp, color = MaterialTheme.colorScheme.primary)
            }
        }
        PrimaryButton(modifier = Modifier.height(32.dp), text = "预约", fontSize = 13.sp, onClick = onReserve)
    }
}
