/*
 * Shows a dialog where the user enters a phone number and an SMS verification code, then reports
 * the bind result through a callback. onCreate inflates and sizes the view and wires the buttons.
 * It leaves confirm disabled, and two text watchers enable it only while both fields have text.
 * Requesting a code checks the number, asks the view model to send an SMS and, on success, starts
 * a 60-second countdown that locks the request button. Confirm asks the view model to check the
 * code and passes the phone and returned token to the callback. setViewModel must be called first,
 * and onStop disposes every subscription and drops the binding.
 */
package com.baijiayun.liveshow.ui.toolbox.reward.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.kt.isMobileNumber
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher
import com.baijiayun.livebase.base.BaseDialog
import com.baijiayun.livecore.viewmodels.LiveShowVM
import com.baijiayun.liveshow.ui.databinding.BjyShowPhoneBindDialogBinding
import com.baijiayun.liveuibase.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 奖品兑换绑定手机的弹窗
 */

class PhoneBindDialog(context: Context, private val bindCallback: BindPhoneCallback)
    : BaseDialog(context, R.style.BJYBaseUIDialogFragmentStyle) {

    /**
     * Throws if read before onCreate sets _binding or after onStop clears it.
     */
    private val binding: BjyShowPhoneBindDialogBinding
        get() = _binding!!

    private var _binding: BjyShowPhoneBindDialogBinding? = null
    /**
     * Stays null until setViewModel is called; while null, tapping get-code or confirm does
     * nothing.
     */
    private var liveShowVM: LiveShowVM? = null
    private var disposableOfSMSVerifyCode: Disposable? = null
    private var disposableOfCheckPhoneCode: Disposable? = null
    private var countDownSubscription: Disposable? = null

    /**
     * bindSucceed gets the entered phone and the token from the code check, and bindFailed gets
     * the error text.
     */
    interface BindPhoneCallback{
        fun bindFailed(msg: String)

        fun bindSucceed(phone: String, token: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = BjyShowPhoneBindDialogBinding.bind(LayoutInflater.from(context).inflate(com.baijiayun.liveshow.ui.R.layout.bjy_show_phone_bind_dialog, null))
        setContentView(binding.root)
        // Gives the window a fixed size of 345 by 292 dp in place of the layout's own size.
        var params = window?.attributes
        params?.width = 345.dp
        params?.height = 292.dp
        window?.attributes = params

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvGetVerifyCode.setOnClickListener {
            sendVerifyCode(binding.etPhone.text.toString())
        }
        binding.tvConfirm.setOnClickListener {
            if(binding.etPhone.text.isNotEmpty() && binding.etVerifyCode.text.isNotEmpty()){
                liveShowVM?.let {liveShowVM->
                    val currPhone = binding.etPhone.text.toString()
                    // Cancels any check still running, so only the latest tap can reach the
                    // callback.
                    RxUtils.dispose(disposableOfCheckPhoneCode)
                    disposableOfCheckPhoneCode = liveShowVM.checkPhoneCode(currPhone, binding.etVerifyCode.text.toString())
                        .subscribe({
                            // Only success closes the dialog; a failure leaves it open so the user
                            // can try again.
                            bindCallback.bindSucceed(currPhone, it!!)
                            dismiss()
                        }, {
                            // An error with a null message reports the exception itself to bindFailed.
                            bindCallback.bindFailed(it.message ?: it.toString())
                        })
                }
            }
        }
        // Starts disabled because both fields are empty at creation.
        binding.tvConfirm.isEnabled = false
        startCheckInput()
    }

    private fun startCheckInput(){
        binding.etPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Each watcher tests its own new text against the other field's current text, so
                // either field emptying disables confirm.
                binding.tvConfirm.isEnabled = s?.isNotEmpty() == true && binding.etVerifyCode.text.isNotEmpty()
            }
        })
        binding.etVerifyCode.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                binding.tvConfirm.isEnabled = s?.isNotEmpty() == true && binding.etPhone.text.isNotEmpty()
            }
        })
    }

    private fun sendVerifyCode(phone: String){
        if(isMobileNumber(phone)){
            liveShowVM?.let { liveShowVM->
                RxUtils.dispose(disposableOfSMSVerifyCode)
                // Any earlier send request is disposed first, so repeated taps keep only the
                // newest request alive.
                disposableOfSMSVerifyCode = liveShowVM
                    .getVerificationCode(phone)
                    .subscribe({
                        // A false result shows no message and starts no countdown, so the button
                        // stays usable.
                        if (it) {
                            startCountDown()
                        }
                    }, {
                        ToastCompat.showToast(context, "发送验证码失败：${it.message}", 0)
                    })
            }
        }else{
            ToastCompat.showToast(context, "请输入正确的手机号", 0)
        }
    }

    fun setViewModel(liveShowVM: LiveShowVM){
        this.liveShowVM = liveShowVM
    }

    override fun onStop() {
        super.onStop()
        // All three subscriptions are disposed before the binding is cleared, so no later emission
        // reaches a view.
        disposableOfSMSVerifyCode?.dispose()
        disposableOfCheckPhoneCode?.dispose()
        countDownSubscription?.dispose()
        _binding = null
    }

    private fun startCountDown(){
        // The first tick (0) arrives at once and then one per second, switched to the main thread
        // for view updates.
        countDownSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                // Tick 0 shows 60 and tick 59 shows 1. At tick 60 the count is 0, which stops the
                // timer and restores the button.
                val count = 60 - it.toInt()
                if(count == 0){
                    RxUtils.dispose(countDownSubscription)
                }
                showCountDown(count)
            }, { it.printStackTrace() })
    }

    private fun showCountDown(count: Int) {
        // At zero the button becomes clickable again with its default label and blue color.
        // Otherwise it shows the remaining seconds in grey and ignores taps.
        if (count == 0) {
            binding.tvGetVerifyCode.isClickable = true
            binding.tvGetVerifyCode.text = "获取验证码"
            binding.tvGetVerifyCode.setTextColor(ContextCompat.getColor(binding.tvGetVerifyCode.context, com.baijiayun.liveshow.ui.R.color.live_blue))
        } else {
            binding.tvGetVerifyCode.isClickable = false
            binding.tvGetVerifyCode.text = binding.tvGetVerifyCode.context.getString(com.baijiayun.liveshow.ui.R.string.bjy_show_phone_bind_count_down, count)
            binding.tvGetVerifyCode.setTextColor(Color.parseColor("#FF9E9E9E"))
        }
    }
}
