/*
 * Presents a full-width bottom dialog for one student's video that shows the user's name and
 * offers publish, close and cancel actions. Every action, and a tap on the surrounding container,
 * dismisses the dialog. Only the close action first calls the speak queue's controlRemoteUser for
 * that user, with both flags false. In a mixed-stream class the publish button and its divider are
 * hidden.
 */
package com.baijiayun.liveshow.ui.mainvideopanel

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.databinding.BjyShowStudentVideoMenuFragmentBinding
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

/**
 * Both values are passed in directly and are read when the view is created and inside the click
 * handlers.
 */
class StudentVideoMenuDialogFragment(private val routerViewModel: RouterViewModel,
                                     private val mediaModel: IMediaModel) : BaseDialogFragment() {

    private lateinit var mBinding: BjyShowStudentVideoMenuFragmentBinding

    override fun getLayoutId(): Int {
        return R.layout.bjy_show_student_video_menu_fragment
    }

    override fun init(savedInstanceState: Bundle?, args: Bundle?) {
        hideTitleBar()
        // A transparent content background lets the menu layout supply its own look.
        contentBackgroundColor(ContextCompat.getColor(contextReference, com.baijiayun.liveuibase.R.color.base_transparent))
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowParams.gravity = Gravity.BOTTOM
        windowParams.windowAnimations = R.style.BJYShowLiveBaseSendMsgDialogAnim
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The binding is built from the base class's contentView, not from the view that is
        // returned.
        mBinding = BjyShowStudentVideoMenuFragmentBinding.bind(contentView)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //混合流: 隐藏发布按钮
        if (routerViewModel.liveRoom.speakQueueVM.isMixStreamClass) {
            mBinding.studentVideoMenuPublishButton.visibility = View.GONE
            mBinding.studentVideoMenuDividerLine3.visibility = View.GONE
        }

        mBinding.studentVideoMenuUserNameTv.text = mediaModel.user.name
        mBinding.studentVideoMenuPublishButton.setOnClickListener {
            // Publish only closes the menu, and no room call is made here.
            dismissAllowingStateLoss()
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.studentVideoMenuCloseButton.setOnClickListener {
            routerViewModel.liveRoom.speakQueueVM.controlRemoteUser(mediaModel.user.userId, false, false)
            dismissAllowingStateLoss()
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.studentVideoMenuCancelButton.setOnClickListener {
            dismissAllowingStateLoss()
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
        // Tapping the container dismisses the dialog like cancel, without any room call.
        mBinding.studentVideoMenuContainer.setOnClickListener {
            dismissAllowingStateLoss()
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
