@file:JvmName("SingleColumnPickerKt")

package com.briroza.compose.core.ui.components.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/** A one-column picker that a screen opens with its title, rows and current row; confirm reports the row. */
@Stable
interface SingleColumnPickerState {
    fun show(title: String, range: List<String>, value: Int, onChange: (Int) -> Unit)
}

internal class SingleColumnPickerStateImpl : SingleColumnPickerState {
    val visible: MutableState<Boolean> = mutableStateOf(false)
    var title = ""
    var range: List<String> = emptyList()
    var value = 0
    var onChange: (Int) -> Unit = {}

    override fun show(title: String, range: List<String>, value: Int, onChange: (Int) -> Unit) {
        this.title = title
        this.range = range
        this.value = value
        this.onChange = onChange
        visible.value = true
    }
}

/** A single-column picker state kept by this composition, with its picker drawn here. */
@Composable
fun rememberSingleColumnPickerState(): SingleColumnPickerState {
    val state = remember { SingleColumnPickerStateImpl() }
    PickerDialog(
        state.visible.value, arrayOf(state.range), arrayOf(state.value), state.title,
        onCancel = { state.visible.value = false },
        onConfirm = { state.onChange(it[0]) },
    )
    return state
}
