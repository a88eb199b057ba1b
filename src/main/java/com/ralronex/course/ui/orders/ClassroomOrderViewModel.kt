/*
 * Keeps one classroom's orders as a single immutable UIState held in Compose state. Creating the
 * view model starts a request, and the refresh callback stored in the state sets refreshing and
 * requests again. Each request runs on an IO thread, and RequestDataSubscriber replaces the whole
 * state on the main thread. Factory lets a ViewModelProvider build the view model with a classroom
 * id.
 */
package com.ralronex.course.ui.orders

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.network.ApiUtil
import com.ralronex.course.data.api.CourseApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ClassroomOrderViewModel(private val classroomId: Int) : androidx.lifecycle.ViewModel() {
    init {
        requestData()
    }

    // The refresh callback marks the state as refreshing and reloads the orders
    val uiState: MutableState<UIState> = mutableStateOf(UIState(PageState.Loading, false, emptyList(), { uiState.value = getUiState().copy(refreshing = true); requestData() }))

    /**
     * Returns the current snapshot; callers copy it to build the next state value.
     */
    fun getUiState(): UIState {
        return uiState.value
    }

    /**
     * Leaves pageState and refreshing unchanged; they change only when the subscriber handles the
     * response.
     */
    fun requestData() {
        ApiUtil.getInstance().createApi(CourseApi::class.java)
            .getOrderList(classroomId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RequestDataSubscriber(this))
    }

    class Factory(private val classroomId: Int)
        : androidx.lifecycle.ViewModelProvider.Factory {
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
            // Accepts this class or any supertype of it; any other requested class throws.
            return if (modelClass.isAssignableFrom(ClassroomOrderViewModel::class.java)) {
                ClassroomOrderViewModel(classroomId) as T
            } else throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
