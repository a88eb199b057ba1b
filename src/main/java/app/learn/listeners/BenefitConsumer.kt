/*
 * Routes RxJava emissions into the benefit layout: with kind 0 the value is stored as the layout's
 * Disposable, and with any other kind it is cast to an appointment list and handed over.
 */
package app.learn.listeners

import com.ralronex.ktfamilybc.learn.layout.LearnQbBenefitLayout
import com.ralronex.qbbenefit.data.AppointmentInfo
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class BenefitConsumer(val layout: LearnQbBenefitLayout, val kind: Int) : Consumer<Any> {
    companion object {
        const val KIND_DISPOSABLE = 0 //disposable
    }

    override fun accept(t: Any?) {
        when (kind) {
            KIND_DISPOSABLE -> {
                layout.disposable = t as Disposable
            }
            else -> {
                // toMutableList gives the layout its own mutable copy, separate from the emitted
                // list.
                layout.setData((t as List<AppointmentInfo>).toMutableList())
            }
        }
    }
}
