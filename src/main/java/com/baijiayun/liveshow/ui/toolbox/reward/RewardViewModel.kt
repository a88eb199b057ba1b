/*
 * Holds the LiveData signals a reward panel observes: pay method, phone binding, recharge, coin
 * balance as a flag with an amount, and dismissal, plus a tab label list. subscribe sets up
 * nothing.
 */
package com.baijiayun.liveshow.ui.toolbox.reward

import androidx.lifecycle.MutableLiveData
import com.baijiayun.liveuibase.base.BaseViewModel
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.uber.autodispose.lifecycle.LifecycleScopes
import io.reactivex.CompletableSource

class RewardViewModel(val routerViewModel: RouterViewModel) : BaseViewModel() {

    enum class PayMethod {
        WE_PAY, NONE
    }

    val notifyPayMethod = MutableLiveData<PayMethod>()
    val tabs = ArrayList<String>()
    val notifyPhoneBind = MutableLiveData<Unit?>()
    val notifyRecharge = MutableLiveData<Unit?>()
    val coinBalance = MutableLiveData<Pair<Boolean, Float>>()
    val notifyDismiss = MutableLiveData<Boolean?>()

    /**
     * Ties Rx subscriptions to this view model's lifecycle through AutoDispose.
     */
    override fun requestScope(): CompletableSource {
        return LifecycleScopes.resolveScopeFromLifecycle(this)
    }

    override fun subscribe() {

    }
}
