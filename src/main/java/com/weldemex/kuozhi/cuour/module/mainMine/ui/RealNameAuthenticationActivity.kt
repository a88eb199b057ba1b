/*
 * An activity that collects an identity document type, a name and a document number, has the user
 * type the name and number a second time, and submits them only when both entries match. initData
 * loads the current certification state through the Retrofit API on an IO thread and passes the
 * result to the view model on the main thread. State, messages and loading changes come back to
 * the screen through the LiveData observers that initView registers. The lateinit view model and
 * dialog used by initData are assigned in initView, so initView has to run first or the access
 * throws. authStep, pendingName and pendingNumber make a two-step flow: step 0 stores the first
 * entries, step 1 compares against them, and restoreInputState returns to step 0.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.f_2
import com.alibaba.android.arouter.facade.annotation.Route
import com.baijiayun.groupclassui.window.group.d_2
import com.baijiayun.liveshow.ui.MultiCallbackHandler
import com.weldemex.commonlib.util.IDCard
import com.weldemex.commonlib.view.dialog.LoadDialog
import com.weldemex.commonlib.view.dialog.StaticInitAction
import com.weldemex.kuozhi.R
import com.weldemex.kuozhi.cuour.api.RetrofitApi
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity
import com.weldemex.kuozhi.cuour.module.mainMine.bean.AuthState
import com.weldemex.kuozhi.cuour.module.mainMine.bean.toMap
import com.weldemex.kuozhi.cuour.module.mainMine.model.AuthenticationViewModel
import com.weldemex.kuozhi.cuour.module.mainMine.model.RequestAuthResultSubscriber
import com.weldemex.kuozhi.cuour.module.mainMine.model.SubmitAuthInfoSubscriber
import com.ralronex.common.activity.base.IPresenter
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.utils.KeyboardUtil
import com.ralronex.common.utils.ToastUtil
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Route(path = "/weldemex/realname_authentication")
class RealNameAuthenticationActivity : BaseToolbarActivity<IPresenter>(), View.OnClickListener {
    companion object {
        /**
         * First-entry step; restoreInputState always resets authStep to this value.
         */
        const val DEFAULT_STATE = 0
    }

    lateinit var viewModel: AuthenticationViewModel

    lateinit var loadDialog: LoadDialog

    //重新认证时，会先录入一次姓名和证件号
    //此时之前用户输入的姓名和证件号就存在这里
    private var pendingName: String? = null
    private var pendingNumber: String? = null

    //第一次认证 0
    //第二次确认 1
    var authStep: Int = DEFAULT_STATE

    lateinit var submitBtnContainer: View

    lateinit var authProgressBar: SeekBar

    lateinit var idTypeInput: TextView

    lateinit var nameInput: EditText

    lateinit var numberInput: EditText

    lateinit var submitBtn: TextView

    override fun getLayoutId() = R.layout.kt_activity_real_name_authentication

    override fun initData() {
        loadDialog.show()
        // The request result goes to RequestAuthResultSubscriber, which receives the view model;
        // StaticInitAction runs when the stream completes or fails.
        ApiUtil.getInstance().createApi(RetrofitApi::class.java)
            .getUserCertAuthState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(StaticInitAction(0))
            .subscribe(RequestAuthResultSubscriber(viewModel))
    }

    override fun initView() {
        viewModel = ViewModelProviders.of(this).get(AuthenticationViewModel::class.java)
        loadDialog = LoadDialog.create(contextActivity)
        authProgressBar = findViewById(R.id.authProgressBar)
        // Disabled so the user cannot drag it; the code only sets it to 0 or 50 to show which step
        // is active.
        authProgressBar.isEnabled = false
        idTypeInput = findViewById(R.id.idTypeInput)
        nameInput = findViewById(R.id.nameInput)
        numberInput = findViewById(R.id.numberInput)
        findViewById<View>(R.id.toolbar_back).setOnClickListener(this)
        idTypeInput.setOnClickListener(this)
        // The listener returns true for every action and so consumes them all; only IME Done
        // submits, which behaves the same as the submit button.
        numberInput.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitAuthentication()
            }
            true
        })
        submitBtn = findViewById(R.id.submitBtn)
        submitBtn.setOnClickListener(this)
        submitBtnContainer = findViewById(R.id.submitBtnContainer)

        // One filter instance is shared by both fields, and assigning the array replaces any
        // filters those fields already had.
        val noEmojiInputFilter = d_2(1)
        nameInput.filters = arrayOf<InputFilter>(noEmojiInputFilter)
        numberInput.filters = arrayOf<InputFilter>(noEmojiInputFilter)

        viewModel.authStateLiveData.observe(this, Observer(RealNameAuthenticationObserver(this, 0)))
        viewModel.messageLiveData.observe(this, Observer { f_2(this).invoke(it) })
        viewModel.loadingLiveData.observe(this, Observer(RealNameAuthenticationObserver(this, 1)))
    }

    override fun onBackPressed() {
        // During confirmation, back returns to the first step with the earlier entries restored,
        // and the screen stays open.
        if (authStep == 1) {
            restoreInputState(1)
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.toolbar_back -> {
                onBackPressed()
            }
            R.id.idTypeInput -> {
                val typeList = viewModel.typeList.map {
                    it.value
                }
                // This is the position of the shown label among the type labels, or -1 when
                // nothing matches.
                val currentIndex = typeList.indexOf(idTypeInput.text)
                val selectDialog = IdCardTypeSelectDialog(this, currentIndex, ArrayList(typeList), MultiCallbackHandler(this, 27))
                selectDialog.show()
            }
            R.id.submitBtn -> {
                submitAuthentication()
            }
        }
        // Tracking runs after every click, including ids that none of the branches handle.
        CdpAutoTrackHelper.trackViewOnClick(view)
    }

    private fun submitAuthentication() {
        val idType = idTypeInput.text.toString()
        val name = nameInput.text.toString()
        val idNumber = numberInput.text.toString()
        // The checks run in the order type, name, number, and the first empty field stops
        // submission. In step 1 the prompts add "再次" (again).
        if (idType.isNullOrEmpty()) {
            ToastUtil.showToast(0, "请选择证件类型")
            return
        }
        if (name.isNullOrEmpty()) {
            ToastUtil.showToast(0, "请${if (authStep == 1) "再次" else ""}输入姓名")
            return
        }
        if (idNumber.isNullOrEmpty()) {
            ToastUtil.showToast(0, "请${if (authStep == 1) "再次" else ""}输入证件号")
            return
        }
        // typeList is filtered as a map to find the key whose label equals the shown text. The
        // result falls back to 0 when no label matches.
        val typeId = viewModel.typeList.filter {
            idTypeInput.text.toString() == it.value
        }.keys.firstOrNull() ?: 0

        // Only type 1 gets the IDCard.isValid check; other types accept any non-empty number.
        if (typeId == 1 && !IDCard.isValid(idNumber)) {
            ToastUtil.showToast(0, "身份证号码不合法")
            return
        }
        // The name is compared first. A name mismatch restores the fields with focus on the name,
        // and a number mismatch puts focus on the number. In both cases the user is back at step
        // 0.
        if (authStep == 1) {
            if (pendingName != name) {
                restoreInputState(1)
                ToastUtil.showToast(0, "两次输入的姓名不一致")
                return
            }
            if (pendingNumber != idNumber) {
                restoreInputState(2)
                ToastUtil.showToast(0, "两次输入的证件号不一致")
                return
            }
            loadDialog.show()
            // The record is built from the confirmed values and sent as a map, and
            // SubmitAuthInfoSubscriber receives both the view model and this record.
            val authInfo = AuthState(typeId, name, idNumber, 1)
            ApiUtil.getInstance().createApi(RetrofitApi::class.java)
                .saveUserCert(authInfo.toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(StaticInitAction(0))
                .subscribe(SubmitAuthInfoSubscriber(viewModel, authInfo))
        } else {
            // The first entry is kept for comparison, the fields are cleared for re-entry, and the
            // flow moves to step 1.
            pendingName = name
            pendingNumber = idNumber
            authProgressBar.progress = 50
            submitBtn.text = "确认提交"
            // The type is locked so both entries share one document type. restoreInputState
            // unlocks it.
            idTypeInput.isEnabled = false
            nameInput.text.clear()
            numberInput.text.clear()
            KeyboardUtil.showKeyboard(this, nameInput)
            authStep = 1
        }
    }

    /**
     * @param type 1：焦点回到姓名输入框，其他：焦点回到证件号输入框
     */
    private fun restoreInputState(type: Int) {
        // The first entries are restored into the fields, which undoes every UI change made when
        // entering step 1.
        authProgressBar.progress = 0
        submitBtn.text = "立即提交"
        idTypeInput.isEnabled = true
        nameInput.setText(pendingName)
        numberInput.setText(pendingNumber)
        if (type == 1) {
            // The cursor is placed at the end of the restored text, or at 0 when nothing was
            // stored.
            nameInput.setSelection(pendingName?.length ?: 0)
            nameInput.requestFocus()
        } else {
            numberInput.setSelection(pendingNumber?.length ?: 0)
            numberInput.requestFocus()
        }
        // These are cleared after restoring, so the next step-0 submit stores fresh values.
        pendingName = null
        pendingNumber = null
        authStep = DEFAULT_STATE
    }

    //性能监控的生命周期回调
    override fun onCreate(savedInstanceState: Bundle?) {
        // Each lifecycle override brackets the super call with pre and post notifications to
        // EnhancedActivityLifeCycleManager, in that order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState)
    }

    override fun onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this)
        super.onDestroy()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this)
    }

    override fun onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this)
        super.onPause()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this)
    }

    override fun onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this)
        super.onResume()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this)
    }

    override fun onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this)
        super.onStart()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this)
    }

    override fun onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this)
        super.onStop()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this)
    }
}
