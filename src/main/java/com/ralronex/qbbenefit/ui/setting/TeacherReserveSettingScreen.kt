/*
 * Edits a counsellor's bookable slots. A list of days flattened from the view model's configs sits
 * on the left and the slots of the picked day on the right, split into morning and afternoon. Each
 * tap records a TimeConfigOperation in the view model's timeOperations, and a slot's colour comes
 * from that list before the server's status. The load action runs once on entry and again on the
 * retry, and the save action is on the bottom button. The screen leaves once the view model
 * reports a successful save.
 */
package com.ralronex.qbbenefit.ui.setting

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.briroza.compose.core.ui.components.toast.rememberToastState
import com.briroza.compose.core.ui.components2.BottomButtonCard
import com.briroza.compose.core.ui.components2.LocalNavController
import com.briroza.compose.core.ui.components2.PageStateView
import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme
import com.ralronex.qbbenefit.R
import com.ralronex.qbbenefit.data.ConfigDayItem
import com.ralronex.qbbenefit.data.ConfigTimeItem
import com.ralronex.qbbenefit.data.TimeConfigOperation

/**
 * The counsellor's bookable time slots, day by day: a tap turns a slot on or off, the save sends
 * the slots that differ from the server's.
 */
@Composable
fun TeacherReserveSettingScreen(viewModel: TeacherSettingViewModel = viewModel()) {
    val toastState = rememberToastState()
    // Checked on every recomposition; the view model's toast state decides whether a message is
    // pending.
    viewModel.toastState.value.needShowToast { toastState.show(it) }
    val navController = LocalNavController.current
    // Keyed on Unit, so the load action runs only once, when the screen enters composition, and
    // not on recomposition.
    LaunchedEffect(Unit) { TeacherSettingAction(viewModel, 0)() }
    // Re-runs whenever saveSuccess flips; only a true value pops, so a reset to false does
    // nothing.
    LaunchedEffect(viewModel.saveSuccess.value) {
        if (viewModel.saveSuccess.value) navController?.popBackStack()
    }
    // Indexes the flattened days list, not any single config; plain remember keeps it only while
    // the screen stays in composition.
    val selectedDayIndex = remember { mutableIntStateOf(0) }
    SYScaffold(title = stringResource(R.string.qbb_page_title_teacher_reserve_setting)) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
            PageStateView(
                modifier = Modifier.weight(1f),
                state = viewModel.pageState.value,
                noDataStateClick = TeacherSettingAction(viewModel, 0)
            ) {
                // All configs' days in one list, e.g. two configs of seven days each give fourteen
                // rows indexed 0 to 13; rebuilt on each recomposition of this content.
                val days = viewModel.serviceTimeConfigs.flatMap { it.itemList }
                Row(modifier = Modifier.fillMaxSize()) {
                    LazyColumn(modifier = Modifier.weight(0.32f).fillMaxSize()) {
                        itemsIndexed(days) { index, day ->
                            Text(
                                text = "${day.dayDesc}\n${day.week}",
                                fontSize = 14.sp,
                                color = if (index == selectedDayIndex.intValue) MaterialTheme.colorScheme.primary
                                else MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(if (index == selectedDayIndex.intValue) MaterialTheme.colorScheme.surface else Color.Transparent)
                                    .clickable { selectedDayIndex.intValue = index }
                                    .padding(15.dp)
                            )
                        }
                    }
                    // getOrNull leaves the right pane empty, rather than throwing, when a reload
                    // leaves fewer days than the selected index.
                    days.getOrNull(selectedDayIndex.intValue)?.let { day ->
                        Column(
                            modifier = Modifier
                                .weight(0.68f)
                                .fillMaxSize()
                                .background(MaterialTheme.colorScheme.surface)
                                .verticalScroll(rememberScrollState())
                                .padding(15.dp)
                        ) {
                            TimeConfigContainer("上午", day, day.morningItems, viewModel)
                            TimeConfigContainer("下午", day, day.afternoonItems, viewModel)
                        }
                    }
                }
            }
            BottomButtonCard(text = "保存", onClick = TeacherSettingAction(viewModel, 1))
        }
    }
}

/** One half-day's slots; the state a slot shows is its pending change, else the server's. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TimeConfigContainer(title: String, day: ConfigDayItem, items: List<ConfigTimeItem>, viewModel: TeacherSettingViewModel) {
    Text(text = title, fontSize = 14.sp, color = MaterialTheme.toRalroNexColorScheme().secondTextColor)
    FlowRow(
        modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // index is -1 when the slot has no pending change; a match needs both the day and the time
        // template to agree.
        items.forEach { item ->
            val index = viewModel.timeOperations.indexOfFirst { it.day == day.day && it.timeTemplateId == item.timeTemplateId }
            // Status 1 means the slot is bookable and is drawn in the primary colour; any other
            // value is drawn as off.
            val status = viewModel.timeOperations.getOrNull(index)?.appointmentAction ?: item.originStatus
            Text(
                text = item.timeShowText,
                fontSize = 13.sp,
                color = if (status == 1) Color.White else MaterialTheme.toRalroNexColorScheme().primaryTextColor,
                modifier = Modifier
                    .background(
                        if (status == 1) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.background,
                        RoundedCornerShape(5.dp)
                    )
                    .clickable {
                        // The new action is the reverse of what is shown, and the server's
                        // originStatus goes along with it; e.g. a slot with originStatus 1 tapped
                        // once records action 0, and a second tap replaces that with action 1,
                        // which stays in the list.
                        val operation = TimeConfigOperation(
                            day.day, item.originStatus, item.timeTemplateId, item.timeShowText,
                            day.dayDesc, if (status == 1) 0 else 1
                        )
                        // Replacing in place when a match exists keeps at most one operation per
                        // day and template.
                        if (index >= 0) viewModel.timeOperations[index] = operation else viewModel.timeOperations.add(operation)
                    }
                    .padding(horizontal = 12.dp, vertical = 8.dp)
            )
        }
    }
}
