/*
 * Bottom-sheet dialog that lists the meeting time slots open for booking and books one. onCreate
 * loads the list for roomId and meetingId. InitDataSubscriber fills the views and wires each slot
 * button to a reserve request. ReserveSubscriber reports the result, passes the slot to
 * reserveCallback and reloads the list. Requests run on the io scheduler and deliver on the main
 * thread, so the subscribers can touch views directly.
 */
package com.weldemex.live.timemeeting

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.weldemex.live.LiveActivityDispatcher
import com.weldemex.live.adapter.MeetingTimeAdapter
import com.weldemex.live.databinding.BjyDialogSelectMeetingTimeBinding
import com.ralronex.baselib.R
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.bean.BaseErrorEntity
import com.ralronex.common.bean.CaseMeetingTime
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.api.RetrofitBusinessApi
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MeetingTimeSelectDialog(
    context: Context,
    private val meetingId: Int,
    private val roomId: Int,
    private val reserveCallback: LiveActivityDispatcher
) : Dialog(context, R.style.BottomSheetDialogStyle) {
    private val binding: BjyDialogSelectMeetingTimeBinding by lazy {
        BjyDialogSelectMeetingTimeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches the binding root before loading, so results written into the binding are
        // displayed.
        setContentView(binding.rootView)

        initData()
    }

    private fun initData() {
        // Also called after a successful booking, to refresh the remaining count and the slots.
        ApiUtil.getInstance().createApi(RetrofitBusinessApi::class.java)
            .getLessonReserveRaiseLists(roomId, meetingId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(InitDataSubscriber(this))
    }

    /**
     * A nested class that holds the dialog explicitly and reaches its private binding and ids
     * through it.
     */
    private class InitDataSubscriber(private val dialog: MeetingTimeSelectDialog) :
        CommonSubscriber<BaseEntity<CaseMeetingTime>>() {
        override fun handleSuccess(t: BaseEntity<CaseMeetingTime>?) {
            val data = t?.data!!
            dialog.binding.confirmText.text = "本周可预约剩余 ${data.canReserveTimes} 次"
            // A new adapter is attached on each load, so a reload replaces the listener set on the
            // earlier one.
            val adapter = MeetingTimeAdapter()
            dialog.binding.timeList.adapter = adapter
            dialog.binding.titleText.setOnClickListener {
                dialog.cancel()
            }
            data.lists.apply {
                adapter.items.clear()
                adapter.items.addAll(this)
                adapter.notifyDataSetChanged()
            }

            // Clicking a slot shows the loading view until ReserveSubscriber hides it or a reload
            // finishes.
            adapter.listener =(object : MeetingTimeAdapter.BtnClickListener {
                override fun onBtnClick(reserveData: CaseMeetingTime.ReserveData) {
                    dialog.binding.loadingView.visibility = View.VISIBLE
                    ApiUtil.getInstance().createApi(RetrofitBusinessApi::class.java)
                        .reserveRaise(dialog.roomId, dialog.meetingId, reserveData.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ReserveSubscriber(dialog, reserveData))
                }
            })
            dialog.binding.loadingView.visibility = View.GONE
        }

        override fun handleError(exception: ApiException?) {
            // A failed load leaves nothing to pick from, so the dialog closes after the toast.
            ToastUtil.showToast(0, exception?.errorMessage)
            dialog.dismiss()
        }
    }

    private class ReserveSubscriber(
        private val dialog: MeetingTimeSelectDialog,
        private val data: CaseMeetingTime.ReserveData
    ) : CommonSubscriber<BaseErrorEntity>() {
        override fun handleSuccess(t: BaseErrorEntity?) {
            // The booked slot goes to the callback before the list is fetched again.
            dialog.reserveCallback.invoke(data)
            ToastUtil.showToast(0, "预约成功")
            // Loading stays visible during the reload. InitDataSubscriber hides it on success, and
            // a load error dismisses the dialog.
            dialog.binding.loadingView.visibility = View.VISIBLE
            dialog.initData()
        }

        override fun handleError(exception: ApiException?) {
            ToastUtil.showToast(0, exception?.errorMessage)
            // On a failed booking the current list is kept and only the loading view is hidden.
            dialog.binding.loadingView.visibility = View.GONE
        }
    }
}
