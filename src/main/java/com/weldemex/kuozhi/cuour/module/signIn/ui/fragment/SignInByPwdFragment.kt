/*
 * Runs password sign-in against the same activity-scoped LoginViewModel as the code page, so a
 * phone number typed on either page follows to the other. Watchers copy each phone edit into
 * phoneNumber and show the visibility toggle only while a password is present. They also enable
 * sign-in only when the phone field has 11 or more characters and the password 6 or more. On a
 * sign-in tap, the code throttles, checks terms agreement and the phone pattern, then transforms
 * the password using the phone and API host. It adds a seconds timestamp, signs the sorted
 * parameter values with MD5 and calls loginViewModel.signIn. The forgot-password link navigates by
 * route path.
 */
package com.weldemex.kuozhi.cuour.module.signIn.ui.fragment

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import app.compose.concatPair
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.baijiayun.audio.LiveRoomHelper
import com.weldemex.commonlib.view.ESClearEditText
import com.weldemex.kuozhi.R
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment
import com.ralronex.common.activity.base.IPresenter
import com.weldemex.kuozhi.cuour.common.OnClickUtils
import com.weldemex.kuozhi.cuour.module.signIn.viewModel.LoginViewModel
import com.ralronex.common.env.AppServerConfig
import com.ralronex.common.utils.DigestUtils
import com.ralronex.common.utils.RexUtil
import com.ralronex.common.utils.ToastUtil
import com.ralronex.common.utils.encrypt.XXTEA
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import java.util.TreeMap

/**
 * 密码登录入口
 */
class SignInByPwdFragment : BaseToolbarFragment<IPresenter>(), View.OnClickListener {
    lateinit var mobileInput: ESClearEditText
    lateinit var pwdInput: ESClearEditText
    lateinit var pwdToggle: CheckBox
    lateinit var signInButton: Button
    lateinit var forgetPwdView: TextView

    /**
     * Obtained from requireActivity() in createView, so it is the instance shared with the code
     * page when both belong to one activity.
     */
    lateinit var loginViewModel: LoginViewModel;

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        loginViewModel = ViewModelProviders.of(requireActivity()).get(LoginViewModel::class.java)
        return inflater.inflate(R.layout.fragment_signin_by_pwd, container, false)
    }

    override fun initView(view: View) {
        mobileInput = view.findViewById(R.id.et_mobile)
        pwdInput = view.findViewById(R.id.et_pwd)
        pwdToggle = view.findViewById(R.id.cb_pwd_switch)
        signInButton = view.findViewById(R.id.btn_signin)
        forgetPwdView = view.findViewById(R.id.tv_forget_pwd)

        signInButton.setOnClickListener(this)
        forgetPwdView.setOnClickListener(this)

        loginViewModel.countDownSeconds.observe(viewLifecycleOwner,
            Observer<Int> { })
        // A checked box shows the password as plain text and an unchecked box masks it. Each
        // branch swaps the transformation method, redraws, and places the cursor after the last
        // character so editing continues at the end.
        pwdToggle.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                pwdInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
                pwdInput.postInvalidate()
                val input = pwdInput.text
                if (input != null) {
                    Selection.setSelection(input, input.length)
                }
            } else {
                pwdInput.transformationMethod = PasswordTransformationMethod.getInstance()
                pwdInput.postInvalidate()
                val input = pwdInput.text
                pwdInput.setSelection(input!!.length)
            }
            // Tracked here because toggle changes do not pass through onClick.
            CdpAutoTrackHelper.trackViewOnClick(buttonView)
        }

        mobileInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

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
                // The button needs at least 11 phone characters and 6 password characters; the
                // pattern itself is only checked on click.
                if (mobileInput.text.toString().length >= 11) {
                    if (pwdInput.text.toString().length >= 6) {
                        signInButton.isEnabled = true
                    } else {
                        signInButton.isEnabled = false
                    }
                } else {
                    signInButton.isEnabled = false
                }
                // Stored on every edit so the code page and the click handler read the same value.
                loginViewModel.phoneNumber = s.toString()
            }
        })
        pwdInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    pwdInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    pwdInput.typeface = Typeface.DEFAULT
                } else {
                    pwdInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    pwdInput.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }

            override fun afterTextChanged(s: Editable) {
                // The toggle appears once there is one character; GONE also frees its layout space
                // when the field is empty.
                if (pwdInput.text.toString().length > 0) {
                    pwdToggle.visibility = View.VISIBLE
                } else {
                    pwdToggle.visibility = View.GONE
                }

                // Mirrors the phone watcher's rule so the button state holds whichever field
                // changed last.
                if (pwdInput.text.toString().length >= 6) {
                    if (mobileInput.text.toString().length >= 11) {
                        signInButton.isEnabled = true
                    } else {
                        signInButton.isEnabled = false
                    }
                } else {
                    signInButton.isEnabled = false
                }
            }
        })
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_signin) {
            val inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Unlike the code page, the keyboard is hidden before the throttle check, so even a
            // rejected tap dismisses it.
            inputMethodManager.hideSoftInputFromWindow(mobileInput.windowToken, 0)

            if (!OnClickUtils.getInstance().isClickAllowed()) {
                CdpAutoTrackHelper.trackViewOnClick(v)
                return
            }

            // 检查用户协议勾选状态
            if (!loginViewModel.agreedToTerms) {
                ToastUtil.showToast(0, "请先勾选同意「用户服务协议」")
                CdpAutoTrackHelper.trackViewOnClick(v)
                return
            }

            // The field text is checked here and phoneNumber again below; the watcher keeps them
            // equal, so the later phone-format toast shows only if they differ.
            val isMobileEntered = RexUtil.matchesRegex(mobileInput.text.toString(),
                "^[1]\\d{10}$")
            if (!isMobileEntered) {
                ToastUtil.showToast(0, resources.getString(R.string.mobile_format_error))
                CdpAutoTrackHelper.trackViewOnClick(v)
                return
            }

            val password = pwdInput.text.toString()

            if (!RexUtil.matchesRegex(loginViewModel.phoneNumber, "^[1]\\d{10}$")) {
                ToastUtil.showToast(0, "手机号格式不正确")
            } else if (password.isEmpty()) {
                // Only emptiness is checked here, while the button itself needs 6 or more
                // characters.
                ToastUtil.showToast(0, "请输入密码")
            } else {
                // 加密密码
                val mixedPwd: String = concatPair(password,
                    loginViewModel.phoneNumber)
                val host = Uri.parse(AppServerConfig.getApiBaseUrl()).host
                val encryptedPwd: String = XXTEA.decryptToBase64(mixedPwd, host)
                val signInType = mapOf(
                    Pair("type", "passwordtwo")
                )
                val params = mapOf(
                    Pair("mobile", loginViewModel.phoneNumber),
                    Pair("encrypt_password", encryptedPwd),
                    Pair("deviceFactory", Build.MODEL),
                    Pair("timestamp", (System.currentTimeMillis() / 1000).toString())
                ).toMutableMap()

                // 计算签名：按键排序后拼接各参数值
                val sortedMap = TreeMap(params)
                val signBuilder = StringBuffer("YOUR_SIGN_SALT")
                for ((_, value) in sortedMap.entries) {
                    signBuilder.append("&").append(value)
                }
                val sign: String = DigestUtils.md5String(signBuilder.toString())
                // Added after hashing, so the signature covers the four other entries but not
                // itself.
                params.put("sign", sign)

                loginViewModel.signIn(signInType, params)
            }
        } else if (v.id == R.id.tv_forget_pwd) {
            // Opens the recover_pwd route on the attached activity through a postcard.
            LiveRoomHelper.buildPostcard("/weldemex/recover_pwd").navigation(attachedActivity)
        }

        // Reached by every path that does not return early, including failed validation toasts and
        // the forgot-password link.
        CdpAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Same resync as the code page. The isInitialized guard covers a hint arriving before the
     * views exist, and setText re-fires the watcher, which stores the same number again.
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
