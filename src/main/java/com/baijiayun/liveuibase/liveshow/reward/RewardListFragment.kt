/*
 * Shows the viewer's list of watch rewards in a panel, feeding a RecyclerView from the live room's
 * reward-list observable. onViewCreated binds the view, wires the back and close actions through
 * routerViewModel, and then subscribes. onDestroyView disposes that subscription so emissions stop
 * reaching the adapter once the view is gone.
 */
package com.baijiayun.liveuibase.liveshow.reward

import android.os.Bundle
import android.view.View
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyBaseFragmentRewardListBinding
import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class RewardListFragment : BasePadFragment() {

    private var disposableOfMyList: Disposable? = null
    private var _binding: BjyBaseFragmentRewardListBinding? = null
    /**
     * Reading this before onViewCreated has bound the view throws.
     */
    private val binding get() = _binding!!

    /**
     * The fragment holds this lazily created adapter, so the same instance is reattached if the
     * view is recreated.
     */
    private val rewardAdapter by lazy {
        RewardAdapter()
    }

    companion object {
        fun newInstance(): RewardListFragment {
            val fragment = RewardListFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_fragment_reward_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxUtils.dispose(disposableOfMyList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = BjyBaseFragmentRewardListBinding.bind(view)
        binding.recyclerView.layoutManager = LinearLayoutWrapManager(context)
        binding.recyclerView.adapter = rewardAdapter
        binding.backIv.setOnClickListener {
            // Back first signals the reward task list route and then closes this panel with
            // animation, while close does only the latter.
            routerViewModel.action2RewardTaskList.value = true
            routerViewModel.actionCloseFragmentWithAnim.value = this
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
        binding.closeIv.setOnClickListener {
            routerViewModel.actionCloseFragmentWithAnim.value = this
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
        // Consumes clicks so they don't reach the root container
        binding.liveShowRewardContainer.setOnClickListener {
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
        // Taps on the root outside the inner container close the panel.
        binding.liveShowRewardRootContainer.setOnClickListener {
            routerViewModel.actionCloseFragmentWithAnim.value = this
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
        fetchMyCouponList()
    }

    private fun fetchMyCouponList() {
        // Switches to the main thread because the adapter touches views, and each emitted list
        // goes to setDatas. A new subscription is made on every view creation and is disposed in
        // onDestroyView.
        disposableOfMyList = routerViewModel.liveRoom.liveShowVM.observableOfMyWatchRewardList
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                rewardAdapter.setDatas(it)
            }
    }
}
