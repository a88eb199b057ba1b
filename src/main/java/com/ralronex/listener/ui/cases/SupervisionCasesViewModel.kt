/*
 * Loads supervision data for one classroom and turn and exposes it to Compose as observable state.
 * Construction starts the first request, and `requestData` can be called again to refresh. Results
 * arrive on the main thread, where they update `supervisionData`, `pageState`, `loading` and
 * `showCaseGuide`. `pageState` starts at Loading and moves to Content or Error.
 */
package com.ralronex.listener.ui.cases

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.user.UserManagerKT.getUserId
import com.ralronex.common.utils.DataStoreUtils
import com.ralronex.listener.data.SupervisionData
import com.ralronex.listener.data.api.ListenerApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SupervisionCasesViewModel(
    val classroomId: Int,
    val turnId: Int,
) : ViewModel() {

    var supervisionData by mutableStateOf(SupervisionData())

    val loading = mutableStateOf(false)
    /**
     * Starting at Loading lets the first frame show a loader while the request started in init is
     * still running.
     */
    val pageState = mutableStateOf<PageState>(PageState.Loading)
    val showCaseGuide = mutableStateOf(false)

    init {
        requestData()
    }

    fun requestData() {
        // A classroomId of zero or below sends no request and goes straight to the error page.
        if (classroomId <= 0) {
            pageState.value = PageState.Error
            return
        }
        ApiUtil.getInstance().createApi(ListenerApi::class.java)
            .getSupervisionData(
                mapOf(
                    "classroomId" to classroomId,
                    "turnId" to turnId,
                )
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {}.subscribe(object : CommonSubscriber<BaseEntity<SupervisionData>>() {
                override fun handleError(e: ApiException) {
                    loading.value = false
                    // A failed refresh keeps the content already loaded. The page switches to
                    // Error only when no teacher has been loaded yet.
                    if (supervisionData.teacher == null) {
                        pageState.value = PageState.Error
                    } else {
                        pageState.value = PageState.Content
                    }
                }

                override fun handleSuccess(t: BaseEntity<SupervisionData>) {
                    supervisionData = t.data
                    pageState.value = PageState.Content
                    loading.value = false
                    // The guide flag is keyed by user and classroom and defaults to true, so the
                    // guide shows unless that key holds false.
                    showCaseGuide.value = DataStoreUtils.getNewConfig().getBoolean(
                        "sp_show_supervision_case_guide:${getUserId()}:${classroomId}",
                        true
                    )
                }
            })
    }
}
