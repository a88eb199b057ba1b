package com.briroza.compose.core.ui.components2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Stable
import java.util.ArrayList
import kotlinx.datetime.LocalDate

/**
 * 滑动日历的状态管理类。
 * <p>
 * 管理日期列表、当前日期和选中日期。
 * </p>
 */
@Stable
interface CalendarState{
    val startDate: LocalDate
    val endDate: LocalDate

    val pagerState: PagerState
    val currentDate: LocalDate
    /**
     * Can be null, since setSelectedDate accepts null.
     */
    val selectedDate: LocalDate?
    val dates: List<LocalDate>

    /**
     * 设置日历的日期范围。
     *
     * @param dates 日期列表
     */
    fun setDates(dates: ArrayList<LocalDate>)

    /**
     * 设置选中日期。
     *
     * @param date 选中的日期
     */
    fun setSelectedDate(date: LocalDate?)

    /**
     * 滚动到指定日期。
     *
     * @param date 目标日期
     */
    fun scrollToDate(date: LocalDate, animated: Boolean = false)
}
