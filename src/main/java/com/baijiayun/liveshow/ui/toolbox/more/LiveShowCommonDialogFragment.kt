/*
 * A reusable base for the show-room "more" panels, built as a dialog fragment that holds a title
 * bar, a close button and a content area that subclasses fill. The base class inflates the shared
 * layout; this class then binds it, writes the subclass title and calls initContent, in that
 * order. The window takes the full width and the screen height and uses a slide-style animation
 * over a transparent background. Dismissal is passed on to one optional listener, and any
 * presenter handed in is subscribed at once.
 */
package com.baijiayun.liveshow.ui.toolbox.more

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.base.BasePresenter
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.databinding.BjyShowCommonLayoutFragmentBinding
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

abstract class LiveShowCommonDialogFragment : BaseDialogFragment() {

    private lateinit var mBinding: BjyShowCommonLayoutFragmentBinding
    /**
     * Read once in onViewCreated, so a value that changes later is not shown.
     */
    abstract val title: String
    /**
     * Runs once per view creation, after the title is set and before the close button gets its
     * handler.
     */
    abstract fun initContent()
    /**
     * Holds a single listener; a later setOnDismissListener call replaces the earlier one, and it
     * runs after the base dismissal work.
     */
    private var clickListener: DialogInterface.OnDismissListener? = null

    override fun getLayoutId(): Int =
        R.layout.bjy_show_common_layout_fragment

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        hideTitleBar()
        // A transparent base colour lets the shared layout's own background show through.
        contentBackgroundColor(resources.getColor(com.baijiayun.liveuibase.R.color.base_transparent))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // This relies on super.onCreateView having inflated contentView from getLayoutId, and the
        // !! throws if it did not; mBinding is lateinit, so any access before this line throws.
        mBinding = BjyShowCommonLayoutFragmentBinding.bind(contentView!!)
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        clickListener?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvTitle.text = title
        initContent()
        mBinding.closeIv.setOnClickListener {
            // Allowing state loss keeps a tap that arrives after the state is saved from throwing.
            dismissAllowingStateLoss()
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        this.clickListener = listener
    }

    override fun setBasePresenter(basePresenter: BasePresenter<*, *>?) {
        super.setBasePresenter(basePresenter)
        // Subscribes as soon as the presenter is set, and a null presenter is skipped.
        basePresenter?.subscribe()
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Before the fragment is attached there is no context, and the height falls back to 0.
        windowParams.height = context?.let { DisplayUtils.getScreenHeightPixels(it) } ?: 0 // 高度一直，充满屏幕
        windowParams.windowAnimations = R.style.BJYShowLiveBaseSendMsgDialogAnim
    }
}
