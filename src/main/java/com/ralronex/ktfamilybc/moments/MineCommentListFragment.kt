/*
 * Shows a comment list with pull to refresh, load more and single-comment deletion. When the view
 * is created it wires the refresh layout, the empty layout and item-child clicks to
 * MineCommentListener, observes the view model's list and error LiveData through
 * mineCommentCallback with modes 0 and 1, then requests comments with a null keyword. Deletion
 * shows the loading dialog and passes the result to DeleteResultObserver along with the row
 * position. The lifecycle overrides forward visibility changes to the tracking helper after each
 * super call.
 */
package com.ralronex.ktfamilybc.moments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralronex.ktfamilybc.api.CommentItem
import com.weldemex.commonlib.view.dialog.LoadDialog
import com.ralronex.baselib.utils.RecyclerViewDivider
import com.ralronex.common.utils.CommonUtil
import com.ralronex.ktfamilybc.databinding.FbcFragmentCircleListBinding
import com.ralronex.ktfamilybc.moments.adapter.MineCommentItemAdapter
import com.ralronex.ktfamilybc.moments.viewmodel.LearningCircleViewModel
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper

class MineCommentListFragment : Fragment() {

    /**
     * Held as a Lazy and read through value, so the adapter is built the first time onCreateView
     * asks for it.
     */
    val commentAdapter = lazy { MineCommentItemAdapter() }
    @JvmField
    val loadDialogLazy = lazy { CircleLazyProvider(this, 2).invoke() as LoadDialog }
    var keyword: String? = null
    /**
     * A Lazy scoped to this fragment, so each read of value returns the same view model.
     */
    val viewModel = viewModels<LearningCircleViewModel>()

    lateinit var binding: FbcFragmentCircleListBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuses the circle list layout; only the adapter and listeners differ.
        binding = FbcFragmentCircleListBinding.inflate(inflater, container)

        binding.apply {
            smartRefreshLayout.setEnableLoadMore(true)
            // Refresh and load more each get their own listener instance.
            smartRefreshLayout.setOnRefreshListener(MineCommentListener(this@MineCommentListFragment))
            smartRefreshLayout.setOnLoadMoreListener(MineCommentListener(this@MineCommentListFragment))

            // A tap on the empty layout clears the keyword and requests the comment list again
            // through loadDialogLazy.
            emptyLayout.setOnLayoutClickListener {
                keyword = null
                loadDialogLazy.value.show()
                viewModel.value.getMineComments(keyword)
            }
            // The 15 dp gap is converted to pixels for the current density, for example 30 px at
            // density 2.
            recyclerView.addItemDecoration(
                RecyclerViewDivider(
                    CommonUtil.dpToPx(
                        requireContext(),
                        15f
                    ),
                    0
                )
            )
            recyclerView.adapter = commentAdapter.value
            commentAdapter.value.setOnItemChildClickListener(MineCommentListener(this@MineCommentListFragment))
        }

        // Bound to the view lifecycle, so observers are dropped when the view is destroyed and are
        // not duplicated when it is recreated.
        viewModel.value.commentList.observe(viewLifecycleOwner, mineCommentCallback(this, 0))
        viewModel.value.commentListError.observe(viewLifecycleOwner, mineCommentCallback(this, 1))

        keyword = null
        // Sent after both observers are attached, so the result and any error reach them.
        viewModel.value.getMineComments(keyword)
        return binding.root
    }

    /** Deletes the user's comment at [position] of the list once the menu entry is chosen. */
    fun deleteComment(item: CommentItem, adapter: BaseQuickAdapter<*, *>, position: Int) {
        loadDialogLazy.value.show()
        // Every call adds a new observer to a fresh LiveData, tied to the view lifecycle, and
        // passes the position so the observer can act on that row.
        LearningCircleViewModel.deleteComment(item.id).observe(viewLifecycleOwner, DeleteResultObserver(this, adapter, position, 1))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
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
