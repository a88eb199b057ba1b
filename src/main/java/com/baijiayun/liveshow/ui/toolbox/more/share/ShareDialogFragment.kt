/*
 * Shows the available share platforms as a bottom-anchored dialog with a horizontally paged list
 * and a page indicator. Platforms come from the share listener in CallbackManager, and a tap sends
 * the context and that platform's share type back to the same listener. Tablets pass 8 instead of
 * 4 to the paging layout manager. The indicator follows scrolling through PageScrollHelper and
 * follows data changes through an adapter observer. The disposable set lives from onViewCreated to
 * onDestroyView.
 */
package com.baijiayun.liveshow.ui.toolbox.more.share

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.databinding.BjyShowFragmentShareBinding
import com.baijiayun.liveshow.ui.view.HorizontalPageLayoutManager
import com.baijiayun.liveshow.ui.view.PageScrollHelper
import com.baijiayun.liveuibase.listeners.CallbackManager
import com.baijiayun.liveuibase.listeners.share.LPShareModel
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

import io.reactivex.disposables.CompositeDisposable

class ShareDialogFragment : BaseDialogFragment() {
    
    private lateinit var mBinding: BjyShowFragmentShareBinding
    private var shareAdapter: ShareAdapter? = null
    private var disposables: CompositeDisposable? = null
    /**
     * -1 means no item has been tapped; a tap stores the position it was bound at.
     */
    private var selectedPosition = -1
    private var clickListener: DialogInterface.OnDismissListener? = null

    override fun getLayoutId(): Int =
        R.layout.bjy_show_fragment_share

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        hideTitleBar()
        contentBackgroundColor(ContextCompat.getColor(contextReference, R.color.live_half_transparent))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The binding can only be made after super.onCreateView has produced contentView, and the
        // !! throws if it has not.
        mBinding = BjyShowFragmentShareBinding.bind(contentView!!)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the set created in onViewCreated when the view is torn down.
        RxUtils.dispose(disposables)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        clickListener?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables = CompositeDisposable()
        shareAdapter = ShareAdapter()
        if (DisplayUtils.isPad(contextReference)) {
            mBinding.recyclerView.layoutManager = HorizontalPageLayoutManager(1,8)
        } else {
            mBinding.recyclerView.layoutManager = HorizontalPageLayoutManager(1,4)
        }
        val helper = PageScrollHelper()
        mBinding.recyclerView.adapter = shareAdapter
        // The helper is wired to the list before the indicator receives it, so the indicator gets
        // a helper already attached.
        helper.setUpRecycleView(mBinding.recyclerView)
        mBinding.recyclerViewIndicator.attachToRecyclerView(mBinding.recyclerView, helper)
        // Registering before setDatas lets the first load's notifyDataSetChanged reach the
        // indicator.
        shareAdapter?.registerAdapterDataObserver(mBinding.recyclerViewIndicator.getAdapterDataObserver())
        // With no share listener registered, the list stays empty.
        CallbackManager.getInstance().shareListener?.let {
            shareAdapter?.setDatas(it.sharePlatforms)
        }
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        this.clickListener = listener
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        // Fixed 251dp height, full width, anchored to the bottom and end edges.
        windowParams.height = 251.dp
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowParams.gravity = Gravity.END or Gravity.BOTTOM
        windowParams.windowAnimations = R.style.BJYShowLiveBaseSendMsgDialogAnim
    }

    inner class ShareAdapter : RecyclerView.Adapter<ShareViewHolder>() {
        private var items: List<LPShareModel> = ArrayList()

        /**
         * Keeps the given list reference instead of a copy and rebinds every row.
         */
        fun setDatas(items: List<LPShareModel>) {
            this.items = items
            notifyDataSetChanged()
        }

        @SuppressLint("RecyclerView")
        override fun onBindViewHolder(viewHolder: ShareViewHolder, position: Int) {
            val itemBean = items[position]
            viewHolder.ivPicture.setImageResource(itemBean.shareIconRes)
            // Text size and compound drawables are reset on each bind because holders are reused.
            viewHolder.tvShareChannel.textSize = 14f
            viewHolder.tvShareChannel.text = itemBean.shareIconText
            viewHolder.tvShareChannel.setCompoundDrawables(null, null, null, null)
            // The click records the position and forwards the share type; if no listener is
            // registered, only the click tracking runs.
            viewHolder.itemView.setOnClickListener(View.OnClickListener { view ->
                selectedPosition = position
                CallbackManager.getInstance().shareListener?.let {
                    it.onShareClicked(context,
                            itemBean.shareType)
                }
                CdpAutoTrackHelper.trackViewOnClick(view)
            })
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.bjy_show_item_share_dialog, parent, false)
            return ShareViewHolder(view)
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Looks up both child views once per holder so that binds do not search again.
     */
    class ShareViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPicture: ImageView = itemView.findViewById(R.id.ivPicture)
        val tvShareChannel: TextView = itemView.findViewById(R.id.tvShareChannel)
    }
}
