package com.baijiayun.liveshow.ui.toolbox.reward.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.WindowManager
import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.toolbox.reward.KeyBoardObserver
import com.baijiayun.liveshow.ui.toolbox.reward.MoneyRelativeLayout
import com.baijiayun.liveshow.ui.toolbox.reward.RewardViewModel
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class RechargeDialogFragment(val RouterViewModel: RouterViewModel) : BaseDialogFragment() {
    private var selectedBalance = 0F
    private lateinit var rewardViewModel: RewardViewModel
    private var clickListener: DialogInterface.OnDismissListener? = null
    private var keyBoardObserver: KeyBoardObserver? = null
    override fun getLayoutId(): Int = R.layout.bjy_show_fragment_recharge

    @SuppressLint("StringFormatMatches")
    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        title(getString(R.string.bjy_show_recharge_title))
        setTitleBackground(ContextCompat.getDrawable(contextReference, com.baijiayun.liveuibase.R.drawable.bjy_base_show_bg_window_dark))
        setTitleTextColor(ContextCompat.getColor(contextReference, R.color.live_white))
        showCross()
        contentBackgroundColor(ContextCompat.getColor(contextReference, R.color.bjy_base_show_window_bg_dark_color))

        rewardViewModel = ViewModelProvider(this, BaseViewModelFactory {
            RewardViewModel(RouterViewModel)
        }).get(RewardViewModel::class.java)
        subscribe()
        (`$`.id(R.id.rg_pay_method).view() as RadioGroup)
            .let {
                it.setOnCheckedChangeListener { group, checkedId ->
                    rewardViewModel.notifyPayMethod.postValue(getPayMethodById(checkedId))
                    CdpAutoTrackHelper.trackRadioGroup(group, checkedId)
                }
                it.clearCheck()
                rewardViewModel.notifyPayMethod.postValue(RewardViewModel.PayMethod.NONE)
            }
        selectedBalance = 0F
        `$`.id(R.id.tv_pay_confirm)
            .clicked { view ->
                if (rewardViewModel.notifyPayMethod.value == RewardViewModel.PayMethod.WE_PAY) {
                    if (selectedBalance > 0F) {
                        preRecharge(selectedBalance)
                    } else {
                        showToast("请选择或输入有效金额")
                    }
                }
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
        val moneyRelativeLayout =
            `$`.id(R.id.rl_recharge_amount).view() as MoneyRelativeLayout
        activity?.apply {
            keyBoardObserver = KeyBoardObserver().apply {
                observe(findViewById(android.R.id.content), object : KeyBoardObserver.KeyboardListener {
                    override fun onOpened(keyboardHeightInPx: Int) {
                        moneyRelativeLayout.notifyKeyBoardOpen()
                    }

                    override fun onClosed() {
                        moneyRelativeLayout.notifyKeyBoardClose()
                    }
                })
            }
        }

        moneyRelativeLayout.setItemSelectedListener(object : MoneyRelativeLayout.ItemSelectedListener {
            override fun itemSelected(amount: Float, position: Int) {
                selectedBalance = if (amount > 0F) amount else 0F
                rewardViewModel.notifyPayMethod.postValue(rewardViewModel.notifyPayMethod.value)
            }

        })

        moneyRelativeLayout.post {
            moneyRelativeLayout.addMoneyItems(
                arrayListOf(
                    MoneyRelativeLayout.MoneyModel("5.00", 5F, false),
                    MoneyRelativeLayout.MoneyModel("10.00", 10F, false),
                    MoneyRelativeLayout.MoneyModel("20.00", 20F, false),
                    MoneyRelativeLayout.MoneyModel("50.00", 50F, false),
                    MoneyRelativeLayout.MoneyModel("100.00", 100F, false),
                    MoneyRelativeLayout.MoneyModel("200.00", 200F, true),
                ),
                3
            )
        }
    }

    private fun getPayMethodById(@IdRes checkedId: Int) = when (checkedId) {
        R.id.rb_wepay -> RewardViewModel.PayMethod.WE_PAY
        else -> RewardViewModel.PayMethod.NONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        keyBoardObserver?.release()
    }

    private fun preRecharge(
        amount: Float
    ) {
        rewardViewModel.routerViewModel.liveRoom.liveShowVM
            .getObservableOfStartRecharge(Math.round(amount * 100), RouterViewModel.getRewardToken())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe({
                dismissAllowingStateLoss()
                rewardViewModel.routerViewModel.callUpWePay.value = it
            }) {
                LPLogger.e("wtf", "获取充值订单信息失败 ${it.message}")
                showToast("获取充值订单信息失败：${it.message}")
            }
    }

    private fun subscribe() {
        rewardViewModel.coinBalance.observe(this) {
            if (it.first) {
                `$`.id(R.id.tv_all_balance).text(
                    getString(R.string.bjy_show_reward_balance_bind, it.second)
                )
            } else {
                dismissAllowingStateLoss()
            }
        }
        rewardViewModel.notifyPayMethod.observe(this) {
            `$`.id(R.id.tv_pay_confirm).text(
                if (it == RewardViewModel.PayMethod.WE_PAY) {
                    getString(
                        R.string.bjy_show_recharge_confirm,
                        getString(R.string.bjy_show_recharge_wepay),
                        selectedBalance
                    )
                } else {
                    "请选择一种支付方式"
                }
            )
        }
        updateAccountBalance()
    }

    private fun updateAccountBalance() {
        rewardViewModel.routerViewModel.liveRoom.liveShowVM
            .getAccountBalance(RouterViewModel.getRewardToken())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe({
                rewardViewModel.coinBalance.value = Pair(true, it / 100F)
            }) {
                showToast("验证信息失效，请重新绑定：${it.message}")
                rewardViewModel.coinBalance.value = Pair(false, 0F)
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        clickListener?.onDismiss(dialog)
    }

    fun setOnDismissListener(clickListener: DialogInterface.OnDismissListener) {
        this.clickListener = clickListener
    }

    override fun setWindowParams(attributes: WindowManager.LayoutParams?) {
        super.setWindowParams(attributes)
        attributes!!.apply {
            height = height / 4 * 5
        }
    }
}
