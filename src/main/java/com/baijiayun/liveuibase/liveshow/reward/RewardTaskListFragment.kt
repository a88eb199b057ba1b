/*
 * Shows the viewer's watch-reward tasks in a list, ordered with unfinished tasks first and then by
 * shorter viewDuration. The list comes from the router view model's cached task list if it has
 * entries, or else from the live-show task-list observable. Each non-null showRewardDialog value
 * starts a refresh, which copies isComplete onto the held tasks by matching giftNum and then
 * re-sorts them. The view-duration LiveData pushes the current duration into the adapter. Both
 * subscriptions are disposed when the view is destroyed.
 */
package com.baijiayun.liveuibase.liveshow.reward

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livecore.models.roomresponse.LPWatchRewardModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyBaseFragmentRewardTaskListBinding
import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class RewardTaskListFragment : BasePadFragment() {
    /**
     * Created lazily once per fragment instance, so it outlives view recreation and is reattached
     * to each new RecyclerView.
     */
    private val rewardAdapter by lazy { RewardTaskAdapter() }

    private var _binding: BjyBaseFragmentRewardTaskListBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Holds the initial-load subscription; disposableOfFetch holds the refresh subscription, so
     * each can be disposed on its own.
     */
    private var disposableOfList: Disposable? = null
    private var disposableOfFetch: Disposable? = null
    /**
     * The same list instance is handed to the adapter and changed in place on every load and
     * refresh.
     */
    private var rewardModelList: ArrayList<LPWatchRewardModel> = ArrayList()

    companion object {
        fun newInstance(): RewardTaskListFragment {
            val args = Bundle()
            val fragment = RewardTaskListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_fragment_reward_task_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops both subscriptions once the view is gone, so they no longer push data into the
        // adapter.
        RxUtils.dispose(disposableOfList)
        RxUtils.dispose(disposableOfFetch)
        _binding = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = BjyBaseFragmentRewardTaskListBinding.bind(view)

        // The gradient ends at the measured width of the title text, so its two colours span
        // exactly the visible text, and CLAMP holds the end colour past that width.
        val shader = LinearGradient(
            0F,
            0F,
            binding.titleDescTv.paint.measureText(binding.titleDescTv.text.toString()),
            0F,
            Color.parseColor("#E6FFDA2D"),
            Color.parseColor("#FFFF4300"),
            Shader.TileMode.CLAMP
        )
        binding.titleDescTv.paint.shader = shader

        // Opens the full reward list and then asks the router to close this fragment with its
        // animation.
        binding.titleDescTv.setOnClickListener { v ->
            routerViewModel.action2RewardList.value = true
            routerViewModel.actionCloseFragmentWithAnim.value = this
            CdpAutoTrackHelper.trackViewOnClick(v)
        }
        binding.closeIv.setOnClickListener { v ->
            routerViewModel.actionCloseFragmentWithAnim.value = this
            CdpAutoTrackHelper.trackViewOnClick(v)
        }

        // A tap on the area around the task panel closes the fragment.
        binding.liveShowRewardTaskRootContainer.setOnClickListener { v ->
            routerViewModel.actionCloseFragmentWithAnim.value = this
            CdpAutoTrackHelper.trackViewOnClick(v)
        }
        // Consumes clicks so they don't reach the root container and close the fragment
        binding.liveShowRewardTaskContainer.setOnClickListener { v ->
            CdpAutoTrackHelper.trackViewOnClick(v)
        }

        binding.recyclerView.layoutManager = LinearLayoutWrapManager(context)
        binding.recyclerView.adapter = rewardAdapter
        setRewardTaskList()
        rewardAdapter.setOnItemClickListener(object : RewardTaskAdapter.OnItemClickListener {
            override fun onItemClick(rewardTaskModel: LPWatchRewardModel) {
            }
        })

        // Every non-null emission starts a new refresh.
        routerViewModel.showRewardDialog.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                fetchRewardTaskList()
            }
        })

        routerViewModel.viewDurationData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                rewardAdapter.setUseViewDuration(it)
                // Every row may depend on the viewing duration, so the whole list is redrawn.
                rewardAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun fetchRewardTaskList() {
        // Drops any earlier refresh subscription so that repeated dialog signals don't stack
        // subscribers.
        RxUtils.dispose(disposableOfFetch)
        disposableOfFetch = routerViewModel.liveRoom.liveShowVM.observableOfWatchRewardTaskList
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only tasks already held are updated, each from the first item with an equal
                // giftNum. Held tasks with no match keep their old state, and incoming items with
                // no match are ignored.
                for (rewardModel in rewardModelList) {
                    val newReward = it.find { i-> i.giftNum == rewardModel.giftNum }
                    if(newReward != null){
                        rewardModel.isComplete = newReward.isComplete
                    }
                }
                // Example: unfinished 60, finished 10, unfinished 30 sort to unfinished 30,
                // unfinished 60, finished 10.
                rewardModelList.sortWith { x, y ->
                    when {
                        (!x.isCompleted && y.isCompleted) -> -1 // 未完成的在前 已完成的在后
                        (x.isCompleted && !y.isCompleted) -> 1
                        else -> x.viewDuration.compareTo(y.viewDuration) // 完成状态相同时，观看时长短的任务在前
                    }
                }
                rewardAdapter.setData(rewardModelList)
            }
    }

    private fun setRewardTaskList() {
        // With no cached tasks, the list waits for the observable to emit.
        if (routerViewModel.watchRewardTaskList.isEmpty()) {
            disposableOfList = routerViewModel.liveRoom.liveShowVM.observableOfWatchRewardTaskList
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Each emission replaces the whole list rather than merging into it.
                    rewardModelList.clear()
                    rewardModelList.addAll(it)
                    rewardModelList.sortWith { x, y ->
                        when {
                            (!x.isCompleted && y.isCompleted) -> -1 // 未完成的在前 已完成的在后
                            (x.isCompleted && !y.isCompleted) -> 1
                            else -> x.viewDuration.compareTo(y.viewDuration) // 完成状态相同时，观看时长短的任务在前
                        }
                    }
                    rewardAdapter.setData(rewardModelList)
                }
        } else {
            // Copying the elements into this fragment's own list means sorting does not reorder
            // the cached list itself.
            rewardModelList.clear()
            rewardModelList.addAll(routerViewModel.watchRewardTaskList)
            rewardModelList.sortWith { x, y ->
                when {
                    (!x.isCompleted && y.isCompleted) -> -1 // 未完成的在前 已完成的在后
                    (x.isCompleted && !y.isCompleted) -> 1
                    else -> x.viewDuration.compareTo(y.viewDuration) // 完成状态相同时，观看时长短的任务在前
                }
            }
            rewardAdapter.setData(rewardModelList)
        }
    }
}
