/*
 * Holds the state for a paged, searchable teacher list and fetches its pages from the benefit API.
 * Compose reads the observable fields below. loadTeachers is the only method that fills them, and
 * init makes the first call. Its success handler merges each page into teachers and updates page
 * and zxVer for the next call.
 */
package com.ralronex.qbbenefit.ui.teacherlist

import android.widget.Toast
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
import com.ralronex.qbbenefit.data.PageInfo
import com.ralronex.qbbenefit.data.ZXTeacherInfo
import com.ralronex.qbbenefit.data.api.BenefitApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// ---------------------------------------------------------------------------
// UI 状态
// ---------------------------------------------------------------------------

class TeacherListViewModel : ViewModel() {

    val isRefreshing = mutableStateOf(false)
    val isLoading = mutableStateOf(false)
    val hasMore = mutableStateOf(false)

    val teachers = mutableStateListOf<ZXTeacherInfo>()
    val pageState = mutableStateOf<PageState>(PageState.Content)

    /**
     * page holds the last page that loaded successfully, not the last one requested, so a failed
     * request leaves it unchanged.
     */
    var page = 1
    val pageSize = 10
    /**
     * zxVer is sent with every request and is replaced by the value in each successful response,
     * or by 0 if the response has none.
     */
    var zxVer = 0
    var searchKeyword = ""

    init {
        // 延迟 100ms 后加载第一页
        viewModelScope.launch {
            delay(100)
            isLoading.value = true
            zxVer = 0
            loadTeachers(1)
        }
    }

    fun loadTeachers(page: Int) {
        val params = mutableMapOf<String, Any>(
            "page" to page,
            "pageSize" to pageSize,
            "zxVer" to zxVer
        )
        // A blank or whitespace-only keyword leaves out searInfo entirely, while any other keyword
        // is sent untrimmed, spaces included.
        if (searchKeyword.trim().isNotEmpty()) {
            params["searInfo"] = searchKeyword
        }

        ApiUtil.getInstance().createServerApi(BenefitApi::class.java)
            .getTeacherList(params.toMap())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { }
            .subscribe(object : CommonSubscriber<BaseEntity<PageInfo>>() {
                override fun handleSuccess(data: BaseEntity<PageInfo>?) {
                    viewModelScope.launch {
                        isLoading.value = false
                        isRefreshing.value = false
                        this@TeacherListViewModel.page = page
                        zxVer = data?.data?.zxVer ?: 0

                        // If the response has no records, only the loading flags are cleared, and
                        // the list, pageState and hasMore keep their previous values.
                        data?.data?.zxTeaListPage?.records?.let { records ->
                            if (page == 1) teachers.clear()
                            teachers.addAll(records)
                            pageState.value = if (teachers.isEmpty()) PageState.Empty
                                              else PageState.Content
                            // A full page counts as possibly having more: with pageSize 10, 10
                            // records give true and 7 give false, so a last page that is exactly
                            // full costs one extra request.
                            hasMore.value = records.size >= pageSize
                        }
                    }
                }

                override fun handleError(e: ApiException) {
                    e.printStackTrace()
                    isLoading.value = false
                    isRefreshing.value = false
                    // The error screen appears only when nothing is shown yet, so a failed later
                    // page keeps the current list and only shows the toast.
                    if (page == 1 && teachers.isEmpty()) {
                        pageState.value = PageState.Error
                    }
                    ToastUtil.showToast(Toast.LENGTH_SHORT, e.message)
                }
            })
    }
}
