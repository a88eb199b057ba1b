/*
 * Holds the screen's page state and course hour data as Compose state, filled by a network request
 * started at construction. requestData runs the call on the IO scheduler and delivers results on
 * the main thread. Success sets Content or Empty; an error keeps Content when earlier items exist,
 * otherwise Error.
 */
package com.ralronex.listener.ui.completionrate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.listener.data.CourseHoursData
import com.ralronex.listener.data.api.ListenerApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CourseCompletionRateListViewModel : ViewModel() {

    /**
     * This block runs before the property initializers below, so it relies on results arriving
     * later on the main thread, after construction finishes.
     */
    init {
        requestData()
    }

    private val pageState: MutableState<PageState> = mutableStateOf(PageState.Loading)
    private val hoursData: MutableState<CourseHoursData> = mutableStateOf(CourseHoursData(0, 0, emptyList()))


    /**
     * Returns the state holder itself, so a composable reading it recomposes whenever setPageState
     * changes it.
     */
    fun getPageState(): MutableState<PageState> {
        return pageState
    }

    fun getHoursData(): CourseHoursData {
        return hoursData.value
    }

    fun setPageState(pageState: PageState) {
        this@CourseCompletionRateListViewModel.pageState.value = pageState
    }

    /**
     * 获取课时数据
     */
    fun requestData() {
        ApiUtil.getInstance().createServerApi(ListenerApi::class.java)
            .courseList
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {

            }.subscribe(object : CommonSubscriber<BaseEntity<CourseHoursData>>() {

                override fun handleSuccess(t: BaseEntity<CourseHoursData>) {

                    // The data is stored before the page state changes, so a Content page reads
                    // the new items.
                    hoursData.value = t.data
                    if (!t.data.courseHourItems.isNullOrEmpty()) {
                        setPageState(PageState.Content)
                    } else {
                        setPageState(PageState.Empty)
                    }
                }

                override fun handleError(e: ApiException?) {

                    // A failed refresh after an earlier success keeps showing the old items
                    // instead of the error page.
                    if (!hoursData.value.courseHourItems.isNullOrEmpty()) {
                        setPageState(PageState.Content)
                    } else {
                        setPageState(PageState.Error)
                    }

                }
            })
    }


}
