/*
 * Shows a full-screen error page whose text and button behaviour come from an ErrorFragmentModel
 * held at activity scope. init copies the model's content and title into the binding and picks the
 * retry label from handlerWay. It also shows the partner's custom exception message when one is
 * set. Retry maps the same handlerWay to an action: finish the activity, set
 * routerViewModel.actionReEnterRoom to false, or post actionDismissError. init reads mBinding,
 * which is assigned only in onCreateView.
 */
package com.baijiayun.liveshow.ui.error

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.databinding.BjyShowFragmentPadErrorBinding
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.error.ErrorFragmentModel
import com.baijiayun.liveuibase.error.ErrorType

class LiveShowErrorFragment : BasePadFragment() {
    private lateinit var errorModel: ErrorFragmentModel
    lateinit var mBinding: BjyShowFragmentPadErrorBinding

    override fun getLayoutId(): Int =
        R.layout.bjy_show_fragment_pad_error

    @SuppressLint("ClickableViewAccessibility")
    override fun init(view: View) {
        super.init(view)
        activity?.let {
            // The model comes from the activity's ViewModelStore, so it outlives this fragment and
            // is shared by anything using the same activity; the factory only runs when no
            // instance exists yet.
            errorModel = ViewModelProvider(
                it,
                BaseViewModelFactory {
                    ErrorFragmentModel()
                }
            ).get(ErrorFragmentModel::class.java)

            mBinding.fragmentErrorReason.text = errorModel.content
            // When the live room is not initialized, the suggestion view keeps whatever visibility
            // the layout gives it.
            if (routerViewModel.isLiveRoomInitialized) {
                if (!TextUtils.isEmpty(routerViewModel.liveRoom.partnerConfig?.customerDefaultExceptionMessage)) {
                    // The suggestion is shown only when the partner message is non-empty and the
                    // model also asks for tech contact; otherwise it is hidden.
                    if (errorModel.shouldShowTechContact) {
                        mBinding.fragmentErrorSuggestion.visibility = View.VISIBLE
                        mBinding.fragmentErrorSuggestion.text = routerViewModel.liveRoom.partnerConfig?.customerDefaultExceptionMessage ?: ""
                    } else {
                        mBinding.fragmentErrorSuggestion.visibility = View.GONE
                    }
                } else {
                    mBinding.fragmentErrorSuggestion.visibility = View.GONE
                }
            }
            mBinding.fragmentErrorTitle.text = errorModel.title
            when (errorModel.handlerWay) {
                ErrorType.ERROR_HANDLE_FINISH -> {
                    mBinding.fragmentErrorRetry.text =
                        getString(com.baijiayun.liveuibase.R.string.base_live_i_know)
                }
                // A conflict replaces the model's title, which was set just above, with a fixed
                // string.
                ErrorType.ERROR_HANDLE_CONFLICT -> {
                    mBinding.fragmentErrorTitle.text =
                        getString(R.string.live_show_teacher_in)
                    mBinding.fragmentErrorRetry.text = getString(com.baijiayun.liveuibase.R.string.base_live_retry)
                }
                else -> {
                    mBinding.fragmentErrorRetry.text = getString(R.string.bjy_base_retry)
                }
            }
            // 拦截触摸事件，避免穿透到下层视图
            view.setOnTouchListener { _: View?, _: MotionEvent? -> true }
            // This depends on a global SDK flag, not on the error model.
            mBinding.tvLogo.visibility = if (showTechSupport()) View.VISIBLE else View.GONE
            mBinding.fragmentErrorRetry.setOnClickListener { retry() }
            mBinding.fragmentErrorBack.setOnClickListener { onBack() }
        }
    }

    fun onBack() {
        activity?.finish()
    }

    fun retry() {
        // RECONNECT, REENTER and CONFLICT all post the same false value to actionReEnterRoom.
        // FINISH closes the activity just as onBack does, and any other handling posts
        // actionDismissError.
        when (errorModel.handlerWay) {
            ErrorType.ERROR_HANDLE_FINISH -> {
                activity?.finish()
            }
            ErrorType.ERROR_HANDLE_RECONNECT -> {
                routerViewModel.actionReEnterRoom.value = false
            }
            ErrorType.ERROR_HANDLE_REENTER -> {
                routerViewModel.actionReEnterRoom.value = false
            }
            ErrorType.ERROR_HANDLE_CONFLICT -> {
                routerViewModel.actionReEnterRoom.value = false
            }
            else -> {
                routerViewModel.actionDismissError.value = Unit
            }
        }
    }

    fun showTechSupport(): Boolean {
        return LiveSDK.SHOW_LIVE_SHOW_TECH_SUPPORT
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // mBinding is assigned only here, so init must not run before this view is created.
        mBinding = BjyShowFragmentPadErrorBinding.inflate(layoutInflater)
        return mBinding.root
    }
}
