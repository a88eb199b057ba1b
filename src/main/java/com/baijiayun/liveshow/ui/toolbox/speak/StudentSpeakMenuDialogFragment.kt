/*
 * A bottom sheet that lets a student choose how to go on mic: with video and audio, or with audio
 * only. Either choice writes the video and audio flags into the shared RouterViewModel, sets
 * speakStatus to 1 and closes the dialog. Cancel and taps on the container only close it and leave
 * the flags unchanged. The binding is made in onCreateView, so the listeners set in onViewCreated
 * depend on that order.
 */
package com.baijiayun.liveshow.ui.toolbox.speak

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.databinding.BjyShowSpeakMenuBinding
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

/**
 * 上麦方式选择对话框
 */
class StudentSpeakMenuDialogFragment(private val routerViewModel: RouterViewModel) : BaseDialogFragment() {
    private lateinit var mBinding: BjyShowSpeakMenuBinding

    override fun getLayoutId() = R.layout.bjy_show_speak_menu
    override fun init(savedInstanceState: Bundle?, viewNeedBindView: Bundle?) {
        hideTitleBar()
        contentBackgroundColor(ContextCompat.getColor(contextReference, com.baijiayun.liveuibase.R.color.base_transparent))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        // Binds to contentView, which the super call has set up; onViewCreated reads mBinding, so
        // this must run first.
        mBinding = BjyShowSpeakMenuBinding.bind(contentView)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.speakMenuCancelButton.setOnClickListener { onCancelClicked(it) }
        mBinding.speakMenuContainer.setOnClickListener { onContainerClicked(it) }
        mBinding.speakMenuVideoButton.setOnClickListener { onVideoAudioOnClicked(it) }
        // The audio button goes to onVideoOffClicked, which turns video off and keeps audio on.
        mBinding.speakMenuAudioButton.setOnClickListener { onVideoOffClicked(it) }
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.gravity = Gravity.BOTTOM
        windowParams.windowAnimations = R.style.BJYShowLiveBaseSendMsgDialogAnim
    }

    private fun onCancelClicked(v: View) {
        // dismissAllowingStateLoss does not throw if the fragment state has already been saved.
        dismissAllowingStateLoss()
        CdpAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onContainerClicked(v: View) {
        dismissAllowingStateLoss()
        CdpAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onVideoAudioOnClicked(v: View) {
        routerViewModel.videoOn = true
        routerViewModel.audioOn = true
        // The flags are written before speakStatus changes, so an observer that reacts to
        // speakStatus already sees the new video and audio choice.
        routerViewModel.speakStatus.value = 1
        dismissAllowingStateLoss()
        CdpAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onVideoOffClicked(v: View) {
        routerViewModel.videoOn = false
        routerViewModel.audioOn = true
        routerViewModel.speakStatus.value = 1
        dismissAllowingStateLoss()
        CdpAutoTrackHelper.trackViewOnClick(v)
    }

}
