/*
 * Holds the exercise-records screen state as Compose snapshot state and loads it from the server.
 * fetchRecords requests the practice record on the IO scheduler and handles the reply on the main
 * thread. On success it replaces exerciseInfo and the whole practiceList and picks Empty or
 * Content; on failure it clears the refresh and loading flags and toasts the error. The last
 * practice time is cached in the config store.
 */
package com.ralronex.listener.ui.exercise

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briroza.compose.core.data.ToastData
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.DataStoreUtils
import com.ralronex.common.utils.ToastUtil
import com.ralronex.listener.data.ExerciseInfo
import com.ralronex.listener.data.ExerciseOrder
import com.ralronex.listener.data.api.ListenerApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class MyExerciseViewModel : ViewModel() {
    val toastState = mutableStateOf(ToastData())
    val isLoading = mutableStateOf(false)
    val isRefreshing = mutableStateOf(false)
    val isSubmitting = mutableStateOf(false)
    val pageState = mutableStateOf<PageState>(PageState.Loading)

    val practiceList = mutableStateListOf<ExerciseOrder>()

    /**
     * Until the first successful fetch, this uses the cached practice time, 0 when none is stored,
     * with fixed defaults and an empty list.
     */
    val exerciseInfo = mutableStateOf(
        ExerciseInfo(
            DataStoreUtils.getNewConfig()
                .getInt("last_record_practice_time", 0),
            300,
            210,
            300,
            listOf()
        )
    )

    /** The records come whole, so loading more fetches them again, and only while submitting. */
    fun loadMore() {
        // When isSubmitting is false nothing happens, and isLoading keeps its value.
        if (isSubmitting.value) {
            isLoading.value = true
            fetchRecords()
        }
    }

    fun fetchRecords() {
        ApiUtil.getInstance()
            .createServerApi(ListenerApi::class.java)
            .practiceRecord
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {
            }
            .subscribe(object : CommonSubscriber<BaseEntity<ExerciseInfo>>() {
                override fun handleError(e: ApiException) {
                    e.printStackTrace()
                    isRefreshing.value = false
                    isLoading.value = false
                    // The error page is shown only when there are no rows yet; a failed refresh
                    // keeps the existing rows and only shows a toast.
                    if (practiceList.isEmpty()) pageState.value = PageState.Error
                    ToastUtil.showToast(0, e.message)
                }

                override fun handleSuccess(entity: BaseEntity<ExerciseInfo>?) {
                    viewModelScope.launch {
                        isRefreshing.value = false
                        isLoading.value = false

                        val data = entity?.data
                        // A reply with null data leaves the list, the info and pageState as they
                        // were; only the flags are cleared.
                        if (data != null) {
                            DataStoreUtils.getNewConfig().putInt(
                                "last_record_practice_time", data.practiceTime
                            )
                            exerciseInfo.value = data

                            // Clearing before addAll replaces the list as a whole instead of
                            // appending, so loadMore and a refresh end in the same list.
                            practiceList.clear()
                            practiceList.addAll(data.practiceList)
                            pageState.value = if (practiceList.isEmpty()) PageState.Empty
                            else PageState.Content
                        }
                    }
                }
            })
    }
}
