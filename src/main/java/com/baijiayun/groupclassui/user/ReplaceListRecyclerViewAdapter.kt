/*
 * Backs a RecyclerView of on-stage users in a replace dialog, where a tap selects exactly one row.
 * The list passed in or later given to notifyCurrentActiveUserChange supplies names, row order and
 * the row count. A teacher-free copy of the speak queue's active users is rebuilt alongside it and
 * supplies camera and mic status. onBindViewHolder picks the status source by comparing the sizes
 * of the two lists. Clicks go through handleItemClick, which moves the selection and rebinds both
 * the old and the new row.
 */
package com.baijiayun.groupclassui.user

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.groupclassui.R
import com.baijiayun.livebase.context.LPConstants.LPUserType
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.LPMediaModel
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import kotlin.math.min

class ReplaceListRecyclerViewAdapter(var activeUserListCur: List<IUserModel>, val context: Context, val presenter: ReplacePresenter) : RecyclerView.Adapter<ReplaceListRecyclerViewAdapter.ViewHolder>() {
    /**
     * Speak-queue media models with teachers removed; set in init, so it is non-null by the time
     * any row binds.
     */
    private var activeUserListWithStatus: List<IMediaModel>? = null
    /**
     * Row index of the selection, -1 when nothing is selected; only handleItemClick changes it.
     */
    var selectedUserPosition: Int
        private set
    private var selectedUserOldPosition: Int

    /**
     * Builds a new list on each call, and an empty one when the speak queue has no active list, so
     * the field never goes back to null.
     */
    private fun filterTeacherFromSpeakUserList() {
        val activeUserList = presenter.router.liveRoom.speakQueueVM.activeUserList
        val list = ArrayList<IMediaModel>()
        if (activeUserList != null) {
            for (mediaModel in activeUserList) {
                if (mediaModel.user.type != LPUserType.Teacher) {
                    list.add(mediaModel)
                }
            }
        }
        this.activeUserListWithStatus = list
    }

    private fun getMediaModel(user: IUserModel): LPMediaModel? {
        val lpPlayer = presenter.router.liveRoom.player
        // The nullable cast yields null when the player holds no media model for this userId.
        return lpPlayer.chmUserMediaModel[user.userId] as LPMediaModel?
    }

    private fun isSelf(user: IUserModel): Boolean {
        return TextUtils.equals(user.userId, presenter.router.liveRoom.currentUser.userId)
    }

    private fun getMediaModelFromSpeakList(userId: String): IMediaModel? {
        // checkNotNull throws if the field is null; the filter call in init prevents that here.
        for (mediaModel in checkNotNull(activeUserListWithStatus)) {
            if (userId == mediaModel.user.userId) {
                return mediaModel
            }
        }
        return null
    }

    override fun getItemCount(): Int {
        // Row limit is maxActiveUsers, plus one when 1v1 teacher off-stage is enabled, and it
        // never exceeds the list size; e.g. maxActiveUsers 6 with the flag on and 9 users gives 7
        // rows, while 4 users give 4.
        val number = if (presenter.router.liveRoom.onlineUserVM.enable1v1TeacherOffStage()) {
            presenter.router.liveRoom.maxActiveUsers + 1
        } else presenter.router.liveRoom.maxActiveUsers
        return min(number, activeUserListCur.size)
    }

    fun notifyCurrentActiveUserChange(activeUserListCur: List<IUserModel>) {
        // The list is replaced before the filter runs and before the notify, so the rebind sees
        // the new list and the new status copy together.
        this.activeUserListCur = activeUserListCur
        filterTeacherFromSpeakUserList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, at: Int) {
        if (at == selectedUserPosition) {
            holder.replaceIv.setImageResource(R.drawable.bjy_group_replace_shape_rb_bg_selected)
        } else {
            holder.replaceIv.setImageResource(R.drawable.bjy_group_replace_shape_rb_bg_normal)
        }
        val activeUserList = activeUserListCur

        //点击item
        holder.itemView.setOnClickListener { view ->
            handleItemClick(holder, at)
            CdpAutoTrackHelper.trackViewOnClick(view)
        }
        if (activeUserList.isEmpty()) {
            holder.replaceUserNameTv.text = context.resources.getString(R.string.bjy_group_activeuser_dialog_vacancy)
            holder.replaceIconContainer.visibility = View.GONE
            holder.replaceUserLabelTv.visibility = View.GONE
        } else {
            if (at <= activeUserList.size - 1) {
                val user = activeUserList[at]
                holder.replaceUserNameTv.text = user.name
                holder.replaceIconContainer.visibility = View.VISIBLE
                val activeUserListWithStatus = activeUserListWithStatus
                // When the status copy is missing or its size differs from the current list,
                // status comes from the presenter for oneself or from the player's media map; e.g.
                // 3 users against 2 filtered models takes this path, and 3 against 3 takes the
                // speak-queue lookup below.
                if (activeUserListWithStatus == null || activeUserListWithStatus.size != activeUserList.size) {
                    var isAudioOn = false
                    var isVideoOn = false
                    if (isSelf(user)) {
                        isAudioOn = presenter.isSelfAudioOn()
                        isVideoOn = presenter.isSelfVideoOn()
                    } else {
                        val mediaModel = getMediaModel(user)
                        if (mediaModel != null) {
                            isVideoOn = mediaModel.videoOn
                            isAudioOn = mediaModel.audioOn
                        }
                    }

                    //设置摄像头和麦克风的icon状态
                    holder.replaceUserCameraIv.isSelected = !isVideoOn
                    holder.replaceUserMicIv.isSelected = !isAudioOn
                } else {
                    // Looks the user up by userId, not by position, so order differences between
                    // the two lists do not matter.
                    val mediaModel = getMediaModelFromSpeakList(user.userId)
                    if (mediaModel != null) {
                        holder.replaceUserCameraIv.isSelected = !mediaModel.isVideoOn()
                        holder.replaceUserMicIv.isSelected = !mediaModel.isAudioOn()
                    } else {
                        if (isSelf(user)) {
                            holder.replaceUserCameraIv.isSelected = !presenter.isSelfVideoOn()
                            holder.replaceUserMicIv.isSelected = !presenter.isSelfAudioOn()
                        } else {
                            // A user found in neither the speak list nor the self check is shown
                            // with both camera and mic off.
                            holder.replaceUserCameraIv.isSelected = true
                            holder.replaceUserMicIv.isSelected = true
                        }
                    }
                }
                // Only assistants get the custom label, with a background colour taken from the
                // theme config.
                if (user.type == LPUserType.Assistant) {
                    holder.replaceUserLabelTv.text = presenter.assistantCustomLabelText
                    holder.replaceUserLabelTv.background = ThemeDataUtil.getCustomLabelBg(context, ThemeDataUtil.getColorFromThemConfigByColorId(context, R.color.bjy_base_assistant_custom_label_bg_color))
                    holder.replaceUserLabelTv.visibility = View.VISIBLE
                } else {
                    holder.replaceUserLabelTv.visibility = View.GONE
                }
            } else {
                holder.replaceUserNameTv.text = context.resources.getString(R.string.bjy_group_activeuser_dialog_vacancy)
                holder.replaceIconContainer.visibility = View.GONE
                holder.replaceUserLabelTv.visibility = View.GONE
            }
        }
    }

    /**
     * Old and new rows are both notified so the old row returns to the normal image and the new
     * one is rebound as selected.
     */
    private fun handleItemClick(holder: ViewHolder, at: Int) {
        selectedUserOldPosition = selectedUserPosition
        // Sets the selected image on the tapped holder straight away, before the notify rebinds
        // it.
        holder.replaceIv.setImageResource(R.drawable.bjy_group_replace_shape_rb_bg_selected)
        selectedUserPosition = at
        notifyItemChanged(selectedUserPosition)
        notifyItemChanged(selectedUserOldPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.bjy_group_item_replace_user, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var replaceIv: ImageView = view.findViewById(R.id.replace_iv)
        var replaceUserNameTv: TextView = view.findViewById(R.id.replace_user_name_tv)
        var replaceUserLabelTv: TextView = view.findViewById(R.id.replace_user_label_tv)
        var replaceIconContainer: LinearLayout = view.findViewById(R.id.replace_icon_container)
        var replaceUserCameraIv: ImageView = view.findViewById(R.id.replace_user_camera_iv)
        var replaceUserMicIv: ImageView = view.findViewById(R.id.replace_user_mic_iv)
    }

    init {
        // Both positions start at -1, so no row is drawn as selected until the first click.
        selectedUserOldPosition = -1
        selectedUserPosition = selectedUserOldPosition
        // Runs the filter once at construction so the status list exists before the first bind.
        filterTeacherFromSpeakUserList()
    }
}
