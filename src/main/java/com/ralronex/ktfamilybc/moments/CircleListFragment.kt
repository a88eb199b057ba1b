/*
 * Shows one class's list of learning-circle items, loaded through LearningCircleViewModel and kept
 * up to date by EventBus messages. onCreate registers with the default EventBus and reads classId
 * from the arguments. onCreateView wires the refresh layout, empty view and adapter listeners,
 * observes the view model's list and error LiveData, then calls loadList. Each incoming
 * MessageEvent finds the adapter row with the matching id and changes it in place instead of
 * reloading. The fragment stays registered from onCreate to onDestroy, so messages can arrive
 * while no view exists, and the handlers touch only the lazy adapter.
 */
package com.ralronex.ktfamilybc.moments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralronex.baselib.utils.RecyclerViewDivider
import com.ralronex.common.event.MessageEvent
import com.ralronex.common.utils.CommonUtil
import com.ralronex.ktfamilybc.api.LikeEventMessage
import com.ralronex.ktfamilybc.databinding.FbcFragmentCircleListBinding
import com.ralronex.ktfamilybc.moments.adapter.CircleInspirationItemAdapter
import com.ralronex.ktfamilybc.moments.viewmodel.LearningCircleViewModel
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CircleListFragment : Fragment() {
    /**
     * Stays -1 until onCreate reads it from the arguments, and any negative value makes loadList
     * do nothing. A value assigned before onCreate is kept instead of the argument.
     */
    var classId: Int = -1
    /**
     * Lazy, so the arguments are read on first use. It falls back to 1 when the fragment has no
     * arguments. The value goes straight to getCircleList, and a value of 1 also changes how
     * onCreateView sets up the refresh layout.
     */
    val onlyMine by lazy {
        arguments?.getInt("onlyMine") ?: 1
    }
    val viewModel: LearningCircleViewModel by viewModels()
    lateinit var binding: FbcFragmentCircleListBinding

    val adapter by lazy { CircleListLazyProvider(this, 0).invoke() as CircleInspirationItemAdapter }
    /**
     * Reset to null by loadList before every full load.
     */
    var pendingKey: String? = null
    @JvmField
    val loadDialogLazy = lazy(CircleListLazyProvider(this, 1))


    companion object {
        // Always stores classId 0, so onCreate sets classId to 0 and the list can load. For
        // example, flags 2 or 3 give onlyMine 0, while flags 0 or 1 give 1.
        fun newInstance(flags: Int): CircleListFragment {
            return CircleListFragment().apply {
                val bundle = Bundle()
                bundle.putInt("classId", 0)
                // bit 2 of the flags selects onlyMine = 0, otherwise 1
                bundle.putInt("onlyMine", if (flags and 2 != 0) 0 else 1)
                arguments = bundle
            }
        }
    }

    /**
     * 加载列表
     */
    fun loadList() {
        // Stops a load before onCreate has supplied a class id.
        if (classId < 0) {
            return
        }
        pendingKey = null
        // The result comes back through the circleList and circleListError LiveData observed in
        // onCreateView, not as a return value.
        viewModel.getCircleList(classId, onlyMine, null)
    }

    @Subscribe
    fun onReceiveMessage(msg: MessageEvent<*>?) {
        // Null events are ignored. Data is cast according to the code, so a sender must pair each
        // code with the matching payload type, or the cast throws ClassCastException.
        msg?.let { message ->
            val msgType = message.code
            val data = message.data
            when (msgType) {
                200 -> {
                    //更新
                    val iconItem = (data as Int).let { id ->
                        adapter.data?.firstOrNull {
                            it.id == id
                        }
                    } ?: return
                    iconItem.markLearned()
                    iconItem.markRecorded()
                    adapter.notifyDataSetChanged()
                }

                // item removed
                203 -> {
                    val circleId = data as Int
                    // Gives -1 both when the adapter has no data and when the id is missing, so
                    // either case removes nothing.
                    val index =
                        adapter.data?.indexOfFirst { it.id == circleId } ?: -1
                    if (index != -1) {
                        adapter.remove(index)
                    }
                }

                // comment count changed
                202 -> {
                    val circleId = data as Int
                    val target =
                        adapter.data?.firstOrNull {
                            it.id == circleId
                        } ?: return
                    if (msgType == 202) {
                        target.commentCount = target.commentCount + 1
                    } else {
                        target.commentCount = target.commentCount - 1
                    }
                    adapter.notifyDataSetChanged()
                }

                // like state changed
                201 -> {
                    // The status and count are copied from the message instead of being toggled
                    // here, so a repeated event for the same item leaves the row unchanged.
                    val iconItem = message.data as LikeEventMessage
                    val target =
                        adapter.data?.firstOrNull {
                            it.id == iconItem.circleId
                        } ?: return
                    target.praiseStatus = iconItem.likeStatus
                    target.praiseCount = iconItem.likeCount
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    fun refresh() {
        // Loads only while the fragment is attached, because loadList uses viewModel.
        if (isAdded) {
            loadList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so events are still handled while the view is
        // destroyed or the fragment is hidden.
        EventBus.getDefault().register(this)
        if (classId == -1) {
            classId = arguments?.getInt("classId") ?: -1
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FbcFragmentCircleListBinding.inflate(inflater, container)

        if (onlyMine == 1) {
            binding.smartRefreshLayout.I0 = true;
        }
        binding.smartRefreshLayout.d1 = CircleListListener(this)
        binding.smartRefreshLayout.setOnLoadMoreListener(CircleListListener(this))
        binding.emptyLayout.setOnLayoutClickListener(CircleClickListener(this, 0))

        binding.recyclerView.addItemDecoration(
            RecyclerViewDivider(
                CommonUtil.dpToPx(requireContext(), 15f),
                0,
            )
        )
        binding.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(CircleListListener(this))
        adapter.setOnItemClickListener(CircleListListener(this))

        // Observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed
        // and added again on the next onCreateView.
        viewModel.circleList.observe(viewLifecycleOwner, CircleResultCallback(this, 0))
        viewModel.circleListError.observe(viewLifecycleOwner, CircleResultCallback(this, 1))
        // Runs on every view creation, so coming back from the back stack fetches the list again.
        loadList()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This override and the ones below forward to FragmentTrackHelper after calling super.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
