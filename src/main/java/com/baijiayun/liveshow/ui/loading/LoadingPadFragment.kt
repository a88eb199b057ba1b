/*
 * Shows the pad loading screen while a live room starts, with a progress bar animated toward each
 * launch step, a back control that finishes the host activity, and a tech-support line.
 * onCreateView inflates the binding that init later reads. The owner drives progress by calling
 * onLaunchSteps with the current and total step counts.
 */
package com.baijiayun.liveshow.ui.loading

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar

import com.baijiayun.livecore.LiveSDK
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.databinding.BjyShowFragmentLoadingPadBinding
import com.baijiayun.liveuibase.base.BasePadFragment
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

class LoadingPadFragment : BasePadFragment() {

    companion object {

        fun newInstance(): LoadingPadFragment = LoadingPadFragment()
    }

    private lateinit var mBinding: BjyShowFragmentLoadingPadBinding

    private lateinit var progressBar: ProgressBar

    private var animator: ObjectAnimator? = null

    override fun getLayoutId(): Int {
        return R.layout.bjy_show_fragment_loading_pad
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun init(view: View) {
        super.init(view)
        progressBar = view.findViewById(R.id.fragment_loading_pb)
        // Registered on the root so that touches on empty areas stop here, while child controls
        // such as the back button still get their clicks first.
        view.setOnTouchListener(::consumeTouch)

        mBinding.fragmentLoadingBack.setOnClickListener {
            activity?.finish()
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
        // The initial visibility comes from the global SDK flag, and onLaunchSteps may override it
        // at step 2.
        mBinding.tvFragmentLoadingTechSupport.visibility = if (showTechSupport()) View.VISIBLE else View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = BjyShowFragmentLoadingPadBinding.inflate(layoutInflater)
        return mBinding.root
    }

    // Swallows all touches so they don't reach views underneath the loading screen
    private fun consumeTouch(view: View, event: MotionEvent): Boolean {
        return true
    }

    fun onLaunchSteps(step: Int, totalStep: Int) {
        val from: Int = progressBar.progress
        // Integer percentage of steps done, for example step 3 of 4 gives 300 / 4 = 75. A
        // totalStep of 0 throws ArithmeticException.
        val to = step * 100 / totalStep
        // A running animation is cancelled so that only one animator writes progress, and the new
        // one starts from whatever value the old one reached.
        animator?.apply {
            if (isRunning) cancel()
        }
        animator = ObjectAnimator.ofInt(progressBar, "progress", from, to).also {
            it.duration = 400
            it.interpolator = AccelerateDecelerateInterpolator()
            it.start()
        }

        if (step == 2) {
            // When the room has no partner config, the default of 1 keeps the support line hidden,
            // and only an explicit 0 shows it.
            val hideSupport: Int = routerViewModel.liveRoom.partnerConfig?.hideBJYSupportMessage
                ?: 1
            mBinding.tvFragmentLoadingTechSupport?.visibility =
                if (hideSupport == 0) View.VISIBLE else View.GONE
        }
    }

    fun showTechSupport(): Boolean = LiveSDK.SHOW_LIVE_SHOW_TECH_SUPPORT
}
