/*
 * Fills a lazy list with one row per entry in days, picking one of two row renderers by mode.
 * Because it is a function of LazyListScope, an instance can be passed wherever a LazyListScope
 * content block is expected.
 */
package com.ralronex.qbbenefit.ui.setting

import androidx.compose.foundation.lazy.LazyListScope
import com.ralronex.qbbenefit.ui.teacherlist.ReserveTeacherPopItemContent
import com.ralronex.qbbenefit.ui.teacherlist.ReserveTeacherPopItemType

class DayItemsBuilder(
    private val offset: Int,
    private val mode: Int,
    private val days: List<Any>?,
    private val onItemClick: ((Int) -> Unit)?
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Mode 0 uses the setting rows and every other mode value uses the popup rows. Both get
        // the same offset, list and click callback, and a null days list adds no items.
        when (mode) {
            0 -> {
                days?.let {
                    scope.items(
                        count = days.size,
                        contentType = TeacherReserveSettingItemType(days)
                    ) { index ->
                        TeacherReserveSettingItemContent(offset, days, onItemClick, index)
                    }
                }
            }

            else -> {
                days?.let {
                    scope.items(
                        count = days.size,
                        contentType = ReserveTeacherPopItemType(days)
                    ) { index ->
                        ReserveTeacherPopItemContent(offset, days, onItemClick, index)
                    }
                }
            }

        }
    }

}
