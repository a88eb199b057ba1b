/*
 * Shows the reward gifts as a paged grid and, when the send button of the selected gift is tapped,
 * starts a reward after checks for free gifts, phone binding, balance and click rate. init sets up
 * the RecyclerView with a horizontal page layout manager and a page scroll helper, attaches a page
 * indicator, and fills the adapter from the router view model's gift list. The fragment and the
 * inner adapter share two pieces of state. selectedPosition marks which gift is highlighted, and
 * drawableList caches each loaded gift image by position. On a gift config change, drawableList is
 * replaced and the adapter is reloaded, and image loads still in flight then drop their results.
 */
package com.baijiayun.liveshow.ui.toolbox.reward.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.glide.Glide
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.glide.request.target.SimpleTarget
import com.baijiayun.glide.request.transition.Transition
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.livecore.models.livereward.LPLiveRewardConfigModel
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.toolbox.reward.RewardViewModel
import com.baijiayun.liveshow.ui.view.HorizontalPageLayoutManager
import com.baijiayun.liveshow.ui.view.PageIndicator
import com.baijiayun.liveshow.ui.view.PageScrollHelper
import com.baijiayun.liveuibase.listeners.CallbackManager
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import java.util.ArrayList

/**
 * 礼物列表
 */
class GiftFragment(rewardViewModel: RewardViewModel) : RewardBaseFragment(rewardViewModel) {

    private var giftAdapter: GiftAdapter? = null

    /**
     * Index into giftModels of the highlighted gift, or -1 for none; the adapter reads it when
     * binding and clickToStartReward uses it to pick the gift to send.
     */
    private var selectedPosition: Int = -1

    /**
     * Holds one slot per gift model, filled as images finish loading; it is sized from giftModels
     * and recreated whenever that list changes, so slot indexes match adapter positions.
     */
    private lateinit var drawableList: Array<Drawable?>

    override fun getLayoutId(): Int {
        return R.layout.bjy_show_fragment_gift
    }

    override fun init(view: View) {
        super.init(view)
        drawableList = arrayOfNulls(rewardViewModel.routerViewModel.giftModels.size)
        // Restores the gift saved before a phone-binding or recharge detour, then clears the saved
        // value so a later open starts with nothing selected.
        selectedPosition = routerViewModel.lastGiftSelected
        routerViewModel.lastGiftSelected = -1 // 重置
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val pageIndicator = view.findViewById<PageIndicator>(R.id.recyclerViewIndicator)
        giftAdapter = GiftAdapter()
        // Pads and phones get different page layout parameters for the same gift list.
        val horizontalPageLayoutManager = if (DisplayUtils.isPad(requireContext())) {
            HorizontalPageLayoutManager(1, 8)
        } else {
            HorizontalPageLayoutManager(2, 4)
        }
        // 设置自定义的LayoutManager
        recyclerView.layoutManager = horizontalPageLayoutManager
        val pageScrollHelper = PageScrollHelper()
        recyclerView.adapter = giftAdapter
        pageScrollHelper.setUpRecycleView(recyclerView)
        pageIndicator.attachToRecyclerView(recyclerView, pageScrollHelper)
        // The observer is registered before setDatas, so the indicator also receives the first
        // data change notification.
        giftAdapter?.registerAdapterDataObserver(pageIndicator.getAdapterDataObserver())
        giftAdapter?.setDatas(rewardViewModel.routerViewModel.giftModels)
    }

    override fun isNotEnoughBalance(price: Float): Boolean {
        // coinBalance must already hold a value; the second element of the pair is the balance
        // compared with the price.
        return rewardViewModel.coinBalance.value!!.second < price
    }

    override fun observeActions() {
        super.observeActions()
        rewardViewModel.routerViewModel.notifyGiftConfigChange.observe(
            this) { onGiftConfigChanged(it) }
    }

    /**
     * The fresh drawableList instance is what pending image callbacks compare against to notice
     * they belong to the old gift list.
     */
    private fun onGiftConfigChanged(unit: Unit) {
        drawableList = arrayOfNulls(rewardViewModel.routerViewModel.giftModels.size)
        giftAdapter?.setDatas(rewardViewModel.routerViewModel.giftModels)
    }

    /**
     * A null or zero price counts as free and only passes the rate limit. A paid gift checks phone
     * binding, then balance, then the rate limit. For example, with a timeout of 3000 ms and a
     * last send at 10000, a click at 12000 is refused and one at 13000 goes ahead.
     */
    override fun clickToStartReward(price: Float?) {
        if (price == null || price == 0f) {
            val curTimeMills = System.currentTimeMillis()
            if (curTimeMills - routerViewModel.lastClickTimeMillis < LiveSDK.LIVE_SHOW_GIFT_SEND_TIME_OUT) {
                showToastMessage("请勿频繁打赏")
                return
            }
            // The timestamp moves only when a send goes ahead, so refused clicks do not lengthen
            // the wait.
            routerViewModel.lastClickTimeMillis = curTimeMills
            startReward(rewardViewModel.routerViewModel.giftModels[selectedPosition])
            // 免费礼物
            return
        }
        // The selection is saved so that init can restore it when the fragment opens again after
        // binding.
        if (isNotBindPhone()) {
            // 没有绑定手机号，请绑定后赠送礼物
            rewardViewModel.notifyPhoneBind.value = Unit
            // 记录当前选中的礼物位置
            routerViewModel.lastGiftSelected = selectedPosition
            return
        }
        if (isNotEnoughBalance(price)) {
            rewardViewModel.notifyRecharge.value = Unit
            routerViewModel.lastGiftSelected = selectedPosition
            return
        }
        val curTimeMills = System.currentTimeMillis()
        if (curTimeMills - routerViewModel.lastClickTimeMillis <
            LiveSDK.LIVE_SHOW_GIFT_SEND_TIME_OUT
        ) {
            showToastMessage("请勿频繁打赏")
            return
        }
        routerViewModel.lastClickTimeMillis = curTimeMills // 更新点击时间
        startReward(rewardViewModel.routerViewModel.giftModels[selectedPosition])
    }

    inner class GiftAdapter : RecyclerView.Adapter<GiftViewHolder>() {
        /**
         * Replaced as a whole by setDatas; this adapter never changes the list in place.
         */
        private var items: List<LPLiveRewardConfigModel> = ArrayList()
        /**
         * The holder currently drawn as selected, kept so that tapping another gift can clear it
         * without rebinding.
         */
        private var lastSelectedViewHolder: GiftViewHolder? = null
        override fun getItemCount(): Int {
            return items.size
        }

        fun setDatas(list: List<LPLiveRewardConfigModel>) {
            items = list
            notifyDataSetChanged()
        }

        @SuppressLint("RecyclerView")
        override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
            val item = items[position]
            // Holders are recycled, so each bind sets both the selected flag and the texts
            // explicitly; otherwise a reused view would keep the previous gift's look.
            if (selectedPosition == position) {
                lastSelectedViewHolder?.itemView?.let { it.isSelected = false }
                holder.itemView.isSelected = true
                lastSelectedViewHolder = holder
                updateViewSelected(holder, item)
            } else {
                holder.itemView.isSelected = false
                updateViewNormal(holder, item)
            }
            holder.itemView.setOnClickListener(View.OnClickListener {
                it.isSelected = true
                updateViewSelected(holder, item)
                // The old holder is reset only while it is still bound to selectedPosition. For
                // example, if gift 3 was selected and its holder has since been rebound to gift
                // 11, its adapterPosition is 11, not 3, so gift 11 is left alone and gets its
                // state on its next bind.
                if (selectedPosition != -1 &&
                    selectedPosition < items.size &&
                    lastSelectedViewHolder !== holder &&
                    lastSelectedViewHolder?.adapterPosition == selectedPosition
                ) {
                    lastSelectedViewHolder?.itemView?.let { itemView -> itemView.isSelected = false }
                    updateViewNormal(lastSelectedViewHolder, items[selectedPosition])
                }
                // Uses the position captured at bind time.
                selectedPosition = position
                lastSelectedViewHolder = holder
                // Hands the tapped gift to the global gift click listener when one is set.
                CallbackManager.getInstance().giftClickListener?.onClick(item)
                CdpAutoTrackHelper.trackViewOnClick(it)
            })
            if (context != null) {
                // A cached drawable is reused; otherwise Glide loads the image, showing the
                // placeholder meanwhile.
                if (drawableList[position] != null) {
                    holder.ivGift.setImageDrawable(drawableList[position])
                } else {
                    // Captures the list instance from bind time, so callbacks can tell whether the
                    // config changed during the load.
                    val cache = drawableList
                    Glide.with(context!!)
                        .load(item.imgUrl)
                        .apply(RequestOptions().placeholder(R.drawable.bjy_show_ic_gift_placeholder))
                        .into(
                            object : SimpleTarget<Drawable?>() {
                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    // The image is applied only if the holder still shows this
                                    // position and the list is unchanged; otherwise a recycled row
                                    // could get another gift's image.
                                    if (holder.adapterPosition == position && cache === drawableList) {
                                        holder.ivGift.setImageResource(R.drawable.bjy_show_ic_gift_placeholder)
                                    }
                                }

                                override fun onResourceReady(
                                    resource: Drawable, transition: Transition<in Drawable?>?
                                ) {
                                    // The result is cached in the list and at the position captured at
                                    // bind time, so later binds of this position skip the network load.
                                    cache[position] = resource
                                    if (holder.adapterPosition == position && cache === drawableList) {
                                        holder.ivGift.setImageDrawable(resource)
                                    }
                                }
                            }
                        )
                }
            }
            // Any nonzero specialEffects shows the sticky badge; 0 hides it.
            holder.ivSticky.visibility =
                when (item.specialEffects) {
                    0 -> View.GONE
                    else -> View.VISIBLE
                }
        }

        /**
         * Unselected look: the price line shows the free text for price 0 or the formatted price,
         * and the name line shows the gift name. The send button is hidden and its listener
         * removed, so a recycled view cannot send an earlier gift. The holder may be null because
         * lastSelectedViewHolder is passed in.
         */
        private fun updateViewNormal(holder: GiftViewHolder?, item: LPLiveRewardConfigModel) {
            if (holder != null) {
                holder.tvPrice.text =
                    if (item.price == 0f) {
                        getString(R.string.bjy_show_reward_free)
                    } else {
                        getString(R.string.bjy_show_reward_gift_price, item.price)
                    }
                holder.tvPrice.visibility = View.VISIBLE
                holder.tvGiftName.text = item.name
                holder.tvGiftSend.visibility = View.GONE
                holder.tvGiftSend.setOnClickListener(null)
            }
        }

        /**
         * Selected look: the price line is hidden and the name line shows the price instead, while
         * the send button appears wired to clickToStartReward with this gift's price.
         */
        private fun updateViewSelected(holder: GiftViewHolder, item: LPLiveRewardConfigModel) {
            holder.tvPrice.visibility = View.GONE
            holder.tvGiftName.text =
                if (item.price == 0f) {
                    getString(R.string.bjy_show_reward_free)
                } else {
                    getString(R.string.bjy_show_reward_gift_price, item.price)
                }
            holder.tvGiftSend.visibility = View.VISIBLE
            holder.tvGiftSend.setOnClickListener(View.OnClickListener {
                clickToStartReward(item.price)
                CdpAutoTrackHelper.trackViewOnClick(it)
            })
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
            // Inflated with attachToRoot false, because the RecyclerView adds the view itself.
            return GiftViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.bjy_show_item_gift, parent, false)
            )
        }
    }

    class GiftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivGift: ImageView = itemView.findViewById(R.id.iv_gift)
        val ivSticky: ImageView = itemView.findViewById(R.id.iv_sticky)
        val tvPrice: TextView = itemView.findViewById(R.id.tv_gift_price)
        val tvGiftName: TextView = itemView.findViewById(R.id.tv_gift_name)
        val tvGiftSend: TextView = itemView.findViewById(R.id.tv_gift_send)

        init {
            // Each new holder gets the reward item background from code.
            itemView.background =
                ContextCompat.getDrawable(
                    itemView.context, R.drawable.bjy_show_bg_reward_item
                )
        }
    }
}
