/*
 * Function object that closes a date-range dialog and saves the chosen start, end, picked date and
 * type into the caller's Compose states.
 */
package com.ralronex.qbinvoice.ui.history

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.datetime.LocalDate

class DateRangePickHandler(
    // Holder of the dialog visibility state, read at call time
    val dialogVisible: Ref.ObjectRef<MutableState<Boolean>>,
    val startDate: MutableState<LocalDate?>,
    val endDate: MutableState<LocalDate?>,
    val pickedDate: MutableState<LocalDate?>,
    val pickedType: MutableState<Int?>,
) :
    (LocalDate?, LocalDate?, LocalDate?, Int) -> Unit {
    /**
     * Each argument overwrites its state as given, so a null start, end or picked date clears the
     * earlier value.
     */
    override fun invoke(start: LocalDate?, end: LocalDate?, picked: LocalDate?, type: Int) {
        dialogVisible.element.value = false
        startDate.value = start
        endDate.value = end
        pickedDate.value = picked
        pickedType.value = type
    }

}
