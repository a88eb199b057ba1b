/*
 * Shows a modal warning whose confirm label counts down from 5, then closes the dialog and
 * finishes the host activity. A one-second Rx timer drives the countdown and is held in
 * disposeOfTimer. Tapping the confirm label does the same close-and-finish at once. Disposing the
 * timer in onDestroyView stops late ticks from touching the binding.
 */
package com.baijiayun.livebase.widgets.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.R
import com.baijiayun.livebase.base.BaseDialogFragment2
import com.baijiayun.livebase.databinding.BjyBaseRecordWarningDialogBinding
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class RecordWarningDialog : BaseDialogFragment2<BjyBaseRecordWarningDialogBinding>() {
    private var disposeOfTimer: Disposable? = null

    override fun initViewBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): BjyBaseRecordWarningDialogBinding {
        return BjyBaseRecordWarningDialogBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun generateWindowParams(): WindowManager.LayoutParams? {
        // Returns null when no dialog window exists yet; otherwise it edits the window's own
        // attributes: 260dp wide, height fitting content, centered, half-dim behind.
        dialog?.window?.attributes?.let {
            it.dimAmount = 0.5f
            it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            it.width = getDp(260)
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.CENTER
            return it
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pending ticks so none writes to a destroyed view or finishes the activity after
        // the view is gone.
        RxUtils.dispose(disposeOfTimer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.container.background = DrawableBuilder().cornerRadius(getDp(12)).solidColor(Color.WHITE).build()
        dialog?.setCanceledOnTouchOutside(false)
        // With outside touches and back both blocked, only the timer or the confirm tap can close
        // the dialog.
        isCancelable = false
        binding.confirmTv.text = getString(R.string.bjy_base_record_warning_exit, 5)
        // interval emits 0 to 4 off the main thread, so observeOn moves the label updates to the
        // UI thread.
        val obs = Observable.interval(1, TimeUnit.SECONDS).take(5)
            .observeOn(AndroidSchedulers.mainThread())
        disposeOfTimer = obs.subscribe {
            // Label shows 4 minus the tick: ticks 0 to 4 give 4, 3, 2, 1, 0 after the initial 5.
            binding.confirmTv.text = getString(R.string.bjy_base_record_warning_exit, 4 - it)
            if (it == 4L) {
                RxUtils.dispose(disposeOfTimer)
                dismissAllowingStateLoss()
                activity?.finish()
            }
        }
        binding.confirmTv.setOnClickListener {
            RxUtils.dispose(disposeOfTimer)
            dismissAllowingStateLoss()
            activity?.finish()
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
