/*
 * Fetches week reports from the server one page at a time and keeps them, with loading and paging
 * flags, in Compose state for the list screen. Each request runs on the io scheduler, and its
 * result arrives on the main thread through the subscriber, which updates the state. Page 1
 * replaces the list and later pages are appended. Creating the model starts the first load, and
 * retry starts it again.
 */
package com.ralronex.listener.ui.report

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.ToastUtil
import com.ralronex.listener.data.PagerInfo
import com.ralronex.listener.data.WeekReport
import com.ralronex.listener.data.api.ListenerApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class WeekReportViewModel : ViewModel() {

    // Loading states
    val isLoadingMore = mutableStateOf(false)

    val isRefreshing = mutableStateOf(false)

    val hasMoreData = mutableStateOf(false)

    // Data
    val pageState = mutableStateOf<PageState>(PageState.Loading)

    /**
     * Set only on success, to the index just loaded, so a failed request leaves it at the last
     * page that loaded.
     */
    var pageIndex = 1

    val pageSize = 10

    val records = mutableStateListOf<WeekReport>()

    init {
        getReports(1)
    }

    /** Loads the first page again after a failure, showing the loading page meanwhile. */
    fun retry() {
        pageState.value = PageState.Loading
        getReports(1)
    }

    fun getReports(index: Int) {
        ApiUtil.getInstance().createServerApi(ListenerApi::class.java)
            .getWeekReportList(index, pageSize)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {}
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {}
            .subscribe(object : CommonSubscriber<BaseEntity<PagerInfo<WeekReport>>>() {
                override fun handleError(ex: ApiException) {
                    ex.printStackTrace()
                    isLoadingMore.value = false
                    isRefreshing.value = false
                    // The error page shows only when the first page fails and nothing is listed
                    // yet; otherwise the shown records stay and only the toast reports the
                    // failure.
                    if (index == 1 && records.isEmpty()) {
                        pageState.value = PageState.Error
                    }
                    ToastUtil.showToast(0, ex.errorMessage)
                }

                override fun handleSuccess(t: BaseEntity<PagerInfo<WeekReport>>?) {
                    viewModelScope.launch {
                        isLoadingMore.value = false
                        isRefreshing.value = false
                        pageIndex = index
                        // When data or its records are null, only the two loading flags change;
                        // the list, pageState and hasMoreData keep their values.
                        t?.data?.records?.let { reports ->
                            // The first page replaces whatever was loaded before
                            if (index == 1) {
                                records.clear()
                            }
                            records.addAll(reports)
                            pageState.value =
                                if (records.isEmpty()) PageState.Empty else PageState.Content
                            // A full page means more may follow: with pageSize 10, 10 records give
                            // true and 7 give false.
                            hasMoreData.value = reports.size >= pageSize
                        }
                    }
                }
            })
    }
}
