/*
 * Shows a full-screen error panel whose text and button behaviour come from an ErrorViewModel
 * scoped to the host activity, and sends button presses back to that activity. Whoever shows the
 * panel fills the same model through init, and onViewCreated fetches that instance. It binds the
 * model and the fragment itself into the data-binding layout, so the layout can use
 * checkVisibility, onPositive and onNegative. The host activity must implement AsCameraListener.
 * The lifecycle overrides only forward events to FragmentTrackHelper.
 */
package com.baijiayun.liveuibase.ascamera.error

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.ascamera.AsCameraListener
import com.baijiayun.liveuibase.databinding.UibaseFragmentErrorBinding
import com.baijiayun.liveuibase.R
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper

class ErrorFragment : Fragment() {

    private lateinit var errorModel: ErrorViewModel

    /**
     * The cast runs on first use, so the host activity must implement AsCameraListener by the time
     * a button is pressed.
     */
    private val listener: AsCameraListener by lazy {
        activity as AsCameraListener
    }

    /**
     * An empty string gives GONE and any other text gives VISIBLE, so a blank label hides its
     * view.
     */
    fun checkVisibility(content: String): Int {
        return if (TextUtils.isEmpty(content)) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.uibase_fragment_error, container, false)
    }

    enum class ErrorType {
        ERROR_HANDLE_RECONNECT,
        ERROR_HANDLE_REENTER,
        ERROR_HANDLE_NOTHING,
        ERROR_HANDLE_CONFILICT,
        ERROR_HANDLE_FINISH
    }

    fun onNegative() {
        activity?.finish()
    }

    /**
     * errorModel is set only in onViewCreated, so this must not run before that. RECONNECT,
     * REENTER and CONFILICT all re-enter the room with the inverse of isReconnect(). NOTHING only
     * closes the error panel, and FINISH closes the activity.
     */
    fun onPositive() {
        when (errorModel.handlerWay) {
            ErrorType.ERROR_HANDLE_RECONNECT,
            ErrorType.ERROR_HANDLE_REENTER -> {
                listener.reEnterRoom(false, !listener.isReconnect())
            }
            ErrorType.ERROR_HANDLE_NOTHING -> {
                listener.dismissErrorDlg()
            }
            ErrorType.ERROR_HANDLE_CONFILICT -> {
                listener.reEnterRoom(false, !listener.isReconnect())
            }
            ErrorType.ERROR_HANDLE_FINISH -> {
                activity?.finish()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Uses the activity as the owner, so this returns the instance the caller already
            // configured. The factory runs only when none exists yet.
            errorModel = ViewModelProvider(it, BaseViewModelFactory { ErrorViewModel() }).get(ErrorViewModel::class.java)
            // Returns null if the view is not a data-binding layout, in which case the apply block
            // is skipped.
            val bind = DataBindingUtil.bind<UibaseFragmentErrorBinding>(view)
            bind?.apply {
                lifecycleOwner = this@ErrorFragment
                errorModel = this@ErrorFragment.errorModel
                errorFragment = this@ErrorFragment
            }
            // 拦截事件，防止冲到后面
            view.setOnTouchListener { _, _ -> true }
            this.view!!.findViewById<ConstraintLayout>(R.id.base_error_main_container)
                .background = ThemeDataUtil.getCommonWindowBg(context)
        }
        // Runs even when there is no activity, so tracking is reported either way.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
