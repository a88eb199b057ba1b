/*
 * Shows a bottom dialog listing chat users so that one can be picked for an @-mention.
 * ChatUsersPresenter loads the users and ChatUserAdapter renders them. A tap stores the user in
 * the router's chooseAtUser value and closes the dialog. Users arrive page by page: one page is
 * requested in onViewCreated, and more are requested when scrolling stops near the end of the
 * list. setWindowParams reads presenter.router, which is assigned in onViewCreated.
 */
package com.baijiayun.liveuibase.chat

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.LiveRoomBaseActivity
import com.baijiayun.liveuibase.chat.privatechat.ChatUserAdapter
import com.baijiayun.liveuibase.chat.privatechat.ChatUsersContract
import com.baijiayun.liveuibase.chat.privatechat.ChatUsersPresenter
import com.baijiayun.liveuibase.databinding.BjyBaseFragmentChooseAtuserBinding
import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager

class ChooseAtUserDialog : BaseDialogFragment(), ChatUsersContract.View {
    private val binding by lazy {
        BjyBaseFragmentChooseAtuserBinding.bind(contentView)
    }

    private val presenter: ChatUsersPresenter by lazy {
        ChatUsersPresenter(this, true)
    }

    private var totalItemCount = 0
    private var lastVisibleItem = 0
    /**
     * Another page is requested once the last visible position is within 5 of the item count; with
     * 20 items and position 15 visible, 20 <= 15 + 5 holds, so loadMore runs.
     */
    private val visibleThreshold = 5
    private val adapter: ChatUserAdapter by lazy {
        ChatUserAdapter(context, presenter)
    }

    override fun getLayoutId() = R.layout.bjy_base_fragment_choose_atuser

    override fun init(saveInstanceState: Bundle?, arguments: Bundle?) {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun notifyDataChanged() {
        adapter.notifyDataSetChanged()
    }

    override fun privateChatUserChanged(onPrivateChatUser: Boolean) {
    }

    override fun showPrivateChatLabel(nickname: String?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a LiveRoomBaseActivity; the !! throws if the dialog is attached to
        // anything else.
        val router = (activity as LiveRoomBaseActivity?)!!.routerListener
        if (router.isLiveEE) {
            binding.titleContainer.visibility = View.VISIBLE
            binding.dialogTitleTv.setText(R.string.bjy_base_choose_you_want_at)
            binding.dialogCloseContainer.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
        hideTitleBar()
        presenter.setRouter(router)
        // The first page is requested before the presenter is registered and subscribed.
        presenter.loadMore()
        setPresenter(presenter)
        presenter.subscribe()
        adapter.setItemClickListener { _, user, _ ->
            router.chooseAtUser.value = user
            dismissAllowingStateLoss()
        }
        binding.recyclerView.layoutManager = LinearLayoutWrapManager(activity)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The counts are read only when the scroll state changes, not on every scroll
                // offset. The cast relies on LinearLayoutWrapManager being a LinearLayoutManager.
                totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // The isLoading check stops a second page request while one is still in flight.
                if (!presenter.isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                    presenter.loadMore()
                }
            }
        })

        //搜索
        binding.userSearchContainer.background = DrawableBuilder()
            .solidColor(ContextCompat.getColor(view.context, R.color.base_main_color_layer_10))
            .cornerRadius(view.context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
            .build();
        binding.closeIv.setOnClickListener {
            // Clearing the text hides this button through the watcher below, but it does not rerun
            // the search.
            binding.userSearchEt.setText("")
        }
        binding.userSearchEt.setOnEditorActionListener { textView: TextView?, i: Int, keyEvent: KeyEvent? ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // Searching runs only on the keyboard's search action, not while the user types.
                presenter.searchByName(binding.userSearchEt.text.toString())
                // 隐藏键盘
                val inputMethodManager =
                    activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (inputMethodManager.isActive) {
                    inputMethodManager.hideSoftInputFromWindow(
                        binding.userSearchEt.windowToken, 0
                    )
                }
            }
            // Returning false leaves the editor's default action handling in place.
            return@setOnEditorActionListener false
        }
        binding.userSearchEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button is shown only while the box holds text.
                binding.closeIv.visibility = if (s.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        })
    }

    override fun setWindowParams(lp: WindowManager.LayoutParams) {
        if (presenter.router.isLiveEE) {
            // In EE mode the dialog fills the screen minus the main video height: a 2000 px screen
            // with a 600 px video gives 1400 px, anchored to the bottom.
            val height = DisplayUtils.getScreenHeightPixels(context!!)
            lp.height = height - context!!.resources.getDimensionPixelSize(R.dimen.bjy_base_ee_main_video_height)
        } else {
            // Outside EE mode the height is a fixed 228 dp.
            lp.height = getDp(228)
        }
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.BOTTOM
        lp.windowAnimations = R.style.BJYBaseSendMsgDialogAnim
    }

    override fun setPresenter(presenter: ChatUsersContract.Presenter?) {
        super.setBasePresenter(presenter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
