/*
 * Loads a classroom's clock-in calendar and keeps the result in Compose state for the UI.
 * requestCalendar sets loading, calls the course API on an IO thread and sends the result to
 * RequestCalendarSubscriber on the main thread. That subscriber fills both collections and clears
 * loading.
 */
package com.ralronex.course.ui.clock

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.ralronex.common.network.ApiUtil
import com.ralronex.course.data.ClockInfo
import com.ralronex.course.data.api.CourseApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.time.LocalDate

/**
 * classroomId defaults to 0 and is the only request parameter.
 */
class ClockCalendarViewModel(private val classroomId: Int = 0) : ViewModel() {
    val clockInfoList = mutableStateListOf<ClockInfo>()
    /**
     * Holds the same records as clockInfoList, keyed by day, so a later record for a day replaces
     * an earlier one.
     */
    val clockInfoByDay = mutableStateMapOf<LocalDate, ClockInfo>()
    val loading = mutableStateOf(false)

    fun requestCalendar() {
        loading.value = true
        ApiUtil.getInstance().createApi(CourseApi::class.java)
            .getClockCalendar(mapOf("classroomId" to classroomId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RequestCalendarSubscriber(this))
    }
}
