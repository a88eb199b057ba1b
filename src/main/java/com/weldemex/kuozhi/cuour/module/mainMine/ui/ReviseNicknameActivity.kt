package com.weldemex.kuozhi.cuour.module.mainMine.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.media3.extractor.mkv.f
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldemex.commonlib.util.filter.LengthFilter
import com.weldemex.commonlib.view.dialog.LoadDialog
import com.weldemex.kuozhi.R
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity
import com.weldemex.kuozhi.cuour.module.mainMine.contract.UpdateInfoContract
import com.weldemex.kuozhi.cuour.module.mainMine.presenter.UpdateInfoPresenter
import com.ralronex.common.activity.base.IPresenter
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.event.MessageEvent
import com.ralronex.common.network.shumei.ShuMeiUtils
import com.ralronex.common.network.shumei.bean.ShuMeiResponseBean
import com.ralronex.common.user.UserKT
import com.ralronex.common.user.UserManagerKT
import com.ralronex.common.utils.ToastUtil
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import java.nio.charset.Charset
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus

/**
 * Registered with ARouter under this path, so other screens open it by path rather than by class.
 */
@Route(path = "/weldemex/mine_info/revise_nickname")
class ReviseNicknameActivity : BaseToolbarActivity<UpdateInfoPresenter>(), View.OnClickListener, UpdateInfoContract.IUpdateInfoView {

    /**
     * The presenter gets this activity as its view, and it is the instance onClick uses to send
     * updateNickname.
     */
    override fun createPresenter(): IPresenter {
        return UpdateInfoPresenter(this)
    }

    lateinit var nicknameInput: EditText

    lateinit var reviseButton: Button

    /**
     * Created in initView; showMessage shows it and showError dismisses it, so the wait indicator
     * follows those two calls.
     */
    lateinit var loadDialog: LoadDialog

    override fun getLayoutId(): Int {
        return R.layout.activity_revise_nickname
    }

    override fun initView() {
        setToolbarTitle(getResources().getString(R.string.user_nickname))
        nicknameInput = findViewById(R.id.et_nickname)
        reviseButton = findViewById(R.id.btn_revise)
        loadDialog = LoadDialog.create(contextActivity)
        reviseButton.setOnClickListener(this)
        // LengthFilter with 18 as its argument filters each edit before the watcher below sees the
        // text.
        nicknameInput.setFilters(arrayOf<InputFilter>(LengthFilter(18)))

        nicknameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var editable = nicknameInput.getText().toString()
                //添加正则表达式
                val regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]"
                // For example "Ab c!中" becomes "Abc中", because the space and '!' fall outside the
                // kept set.
                val p = Pattern.compile(regEx)
                val m = p.matcher(editable)
                val str = m.replaceAll("").trim { it <= ' ' }
                // The field is only rewritten when something was removed. setText fires this
                // watcher again, but on that pass the text already matches, so it stops after one
                // round. The cursor is moved to the end of the cleaned text.
                if (!nicknameInput.getText().toString().equals(str)) {
                    nicknameInput.setText(str)
                    nicknameInput.setSelection(str.length)
                }
            }

            override fun afterTextChanged(s: Editable) {
                val text = nicknameInput.getText().toString()
                // Characters encoded in more than two bytes count as two
                var len = 0
                // With the default UTF-8 charset, an ASCII character counts 1 and a character from
                // the kept ideograph range counts 2, so "ab中" gives 4.
                if (!TextUtils.isEmpty(text)) {
                    for (c in text.toCharArray()) {
                        len += if (c.toString().toByteArray(Charset.defaultCharset()).size > 2) 2 else 1
                    }
                }
                // Any non-empty text gives a len of at least 1, so the button is enabled exactly
                // when the field has text.
                if (len >= 1) {
                    reviseButton.setEnabled(true)
                } else {
                    reviseButton.setEnabled(false)
                }
            }

        })
        // This is set after the watcher is attached, so the stored nickname is cleaned and the
        // button state is computed at once. The cursor then goes to the end.
        nicknameInput.setText(UserManagerKT.getUser().nickname)
        nicknameInput.setSelection(nicknameInput.text.length)
    }

    override fun initData() {

    }

    override fun showError(error: String?) {
        loadDialog.dismiss()
    }

    override fun showMessage(message: String?) {
        loadDialog.show()
    }

    /**
     * Takes the saved nickname from the response data and copies it into the cached user. It then
     * posts MessageEvent 37 and closes the page.
     */
    override fun onUpdateInfoSuccess(result: BaseEntity<Any?>?) {
        ToastUtil.showToast(0, getString(R.string.update_success))
        val nickname = (result?.data as UserKT).nickname
        UserManagerKT.updateUser(UserManagerKT.getUser().copy(nickname = nickname))
        EventBus.getDefault().post(MessageEvent<Any>(37))
        finish()
    }

    override fun onUpdateInfoError(error: String?) {
        ToastUtil.showToast(0, error)
    }

    override fun onClick(v: View?) {
        if (R.id.btn_revise == v?.id) {
            // Validation runs on f(nicknameInput): a result above 8 or below 1 only shows a toast
            // and sends nothing.
            if (f(nicknameInput) > 8) {
                ToastUtil.showToast(0, "昵称字数不符合要求")
                //昵称字数不符合要求
            } else if (f(nicknameInput) < 1) {
                //你还没有填写昵称
                ToastUtil.showToast(0, "你还没有填写昵称")
            } else {
                //数美上传接口
                ShuMeiUtils().apply {
                    this.requestShuMei(0, nicknameInput.text.toString())
                    shuMeiDataListener = object : ShuMeiUtils.ShuMeiDataListener {
                        override fun onResult(bean: ShuMeiResponseBean?) {
                            // A null bean or any code other than 1100 leaves the page as it is.
                            // With 1100, only riskLevel PASS sends the update; any other level
                            // posts MessageEvent 371 and closes the page without saving.
                            if (bean != null && bean.code == 1100) {
                                if (bean.riskLevel.equals("PASS")) {
                                    presenter.updateNickname(UserManagerKT.getAccessToken(), nicknameInput.text.toString())
                                } else {
                                    EventBus.getDefault().post(MessageEvent<Any>(371))
                                    this@ReviseNicknameActivity.finish()
                                }
                            }
                        }

                        override fun onError() {

                        }
                    }


                }
            }
        }
        // Runs after every click, whichever branch was taken, including when validation fails.
        CdpAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Each lifecycle override wraps its super call between the manager's pre and post hooks for
     * the same stage, so the order is always pre hook, framework call, post hook.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState)
    }

    public override fun onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this)
        super.onDestroy()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this)
    }

    public override fun onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this)
        super.onPause()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this)
    }

    public override fun onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this)
        super.onResume()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this)
    }

    public override fun onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this)
        super.onStart()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this)
    }

    public override fun onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this)
        super.onStop()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this)
    }

    companion object {
        const val UNSET_FLAG = 0
    }
}
