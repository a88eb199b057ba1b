/*
 * Builds a bottom picker from wheel columns. Each Wheel is a snapping lazy list that reports its
 * row when scrolling stops. PickerContainer turns that report into a full row array, and
 * PickerDialog keeps the array as state and gives a copy to confirm. SYPicker adapts the dialog to
 * a three-number callback. The selection restarts from value whenever visible changes, and cancel
 * and confirm both end with the dismiss callback.
 */
@file:JvmName("PickerKt")

package com.briroza.compose.core.ui.components.picker

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briroza.compose.core.ui.components.popup.WePopup
import com.briroza.compose.core.utils.clickableWithoutRipple

/**
 * Every row has this height. The column height, the padding that centers rows and the divider
 * positions all derive from it.
 */
private val ItemHeight = 44.dp
/**
 * With 5 rows the column is 220dp high, and 5 / 2 = 2 rows (88dp) of padding go above and below
 * the items.
 */
private const val VisibleRows = 5

/**
 * A bottom picker of up to three wheel columns. [value] holds the starting row of each column;
 * each settled scroll reports the three rows (0 for a missing column), and confirm hands back the
 * rows of all columns.
 */
@Composable
fun SYPicker(
    visible: Boolean,
    ranges: Array<List<String>>,
    value: Array<Int>,
    title: String,
    draggable: Boolean = true,
    onDismiss: () -> Unit,
    onValueChangeFinished: (Int, Int, Int) -> Unit = { _, _, _ -> },
    onConfirm: (Array<Int>) -> Unit,
) {
    // The moved column and its row are dropped. A missing column is reported as 0: with two
    // ranges, getOrElse(2) yields 0.
    PickerDialog(
        visible, ranges, value, title, draggable,
        onChange = { rows, _, _ -> onValueChangeFinished(rows.getOrElse(0) { 0 }, rows.getOrElse(1) { 0 }, rows.getOrElse(2) { 0 }) },
        onCancel = onDismiss,
        onConfirm = onConfirm,
    )
}

/**
 * The wheel columns in a bottom popup with cancel and confirm. Each settled scroll reports the
 * rows, the column that moved and its new row; confirm hands back the rows and closes.
 */
@Composable
fun PickerDialog(
    visible: Boolean,
    ranges: Array<List<String>>,
    value: Array<Int>,
    title: String,
    draggable: Boolean = true,
    onChange: (Array<Int>, Int, Int) -> Unit = { _, _, _ -> },
    onCancel: () -> Unit,
    onConfirm: (Array<Int>) -> Unit,
) {
    // Keyed on visible, so each show or hide starts again from a copy of value. The copy keeps the
    // caller's array out of the dialog's state.
    val selected = remember(visible) { mutableStateOf(value.copyOf()) }
    WePopup(visible, contentPadding = PaddingValues(0.dp), draggable = draggable, onDismissRequest = onCancel) {
        Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
            PickerAction("取消", Color.Gray, onCancel)
            Text(title, Modifier.weight(1f), fontSize = 17.sp, textAlign = TextAlign.Center)
            PickerAction("确定", MaterialTheme.colorScheme.primary) {
                // Hands out a copy so the caller can keep or change the array without touching the
                // state. onCancel then closes the popup, so confirm also calls the dismiss
                // callback.
                onConfirm(selected.value.copyOf())
                onCancel()
            }
        }
        // The new array replaces the state, which recomposes the container with those rows as its
        // value.
        PickerContainer(ranges, selected.value) { rows, column, row ->
            selected.value = rows
            onChange(rows, column, row)
        }
    }
}

/** The wheel columns alone, one a range; each settled scroll reports the rows, the column and its row. */
@Composable
fun PickerContainer(ranges: Array<List<String>>, value: Array<Int>, onChange: (Array<Int>, Int, Int) -> Unit) {
    Row(Modifier.fillMaxWidth().height(ItemHeight * VisibleRows)) {
        ranges.forEachIndexed { column, items ->
            Wheel(Modifier.weight(1f), items, value.getOrElse(column) { 0 }) { row ->
                if (value.getOrNull(column) != row) {
                    // Builds a fresh array of ranges.size, filling columns missing from value with
                    // 0, so the state is replaced rather than mutated.
                    val rows = Array(ranges.size) { value.getOrElse(it) { 0 } }
                    rows[column] = row
                    onChange(rows, column, row)
                }
            }
        }
    }
}

@Composable
private fun PickerAction(text: String, color: Color, onClick: () -> Unit) {
    Text(text, Modifier.padding(horizontal = 16.dp).clickableWithoutRipple(onClick = onClick), color = color, fontSize = 16.sp)
}

/** One column; the row in the middle band is the chosen one. */
@Composable
private fun Wheel(modifier: Modifier, items: List<String>, initial: Int, onSettled: (Int) -> Unit) {
    // Clamps the start row to the list, for example 9 becomes 4 with five items. An empty list
    // starts at 0.
    val state = rememberLazyListState(initial.coerceIn(0, (items.size - 1).coerceAtLeast(0)))
    val currentOnSettled = rememberUpdatedState(onSettled)
    LaunchedEffect(items) {
        // snapshotFlow emits the current false at once, so the wheel reports its row on first
        // composition and again after every scroll. The effect restarts when items change. The
        // first visible index, capped at the last row, is taken as the chosen row.
        snapshotFlow { state.isScrollInProgress }.collect { scrolling ->
            if (!scrolling && items.isNotEmpty()) currentOnSettled.value(state.firstVisibleItemIndex.coerceAtMost(items.size - 1))
        }
    }
    Box(modifier) {
        LazyColumn(
            state = state,
            flingBehavior = rememberSnapFlingBehavior(state),
            contentPadding = PaddingValues(vertical = ItemHeight * (VisibleRows / 2)),
        ) {
            itemsIndexed(items) { _, item ->
                Box(Modifier.fillMaxWidth().height(ItemHeight), contentAlignment = Alignment.Center) {
                    Text(item, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
        // The two dividers sit 88dp and 132dp from the top and frame the middle row.
        HorizontalDivider(Modifier.padding(top = ItemHeight * (VisibleRows / 2)))
        HorizontalDivider(Modifier.padding(top = ItemHeight * (VisibleRows / 2 + 1)))
    }
}
