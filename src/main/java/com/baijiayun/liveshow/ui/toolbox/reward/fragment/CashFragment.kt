/*
 * Shows a paged grid of cash reward amounts and sends a reward for the chosen amount. The adapter
 * lists the amounts from routerViewModel.cashModels plus one trailing custom entry. Tapping a
 * preset marks it selected and shows its send button, while tapping the custom entry opens a
 * dialog for a typed amount. Both paths end in clickToStartReward, which checks the amount, the
 * minimum, phone binding, balance and the send interval before calling startReward.
 * selectedPosition is shared by the fragment and the adapter; it is parked in
 * routerViewModel.lastCashSelected when the flow leaves for phone binding or recharge, and init
 * restores it once.
 */
package com.baijiayun.liveshow.ui.toolbox.reward.fragment

import android.annotation.SuppressLint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.livecore.models.livereward.LPLiveRewardConfigModel
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.toolbox.reward.RewardViewModel
import com.baijiayun.liveshow.ui.toolbox.reward.dialog.CustomCashDialog
import com.baijiayun.liveshow.ui.view.HorizontalPageLayoutManager
import com.baijiayun.liveuibase.listeners.CallbackManager
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

class CashFragment(rewardViewModel: RewardViewModel) : RewardBaseFragment(rewardViewModel) {
    private var cashAdapter: CashAdapter? = null
    /**
     * Index into the adapter's items, where -1 means no preset is selected.
     */
    private var selectedPosition = -1

    override fun clickToStartReward(price: Float?) {
        // A null price comes from a preset string that does not parse as a float.
        if (price == null || price <= 0) {
            showToastMessage("请选择打赏金额")
            return
        }
        if (price < routerViewModel.getMinSetupMoney()) {
            showToastMessage("自定义金额低于最低额度¥${routerViewModel.getMinSetupMoney()}")
            return
        }
        if (isNotBindPhone()) {
            rewardViewModel.notifyPhoneBind.value = Unit
            // Saving the selection lets the next init re-select the same tile after binding.
            routerViewModel.lastCashSelected = selectedPosition
            return
        }
        if (isNotEnoughBalance(price)) {
            rewardViewModel.notifyRecharge.value = Unit
            routerViewModel.lastCashSelected = selectedPosition
            return
        }
        val time = System.currentTimeMillis()
        // Compared with the last accepted send, so a second tap within the SDK timeout is
        // rejected. The time is stored only after every other check passes, so rejected taps do
        // not restart the interval.
        if (time - routerViewModel.lastClickTimeMillis < LiveSDK.LIVE_SHOW_GIFT_SEND_TIME_OUT) {
            showToastMessage("请勿频繁打赏")
            return
        }
        routerViewModel.lastClickTimeMillis = time
        // Only price is set on the model; the other constructor fields stay null or zero.
        val cashModel = LPLiveRewardConfigModel(null, null, 0)
        cashModel.price = price
        startReward(cashModel)
    }


    override fun getLayoutId() = R.layout.bjy_show_fragment_cash

    override fun init(view: View) {
        super.init(view)
        view.apply {
            selectedPosition = routerViewModel.lastCashSelected
            // Reset to -1 so a saved selection is restored only once.
            routerViewModel.lastCashSelected = -1
            cashAdapter = CashAdapter()
            val cashRecyclerView = findViewById<RecyclerView>(R.id.cash_recyclerView)
            cashRecyclerView.layoutManager = HorizontalPageLayoutManager(2, 3)
            cashRecyclerView.adapter = cashAdapter
            cashAdapter?.setDatas(rewardViewModel.routerViewModel.cashModels)
        }
    }

    override fun isNotEnoughBalance(price: Float): Boolean {
        // For example, a balance of 5f with a price of 10f returns true, and a zero balance
        // returns true for any price.
        return rewardViewModel.coinBalance.value!!.second == 0f ||
                rewardViewModel.coinBalance.value!!.second < price

    }

    override fun observeActions() {
        super.observeActions()
        // Rebinds the list whenever the cash configuration changes, keeping the custom entry last.
        rewardViewModel.routerViewModel.notifyCashConfigChange.observe(this) {
            cashAdapter?.setDatas(rewardViewModel.routerViewModel.cashModels)
        }
    }

    inner class CashAdapter : RecyclerView.Adapter<CashViewHolder>() {
        private var items = mutableListOf<String>()
        /**
         * CUSTOM_CASH marks the last row and COMMON_CASH marks every preset row.
         */
        private val CUSTOM_CASH = 1
        private var COMMON_CASH = 0
        override fun getItemCount() = items.size

        @SuppressLint("RecyclerView")
        override fun onBindViewHolder(viewHolder: CashViewHolder, position: Int) {
            val item = items[position]
            if (viewHolder.itemViewType == CUSTOM_CASH) {
                viewHolder.tvPrice.text = item
            } else {
                viewHolder.tvPrice.text = "¥$item"
            }
            // Selection state is reapplied on every bind because holders are recycled between
            // rows.
            if (selectedPosition == position) {
                updateViewSelected(viewHolder, item.toFloatOrNull())
            } else {
                updateViewNormal(viewHolder)
            }
            viewHolder.itemView.setOnClickListener {
                if (viewHolder.itemViewType == CUSTOM_CASH) {
                    // The custom entry leaves selectedPosition unchanged and passes the typed
                    // amount straight to clickToStartReward.
                    showCustomCashDialog { inputCash ->
                        CallbackManager.getInstance().cashClickListener?.onClick(inputCash.toString())
                        clickToStartReward(inputCash)
                    }
                } else {
                    updateViewSelected(viewHolder, item.toFloatOrNull())
                    selectedPosition = position
                    CallbackManager.getInstance().cashClickListener?.onClick(item)
                    // A full refresh redraws the previously selected row in its normal state.
                    notifyDataSetChanged()
                }
                CdpAutoTrackHelper.trackViewOnClick(it)
            }
        }

        override fun getItemViewType(position: Int): Int {
            // With three configured amounts, items has four entries, and position 3 is the custom
            // row.
            return if (position == items.size - 1) {
                CUSTOM_CASH
            } else {
                COMMON_CASH
            }
        }

        fun setDatas(datas: List<String>) {
            // Copying datas keeps the appended custom label out of the caller's list.
            this.items = ArrayList(datas).apply { add("自定义") }
            notifyDataSetChanged()
        }

        private fun showCustomCashDialog(listener: ((Float) -> Unit)? = null) {
            val customCashDialog = CustomCashDialog(requireContext()) { dialog, cash ->
                if (cash < routerViewModel.getMinSetupMoney()) {
                    showToastMessage("输入金额最低为${routerViewModel.getMinSetupMoney()}元")
                } else {
                    listener?.invoke(cash)
                    dialog.dismiss()
                }
            }
            customCashDialog.show()
            customCashDialog.window?.apply {
                // Shows the system bars on the dialog window, through the insets controller on API
                // 30 and above, or with a layout-stable flag on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    decorView.windowInsetsController?.show(WindowInsets.Type.systemBars())
                } else {
                    @Suppress("DEPRECATION")
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
            }
        }

        private fun updateViewNormal(holder: CashViewHolder?) {
            holder?.apply {
                itemView.isSelected = false
                tvGiftSend.visibility = View.GONE
                // Clearing the listener keeps a recycled holder from sending a stale price.
                tvGiftSend.setOnClickListener(null)
            }
        }

        private fun updateViewSelected(holder: CashViewHolder, price: Float?) {
            holder.apply {
                itemView.isSelected = true
                tvGiftSend.visibility = View.VISIBLE
                tvGiftSend.setOnClickListener {
                    // The price is captured at bind time, so the button sends the amount of the
                    // row it was bound to.
                    clickToStartReward(price)
                    CdpAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.bjy_show_item_cash, parent, false)
            return CashViewHolder(view)
        }

    }

    class CashViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views must exist in the item layout; the non-null assertion fails when the holder
         * is created if either is missing.
         */
        val tvPrice = itemView.findViewById<TextView>(R.id.tvCashPrice)!!
        val tvGiftSend = itemView.findViewById<TextView>(R.id.tvCashSend)!!

        init {
            itemView.background =
                ContextCompat.getDrawable(itemView.context, R.drawable.bjy_show_bg_reward_item)
        }

    }
}
