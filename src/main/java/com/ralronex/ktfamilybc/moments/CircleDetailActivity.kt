/*
 * Shows one circle post and its comment list, driven by a LearningCircleViewModel whose LiveData
 * results are observed in initViews. onCreate inflates the binding, wires the listeners and
 * observers, then calls loadCircleDetail, which requests both the post and its comments.
 * Pull-to-refresh, the empty-layout retry and a successful comment send all rerun that same load.
 * Likes on the post and on comments change local data and the view first, then send the request.
 * The post menu and each comment's menu offer delete or report depending on whether the author's
 * id matches the logged-in user's id, and the screen is opened through start, which stores the
 * post id that circleId reads.
 */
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
import com.ralronex.ktfamilybc.moments.dailog.InformCircleDialog
import com.ralronex.ktfamilybc.moments.dailog.MenuDialog
import com.ralronex.ktfamilybc.moments.dailog.SendCommentDialog
import com.ralronex.ktfamilybc.moments.viewmodel.LearningCircleViewModel
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

@Suppress("deprecation")
class CircleDetailActivity : EdgeToEdgeActivity() {

    lateinit var binding: FbcActivityCircleDetailBinding

    /**
     * Read once, on first access; a missing extra yields 0, which is then passed to every request.
     */
    val circleId: Int by lazy { intent.getIntExtra(DATA_ID, 0) }
    val viewModel: LearningCircleViewModel by viewModels()
    /**
     * This holds the Lazy object rather than delegating to it, so every use goes through .value;
     * the adapter is built on first use in initViews.
     */
    private val commentAdapter = lazy { CommentItemAdapter() }
    val loadDialog: LoadDialog by lazy {
        LoadDialog.create(this).apply { setCancelable(false) }
    }
    private var circleItem: CircleItem? = null

    private var replyTarget: String? = null

    @JvmField
    var commentCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FbcActivityCircleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
        loadCircleDetail()
    }

    private fun initViews() {
        binding.backImage.setOnClickListener { finish() }

        binding.moreImage.setOnClickListener {
            onMoreClick()
        }

        val defAvatar = com.weldemex.commonlib.R.drawable.icon_mine_def_avatar
        ShowImageUtils.loadUrlImage2(
            this,
            binding.avatarImage,
            UserManagerKT.getUser().avatar,
            defAvatar
        )

        // 刷新/加载更多
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener { loadCircleDetail() })
        binding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {})

        // 评论区空状态重试
        binding.emptyLayout.setOnLayoutClickListener { loadCircleDetail() }

        // 评论列表
        binding.recyclerView.adapter = commentAdapter.value
        // A like tap flips hasLike between 1 and 0 and moves likeCount by one before any response
        // arrives: hasLike 1 with likeCount 5 becomes 0 and 4, and notifyItemChanged redraws only
        // that row.
        commentAdapter.value.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.likeContainer -> {
                    val item = commentAdapter.value.getItem(position) ?: return@setOnItemChildClickListener
                    val hasLike = item.hasLike == 1
                    if (hasLike) {
                        viewModel.cancelLikeComment(item.id)
                        item.hasLike = 0
                        item.likeCount = item.likeCount.minus(1)
                    } else {
                        viewModel.likeComment(item.id)
                        item.hasLike = 1
                        item.likeCount = item.likeCount.plus(1)
                    }
                    commentAdapter.value.notifyItemChanged(position)
                }
                R.id.commentMenu -> {
                    // one's own comment is deleted, another's reported
                    val item = commentAdapter.value.getItem(position) ?: return@setOnItemChildClickListener
                    // This author check only picks the menu label; the callback receives the
                    // current user id, the item, the adapter and the row position.
                    val mine = item.userId == UserManagerKT.getUserId()
                    MenuDialog(this, if (mine) "删除内容" else "举报",
                        CircleMenuCallback(UserManagerKT.getUserId(), item, this, commentAdapter.value, position, 0)).show()
                }
            }
        }

        // 底部输入区域点击
        binding.cardView.setOnClickListener {
            // The detail is reloaded only when the dialog's listener reports true.
            SendCommentDialog(this, circleId, circleItem?.userName, CircleDetailListener { if (it) loadCircleDetail() }).show()
        }

        // 监听接口回调
        viewModel.circleInfo.observe(this) { item ->
            circleItem = item
            binding.circleItemLayout.bindItem(item, false, false)
            // With an empty imgList the count is forced to 0, so updateCommentTitle shows the
            // title without a number.
            commentCount = if (item.imgList.isNotEmpty()) item.commentCount else 0
            updateCommentTitle(commentCount)
            updateLikeState(item.praiseStatus, item.praiseCount)
            binding.emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT)
            binding.refreshLayout.finishRefresh()
            binding.cardView.setOnClickListener {
                SendCommentDialog(this, circleId, circleItem?.userName, CircleDetailListener { if (it) loadCircleDetail() }).show()
            }
        }
        // Removing the input click stops the comment dialog from opening while the post has failed
        // to load.
        viewModel.circleInfoError.observe(this) {
            binding.emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR)
            binding.emptyLayout.setErrorMessage("加载动态失败")
            binding.refreshLayout.finishRefresh()
            binding.cardView.setOnClickListener(null)
        }
        viewModel.commentList.observe(this) { list ->
            commentAdapter.value.setNewData(list.records)
        }
        viewModel.commentListError.observe(this) {
            binding.emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR)
            binding.emptyLayout.setErrorMessage("加载评论失败")
        }

    }

    fun loadCircleDetail() {
        // The reply target is cleared before each full reload.
        replyTarget = null
        viewModel.getCircleInfo(circleId)
        // Passing null here requests the comment list without a page marker.
        viewModel.getCommentList(circleId, null)
    }

    fun updateCommentTitle(count: Int) {
        // A count of 3 gives "全部评论 · 3"; a count of 0 or less gives the bare title.
        binding.countText.text = if (count > 0) "全部评论 · $count" else "全部评论"
    }

    /** The post's menu: one's own post is deleted, another's reported. */
    private fun onMoreClick() {
        // Nothing happens until the post has loaded at least once.
        val item = circleItem ?: return
        if (item.userId != UserManagerKT.getUserId()) {
            MenuDialog(this, "举报") { InformCircleDialog(this, 1, circleId).show() }.show()
            return
        }
        MenuDialog(this, "删除内容") {
            loadDialog.show()
            // deleteCircle is called on the class, not on the instance; its LiveData is observed
            // with this activity as owner, and the non-cancelable load dialog is shown first.
            LearningCircleViewModel.deleteCircle(circleId).observe(this, CircleDeleteObserver(this))
        }.show()
    }

    /**
     * Lets onResume skip its first call, since onCreate has already loaded everything.
     */
    private var firstResume = true

    override fun onResume() {
        super.onResume()
        // Later resumes refresh only the post info, not the comments.
        if (firstResume) firstResume = false else viewModel.getCircleInfo(circleId)
    }

    companion object {
        /**
         * This key is shared by start, which writes it, and circleId, which reads it.
         */
        private const val DATA_ID = "data_circle_id"
        const val DEFAULT_CODE = 0
        fun start(context: Context, id: Int) {
            val intent = Intent(context, CircleDetailActivity::class.java)
            intent.putExtra(DATA_ID, id)
            context.startActivity(intent)
        }
    }

    
    /** 点赞/取消点赞：本地乐观更新 + 接口请求 */
    fun updateLikeState(state: Int, count: Int) {
        // Each call installs a click listener that captures this state and count, so taps
        // alternate: state 0 with count 7 shows 8 and liked, and the next tap returns to 7.
        binding.likeCountTv.text = count.toString()
        val drawable = if (state == 1) getDrawable(R.mipmap.fbc_ic_like_count_liked) else getDrawable(R.mipmap.fbc_ic_like_count)
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set from
        // its minimum size first.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.likeCountTv.setCompoundDrawables(drawable, null, null, null)
        binding.likeCountTv.setOnClickListener {
            val newState = if (state == 1) 0 else 1
            val newCount = if (newState == 1) count + 1 else count - 1
            // 乐观更新 UI
            updateLikeState(newState, newCount)
            // 同步本地动态数据
            circleItem?.praiseStatus = newState
            circleItem?.praiseCount = newCount
            // 调用 API
            if (newState == 1) {
                viewModel.likeCircle(circleId)
            } else {
                viewModel.unlikeCircle(circleId)
            }
        }
    }
    
}
