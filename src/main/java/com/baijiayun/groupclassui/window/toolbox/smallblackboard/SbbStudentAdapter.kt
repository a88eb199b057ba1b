/*
 * Adapts a mutable list of users to a RecyclerView in two modes chosen by isSelectPage. On the
 * normal page, tapping a row's icon toggles that user's selection. On the select page, tapping the
 * close icon removes the user from the list. Selection state lives in selectMap, kept apart from
 * studentList, and changes are reported to onSelectListener: select for each tap, unSelect for
 * users dropped by setData. The list passed in is mutated in place by every update method. The
 * notify* overloads change the list and the map together and then issue row-level or full
 * refreshes.
 */
package com.baijiayun.groupclassui.window.toolbox.smallblackboard

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.groupclassui.R
import com.baijiayun.livebase.models.imodels.IUserModel
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

class SbbStudentAdapter(
    val studentList: MutableList<IUserModel>,
    val isSelectPage: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, getItemViewType renders the last position as a loading row instead of a user.
     */
    var isLoading = false

    /**
     * Keyed by IUserModel, so it relies on that type's equals and hashCode; a missing key reads as
     * unselected.
     */
    private var selectMap = HashMap<IUserModel, Boolean>()

    var onSelectListener: OnSelectListener? = null

    companion object {
        private const val VIEW_TYPE_USER = 0
        private const val VIEW_TYPE_LOADING = 1
    }

    override fun getItemCount() = studentList.size

    /**
     * Example: with isLoading true and 5 students, position 4 gets VIEW_TYPE_LOADING and positions
     * 0 to 3 get VIEW_TYPE_USER.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isLoading && position == itemCount - 1) {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_USER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SbbLoadingViewHolder) {
            // 开始动画
            holder.progressBar.isIndeterminate = true
        } else if (holder is SbbStudentViewHolder) {
            val user = studentList[position]
            holder.nameTv.text = user.name
            // The select page shows a close icon, and the normal page shows a selector drawable
            // driven by isSelected.
            holder.selectIv.setImageResource(
                if (isSelectPage) R.drawable.bjy_group_ic_sbb_close
                else R.drawable.bjy_group_sel_sbb_student_select
            )
            holder.selectIv.isSelected = selectMap[user] ?: false
            holder.selectIv.setOnClickListener {
                // A missing entry counts as false, so the first tap stores true.
                selectMap[user] = !(selectMap[user] ?: false)
                if (isSelectPage) {
                    // The index is looked up again because earlier removals may have shifted rows
                    // since this holder was bound.
                    val index = studentList.indexOf(user)
                    if (index != -1) {
                        studentList.remove(user)
                        // Uses the user's current position in the list.
                        notifyItemRemoved(index)
                    }
                } else {
                    notifyItemChanged(position)
                }
                // Reports the toggled value in both modes, after the list has been updated.
                onSelectListener?.select(user, selectMap[user] ?: false)
                CdpAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Any view type other than VIEW_TYPE_USER gets the loading holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_USER) {
            SbbStudentViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.bjy_group_item_sbb_student, parent, false)
            )
        } else {
            SbbLoadingViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.bjy_group_item_online_user_loadmore, parent, false)
            )
        }
    }

    /**
     * The select page drops all users, while the normal page keeps the users and clears only the
     * selections.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        if (isSelectPage) {
            studentList.clear()
        } else {
            selectMap.clear()
        }
        notifyDataSetChanged()
    }

    /**
     * Example: A and B were selected and the new data is A and C, so B is set to false and
     * unSelect receives [B]. Any absent key is included, even one already false, and unSelect is
     * called even with an empty list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(userModels: List<IUserModel>) {
        studentList.clear()
        studentList.addAll(userModels)
        // 取消不在【当前展示数据】中的选中数据，并通知列表更新
        val removeList = mutableListOf<IUserModel>()
        for (selectData in selectMap) {
            val key = selectData.key
            if (!studentList.contains(key)) {
                removeList.add(key)
                selectMap[key] = false
            }
        }
        onSelectListener?.unSelect(removeList)
        notifyDataSetChanged()
    }

    /**
     * Overloads the position-based method; resets the user's selection and refreshes only its
     * first matching row, and does nothing if the user is absent.
     */
    fun notifyItemChanged(userModel: IUserModel) {
        studentList.forEachIndexed { index, item ->
            if (item == userModel) {
                // 改变选中状态
                selectMap[userModel] = false
                notifyItemChanged(index)
                return
            }
        }
    }

    /**
     * Appends the user and notifies at the new last index.
     */
    fun notifyItemInserted(userModel: IUserModel) {
        studentList.add(userModel)
        notifyItemInserted(itemCount - 1)
    }

    /**
     * Also forgets the user's selection, so re-adding the user starts unselected.
     */
    fun notifyItemRemoved(userModel: IUserModel) {
        val index = studentList.indexOf(userModel)
        if (index != -1) {
            studentList.remove(userModel)
            selectMap.remove(userModel)
            notifyItemRemoved(index)
        }
    }

    /**
     * Uses a full refresh because the removed users may sit at scattered positions.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyItemRemoved(userModels: List<IUserModel>) {
        userModels.forEach {
            selectMap.remove(it)
        }
        studentList.removeAll(userModels)
        notifyDataSetChanged()
    }

    /**
     * The select page replaces its list with the chosen users, while the normal page marks them
     * selected without clearing earlier selections.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectList(selectList: List<IUserModel>) {
        if(isSelectPage) {
            studentList.clear()
            studentList.addAll(selectList)
        }else {
            selectList.forEach {
                selectMap[it] = true
            }
        }
        notifyDataSetChanged()
    }

    class SbbStudentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTv: TextView = itemView.findViewById(R.id.sbb_name_tv)
        val selectIv: ImageView = itemView.findViewById(R.id.sbb_select_iv)
    }

    class SbbLoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById(R.id.item_online_user_progress)
    }

    /**
     * select fires on every icon tap, and unSelect fires only from setData.
     */
    interface OnSelectListener {
        fun select(userModel: IUserModel, isSelect: Boolean)
        fun unSelect(userModels: List<IUserModel>)
    }
}
