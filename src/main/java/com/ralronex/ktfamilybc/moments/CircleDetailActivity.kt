package com.ralronex.ktfamilybc.moments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.weldemex.commonlib.util.ShowImageUtils
import com.weldemex.commonlib.view.EmptyLayout
import com.weldemex.commonlib.view.dialog.LoadDialog
import com.ralronex.common.activity.EdgeToEdgeActivity
import com.ralronex.common.user.UserManagerKT
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.api.CircleItem
import com.ralronex.ktfamilybc.databinding.FbcActivityCircleDetailBinding
import com.ralronex.ktfamilybc.moments.adapter.CommentItemAdapter
import com.ralronex.ktfamilybc.moments.viewmodel.LearningCircleViewModel

@Suppress("deprecation")
class CircleDetailActivity : EdgeToEdgeActivity() {

    private lateinit var binding: FbcActivityCircleDetailBinding

    /**
     * Without the extra, the id is 0.
     */
    private val circleId: Int by lazy { intent.getIntExtra(DATA_ID, 0) }
    private val viewModel: LearningCircleViewModel by viewModels()
    private val commentAdapter = lazy { CommentItemAdapter() }
    private val loadDialog: LoadDialog by lazy {
        LoadDialog.create(this).apply { setCancelable(false) }
    }
    private var circleItem: CircleItem? = null

    private var replyTarget: String? = null

    private var commentCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FbcActivityCircleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
        loadCircleDetail()
    }

    private fun initViews() {
        binding.closeIV.setOnClickListener { finish() }

        binding.detailMenu.setOnClickListener {
            onMoreClick()
        }

        val defAvatar = com.weldemex.commonlib.R.drawable.icon_mine_def_avatar
        ShowImageUtils.showImage(
            this,
            binding.curUserAvatar,
            UserManagerKT.instance.getAvatar(),
            defAvatar
        )

        // 刷新/加载更多
        binding.smartLayout.setOnRefreshListener { loadCircleDetail() }
        binding.smartLayout.setOnLoadMoreListener {}

        // 评论区空状态重试
        binding.emptyLayout.setOnLayoutClickListener { loadCircleDetail() }

        // 评论列表
        binding.recyclerView.adapter = commentAdapter.value
        commentAdapter.value.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.likeContainer -> {
                    // A position with no item ends the click with no change.
                    val item = commentAdapter.value.getItem(position) ?: return@setOnItemChildClickListener
                    val hasLike = item.hasLike == 1
                    if (hasLike) {
                        viewModel.cancelLikeComment(item.id)
                        // The row is updated before any reply arrives, e.g. likeCount 3 becomes 4
                        // on like. The count is never corrected from the response here.
                        item.hasLike = 0
                        item.likeCount = item.likeCount.minus(1)
                    } else {
                        viewModel.likeComment(item.id)
                        item.hasLike = 1
                        item.likeCount = item.likeCount.plus(1)
                    }
                    commentAdapter.value.notifyItemChanged(position)
                }
            }
        }

        // 底部输入区域点击
        binding.bottomContainer.setOnClickListener { onMoreClick() }

        // 监听接口回调
        viewModel.circleInfo.observe(this) { item ->
            circleItem = item
            with(binding.circleItemView) {
                setData(item)
                if (item.photo.isEmpty()) {
                    commentData(item.countComment)
                    likeData(item.ifLike > 0, item.countLike)
                }
            }
            // When there is no photo, the item view shows the comment and like counts itself, so
            // the section title count is kept at 0.
            commentCount = if (item.photo.isNotEmpty()) item.countComment else 0
            updateCommentTitle(commentCount)
            updateLikeState(item.ifLike, item.countLike)
            binding.emptyLayout.state = EmptyLayout.NORMAL
        }
        viewModel.circleInfoError.observe(this) {
            binding.emptyLayout.state = EmptyLayout.ERROR
            binding.emptyLayout.setErrorTipImg("加载动态失败")
            // After a failed load, tapping the input area does nothing.
            binding.bottomContainer.setOnClickListener(null)
        }
        viewModel.commentList.observe(this) { list ->
            commentAdapter.value.setList(list)
        }
        viewModel.commentListError.observe(this) {
            binding.emptyLayout.state = EmptyLayout.ERROR
            binding.emptyLayout.setErrorTipImg("加载评论失败")
        }

    }

    private fun loadCircleDetail() {
        // Each refresh or retry drops any pending reply target and reloads both the circle and the
        // first comment list.
        replyTarget = null
        viewModel.getCircleInfo(circleId)
        viewModel.getCommentList(circleId, null)
    }

    private fun updateCommentTitle(count: Int) {
        binding.commentCountTv.text = if (count > 0) "全部评论 · $count" else "全部评论"
    }

    private fun onMoreClick() {

    }

    private var firstResume = true

    override fun onResume() {
        super.onResume()
        // The first resume is skipped because onCreate has already started the load. Later resumes
        // refetch only the circle info, so like and comment counts changed elsewhere are picked
        // up, while the comment list is not reloaded.
        if (firstResume) firstResume = false else viewModel.getCircleInfo(circleId)
    }

    companion object {
        private const val DATA_ID = "data_circle_id"
        fun start(context: Context, id: Int) {
            val intent = Intent(context, CircleDetailActivity::class.java)
            intent.putExtra(DATA_ID, id)
            context.startActivity(intent)
        }
    }

    
    /** 点赞/取消点赞：本地乐观更新 + 接口请求 */
    private fun updateLikeState(state: Int, count: Int) {
        binding.likeCountTv.text = count.toString()
        val drawable = if (state == 1) getDrawable(R.mipmap.fbc_ic_like_count_liked) else getDrawable(R.mipmap.fbc_ic_like_count)
        // setCompoundDrawables draws nothing unless bounds are set first.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.likeCountTv.setCompoundDrawables(drawable, null, null, null)
        // The listener is replaced on every call and captures that call's state and count. Each
        // tap flips from those values and then re-binds, e.g. state 0, count 5 becomes state 1,
        // count 6, and the next tap goes back to 0 and 5.
        binding.likeCountTv.setOnClickListener {
            val newState = if (state == 1) 0 else 1
            val newCount = if (newState == 1) count + 1 else count - 1
            // 乐观更新 UI
            updateLikeState(newState, newCount)
            // 同步本地动态数据
            circleItem = circleItem?.copy(ifLike = newState, countLike = newCount)
            // 调用 API
            if (newState == 1) {
                viewModel.likeCircle(circleId)
            } else {
                viewModel.unlikeCircle(circleId)
            }
        }
    }
    
}
