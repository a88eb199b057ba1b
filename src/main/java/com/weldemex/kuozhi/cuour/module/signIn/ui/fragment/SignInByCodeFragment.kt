/*
 * Runs sign-in by SMS code against an activity-scoped LoginViewModel that other sign-in pages can
 * share. Each edit of the phone field is copied into its phoneNumber, and its countdown LiveData
 * relabels and locks the send-code link. Text watchers enable the send-code link only when the
 * phone field has 11 or more characters, and the sign-in button only when the code field also has
 * 6 or more. A send-code tap checks the phone pattern and terms agreement, then starts
 * verification. A sign-in tap re-validates and passes a type map plus mobile, smsToken, code and
 * device model to loginViewModel.signIn.
 */
package com.weldemex.kuozhi.cuour.module.signIn.ui.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.weldemex.commonlib.view.ESClearEditText
import com.weldemex.kuozhi.R
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment
import com.ralronex.common.activity.base.IPresenter
import com.weldemex.kuozhi.cuour.common.OnClickUtils
import com.weldemex.kuozhi.cuour.module.signIn.ui.SwitchingCallbackAdapter
import com.weldemex.kuozhi.cuour.module.signIn.viewModel.LoginViewModel
import com.ralronex.common.utils.RexUtil
import com.ralronex.common.utils.ToastUtil
import com.ralronex.common.verification.VerificationCodeHelper
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

/**
 * 验证码登录入口
 */
class SignInByCodeFragment : BaseToolbarFragment<IPresenter>(), View.OnClickListener {
    /**
     * These views are bound in initView, and reading one earlier throws; setUserVisibleHint
     * therefore checks isInitialized first.
     */
    lateinit var mobileInput: ESClearEditText
    lateinit var codeInput: ESClearEditText
    lateinit var sendCodeView: TextView
    lateinit var signInButton: Button

    lateinit var loginViewModel: LoginViewModel

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // Scoped to the activity, so phoneNumber, agreedToTerms and smsToken are the same instance
        // seen by any fragment of that activity that asks the same way.
        loginViewModel = ViewModelProviders.of(requireActivity()).get(LoginViewModel::class.java)
        return inflater.inflate(R.layout.kt_fragment_signin_by_code, container, false)
    }

    override fun initView(view: View) {
        mobileInput = view.findViewById(R.id.et_mobile)
        codeInput = view.findViewById(R.id.et_code)
        sendCodeView = view.findViewById(R.id.tv_send_code)
        signInButton = view.findViewById(R.id.btn_signin)

        sendCodeView.setOnClickListener(this)
        signInButton.setOnClickListener(this)

        // A positive value shows the remaining seconds through again_get_code (42 is formatted
        // into that string) and disables the link. Zero or below restores the get_code label.
        loginViewModel.countDownSeconds.observe(viewLifecycleOwner,
            Observer<Int> { integer ->
                if (integer > 0) {
                    sendCodeView.text = String.format(
                        resources.getString(R.string.again_get_code), integer
                    )
                    sendCodeView.isEnabled = false
                } else {
                    sendCodeView.text = resources.getString(R.string.get_code)
                    // Only non-emptiness is checked here, so a 5-character phone re-enables the
                    // link when the countdown ends; onClick's pattern check still rejects it.
                    if (mobileInput.text.toString().isNotEmpty()) {
                        sendCodeView.isEnabled = true
                    }
                }
            })

        mobileInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Switches between 14sp regular while empty and 16sp bold once text exists.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    mobileInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    mobileInput.typeface = Typeface.DEFAULT
                } else {
                    mobileInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    mobileInput.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Counts characters, not digits; the exact pattern is enforced only on click.
                if (mobileInput.text.toString().length >= 11) {
                    // Comparing the label with get_code shows that no countdown is running; while
                    // the label shows seconds, typing cannot re-enable the link.
                    if (sendCodeView.text.toString() == resources.getString(R.string.get_code)) {
                        sendCodeView.isEnabled = true
                    }
                    if (codeInput.text.toString().length >= 6) {
                        signInButton.isEnabled = true
                    } else {
                        signInButton.isEnabled = false
                    }
                } else {
                    sendCodeView.isEnabled = false
                    signInButton.isEnabled = false
                }
                // Every edit is stored, valid or not, so sign-in and any sharing page read the
                // same number.
                loginViewModel.phoneNumber = s.toString()
            }
        })

        codeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    codeInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    codeInput.typeface = Typeface.DEFAULT
                } else {
                    codeInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    codeInput.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Same rule as the phone watcher, checked from this side, so the button state is
                // right whichever field was edited last.
                if (codeInput.text.toString().length >= 6 && mobileInput.text.toString().length >= 11) {
                    signInButton.isEnabled = true
                } else {
                    signInButton.isEnabled = false
                }
            }
        })
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_send_code) {
            // Requires exactly 11 digits starting with 1: "13800000000" passes, while
            // "23800000000" and "1380000000" fail.
            val isMobileEntered = RexUtil.matchesRegex(mobileInput.text.toString(),
                "^[1]\\d{10}$")
            if (!isMobileEntered) {
                ToastUtil.showToast(0, resources.getString(R.string.mobile_format_error))
                // Early returns track the click themselves because they skip the trackViewOnClick
                // at the end of onClick.
                CdpAutoTrackHelper.trackViewOnClick(v)
                return
            }

            // 检查用户协议勾选状态
            if (!loginViewModel.agreedToTerms) {
                ToastUtil.showToast(0, "请先勾选同意「用户服务协议」")
                CdpAutoTrackHelper.trackViewOnClick(v)
                return
            }

            // The verification result goes to the adapter built from this fragment and 1; sign-in
            // later reads smsToken from the view model.
            VerificationCodeHelper.startVerification(activity, SwitchingCallbackAdapter(this, 1))
        } else if (v.id == R.id.btn_signin) {
            // The throttle runs before anything else, so a rejected repeat tap neither hides the
            // keyboard nor validates.
            if (!OnClickUtils.getInstance().isClickAllowed()) {
                CdpAutoTrackHelper.trackViewOnClick(v)
                return
            }

            val inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(mobileInput.windowToken, 0)

            val smsCode = codeInput.text.toString()
            // Checks the view model's copy, which the phone watcher keeps equal to the field text.
            if (!RexUtil.matchesRegex(loginViewModel.phoneNumber, "^[1]\\d{10}$")) {
                ToastUtil.showToast(0, "手机号格式不正确")
            } else if (smsCode.length < 6) {
                ToastUtil.showToast(0, "请输入正确验证码")
            } else {
                val signInType = mapOf(Pair("type", "sms"))
                val params = mapOf(
                    Pair("mobile", loginViewModel.phoneNumber),
                    Pair("smsToken", loginViewModel.smsToken),
                    Pair("smsCode", smsCode),
                    Pair("deviceFactory", Build.MODEL)
                )
                loginViewModel.signIn(signInType, params)
            }
        }

        CdpAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * When the page becomes visible, the phone typed on another page sharing the view model is
     * copied in. The guard covers a hint arriving before createView or initView have run. The
     * setText call re-fires the watcher, which writes the same value back.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (::mobileInput.isInitialized && ::loginViewModel.isInitialized) {
                if (mobileInput.text == null ||
                    loginViewModel.phoneNumber != mobileInput.text.toString()
                ) {
                    mobileInput.setText(loginViewModel.phoneNumber)
                }
            }
        }
    }
}
