/*
 * Shows a bottom-sheet dialog listing the online users of a live room, with each user's avatar,
 * role badge, mic state, device icon and a speak-control button. The fragment and its inner
 * adapter share the isLoading flag. Scrolling down to the last row sets it, asks
 * OnlineUserViewModel for more users and appends a spinner row. Any update from the view model's
 * user lists or from the router's timeout LiveData clears the flag and redraws the whole list.
 * Both view models are scoped to the host activity and created lazily, and the speak button's
 * click handler acts on whatever label the last bind gave it.
 */
package com.baijiayun.liveshow.ui.user

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.audio.LiveRoomHelper
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.kt.getEncodePhoneNumber
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.glide.Glide
import com.baijiayun.glide.load.resource.bitmap.CircleCrop
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.livebase.base.BaseDialogFragment2
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.LPUserModel
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livebase.widgets.view.RoundImageView
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.databinding.BjyShowFragmentPadUserListBinding
import com.baijiayun.liveshow.ui.databinding.BjyShowLayoutItemUserBinding
import com.baijiayun.liveuibase.databinding.BjyItemOnlineUserLoadmoreBinding
import com.baijiayun.liveuibase.user.OnlineUserViewModel
import com.baijiayun.liveuibase.utils.ColorUtil
import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager
import com.baijiayun.liveuibase.utils.isAdmin
import com.baijiayun.liveuibase.utils.isGroupAuthInParentRoom
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

class LiveShowUserFragment : BaseDialogFragment2<BjyShowFragmentPadUserListBinding>() {

    /**
     * Starts from the base window params and turns them into an undimmed, full-width sheet at the
     * bottom, 66.7% of the screen tall; for a 2000 px screen, 2000 * 0.667 = 1334 px. It reads
     * binding.root for its context, so it relies on the binding already being inflated. If super
     * returns null, null is returned unchanged.
     */
    override fun generateWindowParams(): WindowManager.LayoutParams? {
        val windowParams = super.generateWindowParams()
        windowParams?.apply {
            windowAnimations = R.style.BJYShowLiveBaseSendMsgDialogAnim
            dimAmount = 0f
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = (DisplayUtils.getScreenHeightPixels(binding.root.context) * 0.667f).toInt()
            gravity = Gravity.BOTTOM
        }
        return windowParams
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BjyShowFragmentPadUserListBinding {
        return BjyShowFragmentPadUserListBinding.inflate(inflater, container, false)
    }

    /**
     * Serves two row kinds from OnlineUserViewModel: user rows, plus one spinner row at the end
     * that appears only while the fragment's isLoading is true.
     */
    inner class OnlineUserAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var onItemClickListener: OnItemClickListener? = null
        /**
         * Set on each downward scroll; only lastVisibleItem is read by the load-more check.
         */
        internal var totalItemCount: Int = 0
        internal var lastVisibleItem: Int = 0

        init {
            // The scroll listener is registered when the adapter is built, so the adapter may only
            // be created once the binding exists; onViewCreated is where it is first touched.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Upward scrolls and horizontal-only scrolls (dy <= 0) never trigger paging.
                    if (dy <= 0) {
                        return
                    }
                    // This cast holds only because onViewCreated installs a
                    // LinearLayoutWrapManager before attaching this adapter.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutWrapManager
                    totalItemCount = layoutManager.itemCount
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    // Example: with 20 users and no load in flight, the last visible row at
                    // position 19 equals itemCount - 1, so paging starts. isLoading becomes true,
                    // itemCount becomes 21 and the spinner shows at position 20. The isLoading
                    // guard blocks repeat requests until an observer in onViewCreated clears it.
                    if (!isLoading && lastVisibleItem == itemCount - 1) {
                        isLoading = true
                        onlineUserViewModel.loadMore()
                        notifyDataSetChanged()
                    }
                }
            })
        }

        fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
            this.onItemClickListener = onItemClickListener
        }

        /**
         * When the view model has no user at this position, a placeholder with userId "0" and
         * number "0" is bound instead, so binding never receives null.
         */
        private fun getUser(position: Int): IUserModel {
            return onlineUserViewModel.getUser(position) ?: LPUserModel().apply {
                userId = "0"
                number = "0"
            }
        }

        override fun getItemId(position: Int): Long {
            // The spinner row gets id -1; user rows get the hash of the user's number.
            return if (isLoading && position == itemCount - 1) -1L else getUser(position).number.hashCode().toLong()
        }

        override fun getItemCount(): Int {
            // While loading, one extra slot is counted for the spinner; the view types below
            // depend on this, since they test position == itemCount - 1.
            return if (isLoading) onlineUserViewModel.getCount() + 1 else onlineUserViewModel.getCount()
        }

        override fun getItemViewType(position: Int): Int {
            return if (isLoading && position == itemCount - 1) {
                VIEW_TYPE_LOADING
            } else {
                VIEW_TYPE_USER
            }
        }

        /**
         * Every view property set here is reset on each bind, because holders are recycled between
         * users with different roles and media states.
         */
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            if (viewHolder is LoadingViewHolder) {
                viewHolder.progressBar.isIndeterminate = true
            } else if (viewHolder is OnlineUserViewHolder) {
                val userModel = getUser(position)
                val avatarUrl = if (userModel.avatar.startsWith("//")) {
                    "https:" + userModel.avatar
                } else {
                    userModel.avatar
                }
                Glide.with(viewHolder.userAvatarIv).load(avatarUrl)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(viewHolder.userAvatarIv)
                // The name is displayed through getEncodePhoneNumber rather than raw.
                viewHolder.userName.text = userModel.name.getEncodePhoneNumber()
                // Is mic on.
                if (routerViewModel.getLiveRoom().currentUser.userId == userModel.userId) {
                    // For the local user, the mic indicator follows whether the local recorder is
                    // publishing; for other users it asks onlineUserVM.isActiveUser.
                    viewHolder.speakStateTextView.visibility =
                        if (routerViewModel.getLiveRoom().recorder.isPublishing) View.VISIBLE else View.GONE
                } else {
                    viewHolder.speakStateTextView.visibility =
                        if (routerViewModel.getLiveRoom().onlineUserVM.isActiveUser(userModel)
                        ) View.VISIBLE else View.GONE
                }
                // Device type icon.
                viewHolder.deviceTypeIv.setImageResource(
                    when (userModel.endType) {
                        LPConstants.LPEndType.PC_H5 -> R.drawable.bjy_show_ic_end_type_h5
                        LPConstants.LPEndType.iOS -> R.drawable.bjy_show_ic_end_type_ios
                        LPConstants.LPEndType.Android -> R.drawable.bjy_show_ic_end_type_android
                        else -> R.drawable.bjy_show_ic_end_type_pc
                    }
                )
                // White is restored on every bind so that a recycled holder does not keep an
                // assistant's colour; the assistant branch below replaces it.
                viewHolder.userAvatarIv.setCircleBackgroundColor(Color.WHITE)
                // Is local user.
                if (userModel.userId.equals(routerViewModel.getLiveRoom().currentUser.userId)) {
                    viewHolder.roleTextView.text = getString(R.string.bjy_show_me)
                    viewHolder.roleTextView.visibility = View.VISIBLE
                    // The local user's "me" badge replaces any role badge, even when the local
                    // user is a teacher or assistant.
                    viewHolder.roleTextView.background =
                        LiveRoomHelper.newRectangleBuilder()
                            .cornerRadius(getDp(20))
                            .solidColor(Color.parseColor("#99FF9F00"))
                            .build()
                } else {
                    // Only teachers and assistants get a badge. The room's custom label is used
                    // when it is non-empty, otherwise the default string; all other user types
                    // hide the badge.
                    when (userModel.type) {
                        LPConstants.LPUserType.Teacher -> {
                            viewHolder.roleTextView.visibility = View.VISIBLE
                            viewHolder.roleTextView.text = if (TextUtils.isEmpty(
                                    routerViewModel.getLiveRoom()
                                        .customizeTeacherLabel
                                )
                            ) context?.resources?.getString(com.baijiayun.liveuibase.R.string.live_teacher) else routerViewModel.getLiveRoom().customizeTeacherLabel
                            viewHolder.roleTextView.background =
                                LiveRoomHelper.newRectangleBuilder()
                                    .cornerRadius(getDp(10))
                                    .solidColor(Color.parseColor("#FF53D6F4"))
                                    .build()
                        }
                        LPConstants.LPUserType.Assistant -> {
                            // ColorUtil derives an HSV triple from the user's number, so a given
                            // assistant's avatar ring gets the same colour on every bind.
                            viewHolder.userAvatarIv.setCircleBackgroundColor(
                                Color.HSVToColor(ColorUtil.getColor(userModel.number))
                            )
                            viewHolder.roleTextView.visibility = View.VISIBLE
                            viewHolder.roleTextView.text =
                                if (TextUtils.isEmpty(
                                        routerViewModel.getLiveRoom()
                                            .customizeAssistantLabel
                                    )
                                ) context?.resources?.getString(
                                    com.baijiayun.liveuibase.R.string.live_assistant
                                ) else routerViewModel.getLiveRoom().customizeAssistantLabel
                            viewHolder.roleTextView.background = DrawableBuilder().build()
                            viewHolder.roleTextView.background =
                                LiveRoomHelper.newRectangleBuilder()
                                    .cornerRadius(getDp(10))
                                    .solidColor(Color.parseColor("#CCFF286C"))
                                    .build()
                        }
                        else -> viewHolder.roleTextView.visibility = View.GONE
                    }
                }

                // The button shows only when every condition holds: the class has started, the
                // room has student raise, it is neither push live nor mock live, the local user is
                // an admin outside group auth in the parent room, and the listed user is a
                // student.
                val showInviteButton = (routerViewModel.getLiveRoom().isClassStarted &&
                        routerViewModel.getLiveRoom().hasStudentRaise() &&
                        !routerViewModel.getLiveRoom().roomInfo.isPushLive &&
                        !routerViewModel.getLiveRoom().roomInfo.isMockLive && isAdmin(
                    routerViewModel.getLiveRoom()
                ) && !isGroupAuthInParentRoom(routerViewModel.getLiveRoom()) && userModel.type == LPConstants.LPUserType.Student)

                viewHolder.speakInviteTextView.visibility =
                    if (showInviteButton) View.VISIBLE else View.GONE
                // The label colour is reset to white before the text is chosen, because only the
                // "end speak" cases below turn it red.
                viewHolder.speakInviteTextView.setTextColor(
                    ContextCompat.getColor(
                        viewHolder.speakInviteTextView.context,
                        com.baijiayun.liveuibase.R.color.base_white
                    )
                )
                // With inviteSpeakType 1, a user with audio or video on gets a red "end speak",
                // otherwise "force speak". In other modes, media on gives "end speak", a user in
                // the router's inviting set gives "cancel invite", and anyone else gives "invite".
                // Example: a student with no media entry who was just invited shows "cancel
                // invite".
                viewHolder.speakInviteTextView.text =
                    if (routerViewModel.getLiveRoom().partnerConfig.inviteSpeakType == 1) {
                        // Media state is looked up by userId; a user with no entry yields null,
                        // which counts as both audio and video off.
                        val media = routerViewModel.getLiveRoom().player.chmUserMediaModel[userModel.userId]
                        if (media?.isVideoOn == true || media?.isAudioOn == true) {
                            viewHolder.speakInviteTextView.setTextColor(
                                ContextCompat.getColor(
                                    viewHolder.speakInviteTextView.context,
                                    com.baijiayun.liveuibase.R.color.live_pad_red
                                )
                            )
                            getString(com.baijiayun.liveuibase.R.string.live_end_speak)
                        } else {
                            getString(com.baijiayun.liveuibase.R.string.live_force_speak)
                        }
                    } else {
                        val media = routerViewModel.getLiveRoom().player.chmUserMediaModel[userModel.userId]
                        if (media?.isAudioOn == true || media?.isVideoOn == true) {
                            viewHolder.speakInviteTextView.setTextColor(
                                ContextCompat.getColor(
                                    viewHolder.speakInviteTextView.context,
                                    com.baijiayun.liveuibase.R.color.live_pad_red
                                )
                            )
                            getString(com.baijiayun.liveuibase.R.string.live_end_speak)
                        } else {
                            if (routerViewModel.getInvitingUserIds().contains(userModel.userId)) getString(com.baijiayun.liveuibase.R.string.live_invite_cancel) else getString(
                                com.baijiayun.liveuibase.R.string.live_invite_speak
                            )
                        }
                    }

                // The action is chosen by comparing the button's current text with the string
                // resources, so the four labels must stay distinct and must match what the bind
                // above sets.
                viewHolder.speakInviteTextView.setOnClickListener { v ->
                    val action =
                        viewHolder.speakInviteTextView.text
                    if (action == getString(com.baijiayun.liveuibase.R.string.live_force_speak)) {
                        // While the room is broadcasting, forced speaking is refused with a toast;
                        // the click is still tracked before the early return.
                        if (routerViewModel.getLiveRoom().isBroadcasting) {
                            routerViewModel.actionShowToast.value =
                                getString(com.baijiayun.liveuibase.R.string.bjy_live_broadcast_operate_tip)
                            CdpAutoTrackHelper.trackViewOnClick(v)
                            return@setOnClickListener
                        }

                        // Asks the speak queue to turn the remote user's media on, passing true
                        // for both flags.
                        routerViewModel.getLiveRoom().speakQueueVM.controlRemoteUser(
                            userModel.userId,
                            true,
                            true
                        )
                    } else if (action == getString(com.baijiayun.liveuibase.R.string.live_invite_speak)) {
                        // Invitations are refused during broadcasting in the same way as forced
                        // speaking.
                        if (routerViewModel.getLiveRoom().isBroadcasting) {
                            routerViewModel.actionShowToast.value =
                                getString(com.baijiayun.liveuibase.R.string.bjy_live_broadcast_operate_tip)
                            CdpAutoTrackHelper.trackViewOnClick(v)
                            return@setOnClickListener
                        }

                        // The user is recorded as invited, and the timeout is started, only when
                        // the request reports success. Posting timeOutStart also fires the
                        // observer in onViewCreated, which redraws the list so this button flips
                        // to "cancel invite".
                        if (routerViewModel.getLiveRoom().speakQueueVM.sendSpeakInviteReq(
                                userModel.userId, true
                            )
                        ) {
                            routerViewModel.getInvitingUserIds().add(userModel.userId)
                            routerViewModel.timeOutStart.value = Pair(userModel.userId, true)
                        }
                    } else if (action == getString(com.baijiayun.liveuibase.R.string.live_invite_cancel)) {
                        // Mirrors the invite path: on success, the user leaves the inviting set,
                        // and timeOutStart receives false for that user, which redraws the row.
                        if (routerViewModel.getLiveRoom().speakQueueVM.sendSpeakInviteReq(
                                userModel.userId, false
                            )
                        ) {
                            routerViewModel.getInvitingUserIds().remove(userModel.userId)
                            routerViewModel.timeOutStart.value =
                                Pair(userModel.userId, false)
                        }
                    } else if (action == getString(com.baijiayun.liveuibase.R.string.live_end_speak)) {
                        // Ending a speaker has no broadcasting check, unlike the two actions that
                        // start speaking.
                        routerViewModel.getLiveRoom().speakQueueVM.closeOtherSpeak(userModel.userId)
                    }
                    CdpAutoTrackHelper.trackViewOnClick(v)
                }
                // Row taps pass the position captured when this holder was bound to the optional
                // listener.
                viewHolder.itemView.setOnClickListener { v ->
                    onItemClickListener?.onItemClick(viewHolder.itemView, position)
                    CdpAutoTrackHelper.trackViewOnClick(v)
                }
            }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Picks the layout from the view type reported by getItemViewType: the shared
            // load-more layout for the spinner, the user-row layout for everything else.
            return if (viewType == VIEW_TYPE_LOADING) {
                val binding = BjyItemOnlineUserLoadmoreBinding.inflate(
                    layoutInflater,
                    viewGroup, false
                )
                LoadingViewHolder(binding.root)
            } else {
                val binding = BjyShowLayoutItemUserBinding.inflate(
                    layoutInflater,
                    viewGroup,
                    false
                )
                OnlineUserViewHolder(binding.root)
            }
        }
    }

    /**
     * Shared with the adapter. It is set only by the scroll listener and cleared by each observer
     * in onViewCreated.
     */
    internal var isLoading = false
    private val onlineUserAdapter by lazy { OnlineUserAdapter() }
    /**
     * Scoped to the activity so the list survives the dialog being reopened. The factory reads
     * routerViewModel, so the first access here also creates that view model. activity!! throws if
     * the fragment is not attached.
     */
    internal val onlineUserViewModel by lazy {
        ViewModelProvider(
            activity!!,
            BaseViewModelFactory { OnlineUserViewModel(routerViewModel.getLiveRoom()) })[OnlineUserViewModel::class.java]
    }
    /**
     * Activity-scoped router giving access to the live room, the set of inviting user ids, the
     * toast channel and the invite timeout LiveData.
     */
    private val routerViewModel by lazy {
        ViewModelProvider(
            activity!!,
            BaseViewModelFactory { RouterViewModel() })[RouterViewModel::class.java]
    }

    /**
     * The window background is replaced in onStart with the theme's window colour, with 16 dp
     * rounded top corners.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(
            LiveRoomHelper.newRectangleBuilder()
                .solidColor(
                    ThemeDataUtil.getColorFromThemeConfigByAttrId(
                        context,
                        com.baijiayun.liveuibase.R.attr.base_theme_window_bg_color
                    )
                )
                .topLeftRadius(getDp(16))
                .topRightRadius(getDp(16))
                .build()
        )
    }

    /**
     * Each of the three observers clears isLoading and redraws everything, so any list change or
     * invite timeout also removes the spinner row.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onlineUserViewModel.getOnlineUserList().observe(this) {
            isLoading = false
            onlineUserAdapter.notifyDataSetChanged()
        }
        onlineUserViewModel.getNotifyUserList().observe(this) {
            isLoading = false
            onlineUserAdapter.notifyDataSetChanged()
        }
        // The layout manager is set before the adapter, and it must be a LinearLayoutWrapManager,
        // since the adapter's scroll listener casts to that type.
        binding.recyclerView.layoutManager = LinearLayoutWrapManager(context)
        binding.recyclerView.adapter = onlineUserAdapter
        // Closing uses dismissAllowingStateLoss, so it does not fail when state has already been
        // saved.
        binding.closeIv.setOnClickListener { v ->
            dismissAllowingStateLoss()
            CdpAutoTrackHelper.trackViewOnClick(v)
        }
        routerViewModel.timeOutStart.observe(this) {
            isLoading = false
            onlineUserAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * The two view types: loading marks the spinner row at the end of the list, and user marks
         * every other row.
         */
        private const val VIEW_TYPE_LOADING = 1
        private const val VIEW_TYPE_USER = 0

        /**
         * Builds the fragment with an empty arguments bundle; it needs no parameters.
         */
        fun newInstance(): LiveShowUserFragment {
            val args = Bundle()

            val fragment = LiveShowUserFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Caches the user row's child views once per holder, so binding avoids repeated findViewById
     * calls.
     */
    class OnlineUserViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val userAvatarIv: RoundImageView = itemView.findViewById(R.id.user_avatar_iv)
        val userName: TextView = itemView.findViewById(R.id.user_name_tv)
        val roleTextView: TextView = itemView.findViewById(R.id.user_role_tv)
        val speakStateTextView: TextView = itemView.findViewById(R.id.speak_state_tv)
        val deviceTypeIv: ImageView = itemView.findViewById(R.id.end_type_iv)
        val speakInviteTextView: TextView = itemView.findViewById(R.id.speak_invite_tv)
    }

    class LoadingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Spinner in the shared load-more layout; binding only sets it to indeterminate.
         */
        var progressBar: ProgressBar =
            itemView.findViewById(com.baijiayun.liveuibase.R.id.item_online_user_progress)
    }

    /**
     * Callback for taps on a user row; position is the adapter position at the time the row was
     * bound.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
