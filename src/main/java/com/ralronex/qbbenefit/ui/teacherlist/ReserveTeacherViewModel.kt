/*
 * Holds the state of a teacher booking screen: the page load state, the teacher's bookable days,
 * at most one chosen slot, and the text of the last booked slot. getTeacherTimes loads the days
 * and applies the reply on the main thread. onTimeClick toggles the chosen slot among those days.
 * doReserveTeacher returns a subscriber for a booking reply. The lists, page state and text are
 * Compose state, so changing them redraws the UI.
 */
package com.ralronex.qbbenefit.ui.teacherlist

import android.widget.Toast
import androidx.compose.runtime.MutableState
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
import com.ralronex.qbbenefit.data.ConfigDayItem
import com.ralronex.qbbenefit.data.TimeConfigOperation
import com.ralronex.qbbenefit.data.api.BenefitApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReserveTeacherViewModel : ViewModel() {
    val pageState: MutableState<PageState> = mutableStateOf(PageState.Content)
    val dayItems = mutableStateListOf<ConfigDayItem>()
    val selectedTimes = mutableStateListOf<TimeConfigOperation>()
    /**
     * Plain field, not Compose state, so changing it does not trigger recomposition; both reply
     * paths of doReserveTeacher set it back to false.
     */
    var reserving = false
    val selectedTimeText = mutableStateOf("")

    fun getTeacherTimes(teacherId: Int) {
        // Drops any chosen slot before loading, since it refers to days that are about to be
        // replaced.
        selectedTimes.clear()
        pageState.value = PageState.Loading
        ApiUtil.getInstance().createServerApi(BenefitApi::class.java)
            .getTeacherReserveTimes(mapOf("providerUserId" to teacherId))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                selectedTimes.clear()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {
            }
            .subscribe(
                object : CommonSubscriber<BaseEntity<List<ConfigDayItem>>>() {
                    override fun handleSuccess(data: BaseEntity<List<ConfigDayItem>>?) {
                        pageState.value = PageState.Content
                        // A null body or null list leaves the page on Content and keeps the old
                        // days.
                        data?.data?.let { list ->
                            list.forEach {
                                // Every slot is marked with originStatus 1 before it is stored;
                                // onTimeClick copies this value into the chosen operation.
                                it.morningItems?.forEach { item ->
                                    item.apply { originStatus = 1 }
                                }
                                it.afternoonItems?.forEach { item ->
                                    item.apply { originStatus = 1 }
                                }
                            }
                            dayItems.clear()
                            dayItems.addAll(list)
                            // An empty list still replaces the old days, then switches the page to
                            // Empty.
                            if (list.isEmpty()) pageState.value = PageState.Empty
                        }
                    }

                    override fun handleError(e: ApiException) {
                        pageState.value = PageState.Error
                        ToastUtil.showToast(Toast.LENGTH_SHORT, e.displayMessage)
                    }

                }
            )
    }

    /** One slot can be booked: a tap picks the slot of the day, a second tap drops it. */
    fun onTimeClick(day: ConfigDayItem?, timeTemplateId: Int) {
        day ?: return
        // Searches the day's morning and afternoon slots for the template id; an unknown id leaves
        // the selection untouched.
        val item = (day.morningItems + day.afternoonItems).firstOrNull { it.timeTemplateId == timeTemplateId } ?: return
        // Checked before clearing, so a second tap on the same slot of the same day leaves nothing
        // chosen: tapping slot 5 gives [5], tapping 5 again gives [], then tapping 6 gives [6].
        val picked = selectedTimes.any { it.day == day.day && it.timeTemplateId == timeTemplateId }
        selectedTimes.clear()
        if (!picked) {
            selectedTimes.add(TimeConfigOperation(day.day, item.originStatus, timeTemplateId, item.timeShowText, day.dayDesc, 2))
        }
    }

    // Handles the reply to a reservation of the given time slot.
    fun doReserveTeacher(operation: TimeConfigOperation): CommonSubscriber<BaseEntity<Any>> =
        object : CommonSubscriber<BaseEntity<Any>>() {
            override fun handleSuccess(data: BaseEntity<Any>?) {
                // The shown text and the flag change only after a 100 ms delay in the view model
                // scope, so both are skipped if the view model is cleared first.
                viewModelScope.launch {
                    delay(100)
                    selectedTimeText.value = operation.showDay + " " + operation.time
                    reserving = false
                }
            }

            // On failure the flag is released at once and selectedTimeText keeps its old value.
            override fun handleError(e: ApiException) {
                ToastUtil.showToast(Toast.LENGTH_SHORT, e.displayMessage)
                reserving = false
            }

        }
}
