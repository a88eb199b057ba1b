/*
 * Callback object for the data board calendar, dispatched on kind. On a month change it requests
 * the days that have records between the month's first and last day, then replaces the view
 * model's hasRecordDays list. On a day selection it passes the chosen day to the view model's
 * appointment request. Any other kind stores the passed value as the board request disposable.
 */
package com.ralronex.qbbenefit.ui.databoard

import android.widget.Toast
import com.briroza.compose.core.ui.components2.daysInMonth
import com.briroza.compose.core.ui.components2.toEpochMillisInSystemZone
import com.briroza.compose.core.ui.components2.withDayOfMonth
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.ToastUtil
import com.ralronex.qbbenefit.data.ProviderCalender
import com.ralronex.qbbenefit.data.api.BenefitApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.datetime.LocalDate

// kind 0: loads the month's record days, 1: loads the day's appointments,
// otherwise keeps the board info request's disposable.
class CalendarDateHandler(
    val viewModel: DataBoardViewModel,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The value must be a LocalDate here; anything else throws ClassCastException.
                val date = value as LocalDate
                // Example: for a date in a 30-day month, startDate is that month's day 1 and
                // endDate its day 30, both as yyyy-MM-dd after conversion to epoch millis in the
                // system zone.
                val startDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    .format(date.withDayOfMonth(1).toEpochMillisInSystemZone())
                val endDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    .format(date.withDayOfMonth(date.daysInMonth()).toEpochMillisInSystemZone())
                val requestMap = mapOf(
                    "startDate" to startDate,
                    "endDate" to endDate
                )
                ApiUtil.getInstance()
                    .createServerApi(BenefitApi::class.java)
                    .getProviderCalender(requestMap)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate { }
                    .subscribe(object : CommonSubscriber<BaseEntity<ProviderCalender>>() {
                        override fun handleError(e: ApiException) {
                            ToastUtil.showToast(Toast.LENGTH_SHORT, e.errorMessage)
                        }

                        override fun handleSuccess(t: BaseEntity<ProviderCalender>?) {
                            // Only a non-null hasRecordDay list replaces the old one; clear then
                            // addAll keeps the same state list instance that the UI reads.
                            t?.data?.hasRecordDay?.let {
                                viewModel.hasRecordDays.clear()
                                viewModel.hasRecordDays.addAll(it)
                            }
                        }
                    })
            }

            1 -> {
                val date = value as LocalDate
                // Uses the same yyyy-MM-dd format as the month range.
                val selectedDay = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    .format(date.toEpochMillisInSystemZone())
                viewModel.requestAppointments(selectedDay)
            }

            else -> {
                // A null value is accepted and replaces the stored disposable without disposing
                // the old one.
                viewModel.requestDisposable = value as Disposable?
            }
        }
    }
}
