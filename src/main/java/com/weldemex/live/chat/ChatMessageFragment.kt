/*
 * Shows a room's chat message list, backed by the chat view model taken from the RoomSdkManager
 * cached for the host context. The binding, adapter and observers are all created lazily.
 * onViewCreated wires up the list, the input-bar clicks and the view-model subscriptions, and
 * onDestroyView removes the forever-observers and disposes any running image save. Insert, change
 * and reset events become adapter notifications with auto-scroll. Preview and save-dialog events
 * open dialogs through showDialog, and save-image events download the original file off the main
 * thread and toast its path.
 */
package com.weldemex.live.chat

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.weldemex.live.base.BaseDialogFragment
import com.weldemex.live.chat.preview.ChatPictureViewFragment
import com.weldemex.live.chat.preview.ChatPictureViewPresenter
import com.weldemex.live.chat.preview.ChatSavePicDialogFragment
import com.weldemex.live.chat.preview.ChatSavePicDialogPresenter
import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager
import com.weldemex.live.databinding.BjyFragmentChatMessageBinding
import com.weldemex.live.viewmodel.RoomSdkManager
import com.weldemex.live.viewmodel.base.AbsChatViewModel
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

internal class ChatMessageFragment : Fragment() {

    private val roomSdkManagerLazy = lazy {
        // The manager must already be cached for this context, or the !! throws the first time the
        // view model or adapter is touched.
        RoomSdkManager.instanceCache[requireContext()]!!
    }

    private val viewModelLazy = lazy {
        (roomSdkManagerLazy.value.chatViewModel as AbsChatViewModel)
    }

    private val bindingLazy = lazy {
        // Inflated once per fragment object, so every onCreateView call returns this same root
        // view.
        BjyFragmentChatMessageBinding.inflate(layoutInflater)
    }

    private val adapterLazy = lazy {
        ChatMessageAdapter(requireContext(), viewModel)
    }

    /**
     * The observers live in lazies so that onDestroyView can remove the exact instances registered
     * with observeForever; a fresh lambda would not match.
     */
    private val itemInsertedObserverLazy = lazy {
        Observer<Int> {
            // Only follow the new message when it was sent by the user or the list is already near the bottom
            val arePositionItemsVisible = if (viewModel.msgType != AbsChatViewModel.MsgType.Me) {
                // Example: with count 20, the list follows the new message only if the last
                // visible position is 18 or higher.
                val position = (binding.messageList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                position >= viewModel.count - 2
            } else {
                true
            }
            // Reset after each insert, so the next one is judged by scroll position unless msgType
            // is set to Me again.
            viewModel.msgType = AbsChatViewModel.MsgType.None
            adapter.notifyItemInserted(it)
            if (arePositionItemsVisible) {
                scrollToLatestMessage()
            }
        }
    }

    private val itemChangedObserverLazy = lazy {
        Observer<Int> {
            adapter.notifyItemChanged(it)
        }
    }

    private val dataSetChangedObserverLazy = lazy {
        Observer<Unit> {
            // A full reload always jumps to the end, whatever the current scroll position.
            adapter.notifyDataSetChanged()
            scrollToLatestMessage()
        }
    }

    private var isLiveRoom = false

    val viewModel by viewModelLazy

    private val binding by bindingLazy

    private var messageDisposable: Disposable? = null

    private val adapter by adapterLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // observeForever is not tied to the view lifecycle, so these removals stop updates
        // reaching a destroyed view; the viewLifecycleOwner observers below detach on their own.
        viewModel.itemChangedLiveData.removeObserver(itemChangedObserverLazy.value)
        viewModel.unreadCountState.removeObserver(itemInsertedObserverLazy.value)
        viewModel.dataChangedState.removeObserver(dataSetChangedObserverLazy.value)

        // Stops a save download still in progress so its toast does not run after the view is
        // gone.
        if (messageDisposable != null) {
            messageDisposable!!.dispose()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments count as not a live room, which hides the input bar.
        isLiveRoom = arguments?.getBoolean(ARG_IS_LIVE_ROOM) ?: false
        binding.inputBar.root.visibility = if (isLiveRoom) View.VISIBLE else View.GONE
        // Each tappable view gets its own listener with a distinct index from 0 to 4.
        binding.bottomLayout.setOnClickListener(ChatMessageClickListener(this, 0))
        binding.inputBar.chatEditText.setOnClickListener(ChatMessageClickListener(this, 1))
        binding.inputBar.sendEmojiButton.setOnClickListener(ChatMessageClickListener(this, 2))
        binding.inputBar.sendEmojiOneButton.setOnClickListener(ChatMessageClickListener(this, 3))
        binding.inputBar.sendEmojiTwoButton.setOnClickListener(ChatMessageClickListener(this, 4))
        // The scroll code in scrollToLatestMessage relies on this layout manager type.
        binding.messageList.layoutManager = LinearLayoutWrapManager(context)
        binding.messageList.adapter = adapter
        viewModel.run {
            // These three are the forever observers that onDestroyView removes.
            dataChangedState.observeForever(dataSetChangedObserverLazy.value)
            itemChangedLiveData.observeForever(itemChangedObserverLazy.value)
            unreadCountState.observeForever(itemInsertedObserverLazy.value)
            chatStatusLiveData.observe(viewLifecycleOwner) {
                // Nothing in this view reacts to the change
            }
            previewImageUrl.observe(viewLifecycleOwner) {
                val bundle = Bundle()
                // A null URL posted here throws at the !!.
                bundle.putString("url", it!!)
                val pictureViewFragment = ChatPictureViewFragment().also {
                    it.arguments = bundle
                }
                val mPresenter = ChatPictureViewPresenter()
                mPresenter.chatViewModel = viewModel
                // The dialog gets the same presenter through both properties.
                pictureViewFragment.basePresenter = mPresenter
                pictureViewFragment.presenter = mPresenter

                showDialog(pictureViewFragment)
            }
            messageType.observe(viewLifecycleOwner) {
                // Nothing in this view reacts to the change
            }
            imagePath.observe(viewLifecycleOwner) {
                // A null path is ignored; otherwise the image at that path is sent as a message.
                it?.run { sendImageMessage(this) }
            }
            savePicDialogLiveData.observe(viewLifecycleOwner) {
                it?.run {
                    ChatSavePicDialogFragment().also {
                        val mPresenter = ChatSavePicDialogPresenter()
                        mPresenter.imgSaveModel = this
                        mPresenter.chatViewModel = viewModel
                        it.basePresenter = mPresenter
                        it.presenter = mPresenter
                        showDialog(it)
                    }
                }
            }
            saveImageLiveData.observe(viewLifecycleOwner) {
                it?.run {
                    // A new save request cancels one still running, so only the latest download
                    // reports its path.
                    messageDisposable?.dispose()
                    // Observable.just(1) only acts as a trigger that moves the blocking Glide
                    // get() onto the IO scheduler.
                    messageDisposable = Observable.just(1)
                        .observeOn(Schedulers.io())
                        .map {
                            // downloadOnly at the original size yields the downloaded file, and
                            // get() blocks until it is ready.
                            Glide.with(requireContext())
                                .load(imageUrl)
                                .downloadOnly(
                                    Target.SIZE_ORIGINAL,
                                    Target.SIZE_ORIGINAL
                                )
                                .get()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            val path = it.absolutePath
                            val text = "图片保存在$path"
                            if (!TextUtils.isEmpty(text)) {
                                activity?.run {
                                    runOnUiThread { Toast.makeText(this, text, Toast.LENGTH_LONG).show() }
                                }
                            }
                        }, {
                            // A failed download is only printed, and the user sees no message.
                            it.printStackTrace()
                        })
                }
            }
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    fun scrollToLatestMessage() {
        // The check avoids scrolling to position -1 on an empty list. The elvis fallback runs only
        // when the cast fails, so a LinearLayoutWrapManager jumps straight to the last item (count
        // 5 targets position 4) and any other manager smooth-scrolls there instead.
        if (adapter.viewModel.count > 0) {
            (binding.messageList.layoutManager as? LinearLayoutWrapManager)?.scrollToPositionWithOffset(
                adapter.viewModel.count - 1,
                0
            ) ?: binding.messageList.smoothScrollToPosition(adapter.viewModel.count - 1)
        }
    }

    fun showDialog(fragment: BaseDialogFragment) {
        val hostActivity = activity
        // Nothing is shown when there is no host activity or it is finishing or destroyed.
        if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
            // Dismiss a dialog of the same type that is still showing before showing the new one
            val existing = childFragmentManager.findFragmentByTag(fragment.javaClass.simpleName)
            if (existing is BaseDialogFragment) {
                existing.dismissAllowingStateLoss()
            }
            fragment.show(childFragmentManager, fragment.javaClass.simpleName)
        }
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

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    companion object {
        /**
         * Argument key read in onViewCreated to decide whether the input bar is visible.
         */
        const val ARG_IS_LIVE_ROOM = "arg_is_live_room"
    }

}
