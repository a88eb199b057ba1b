/*
 * Builds a two-list student picker inside the given container: one list shows the live room's
 * online students, the other shows the students picked from it. Picking or unpicking in the full
 * list adds or removes entries in the picked list. A change reported by the picked list refreshes
 * the same student's row in the full list. Each handled change also updates the picked-count label
 * and passes the picked list to selectListener. Scrolling to the end of the full list asks the
 * online-user view model for more users, and its online-user stream reloads the full list.
 * createView must run before getSelectUsers or setSelectList, because both adapters are lateinit
 * and assigned only there.
 */
package com.baijiayun.groupclassui.window.toolbox.smallblackboard

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.global.IRouter
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SbbStudentSelectView(val iRouter: IRouter, val contentContainer: FrameLayout) {
    private lateinit var studentAdapter: SbbStudentAdapter
    private lateinit var studentSelectAdapter: SbbStudentAdapter
    /**
     * Position of the last visible row, recorded only while scrolling down.
     */
    private var lastVisibleItem = 0
    /**
     * Set to true when a load-more request is sent and cleared when the online-user stream emits,
     * so a pending request is not sent again.
     */
    private var isLoading = false
    /**
     * Kept so destroy can end the online-user subscription.
     */
    private var disposableOfOnlineUser: Disposable? = null
    var selectListener: SelectListener? = null

    @SuppressLint("ClickableViewAccessibility")
    fun createView() {
        // Clearing first keeps repeated createView calls from stacking layouts, since inflate with
        // a non-null root attaches the layout to the container.
        contentContainer.removeAllViews()
        val context = contentContainer.context

        val view = LayoutInflater.from(context).inflate(R.layout.bjy_group_layout_sbb_student_select, contentContainer)
        val studentSelectCountTv = view.findViewById<TextView>(R.id.sbb_student_select_count_tv)
        val studentCountTv = view.findViewById<TextView>(R.id.sbb_student_count_tv)
        val studentRecyclerView = view.findViewById<RecyclerView>(R.id.sbb_student_recycler_view)
        val studentSelectRecyclerView = view.findViewById<RecyclerView>(R.id.sbb_student_select_recycler_view)
        val noStudentIv = view.findViewById<ImageView>(R.id.sbb_no_student_iv)
        val noStudentTv = view.findViewById<TextView>(R.id.sbb_no_student_tv)
        // A snapshot taken at creation: it fills the total-count label, which the stream never
        // updates, and the first contents of the full list.
        val allStudentList = iRouter.liveRoom.onlineUserVM.studentList

        studentSelectCountTv.text = context.getString(R.string.bjy_group_sbb_student_select_count, 0)
        studentCountTv.text = context.getString(R.string.bjy_group_sbb_student_count, allStudentList.size)

        studentRecyclerView.layoutManager = LinearLayoutWrapManager(context)
        studentSelectRecyclerView.layoutManager = LinearLayoutWrapManager(context)

        // The full list gets its own mutable copy of the students, and the picked list starts
        // empty.
        studentAdapter = SbbStudentAdapter(allStudentList.toMutableList(), false)
        studentSelectAdapter = SbbStudentAdapter(mutableListOf(), true)
        studentRecyclerView.adapter = studentAdapter
        studentSelectRecyclerView.adapter = studentSelectAdapter

        // When a row in the full list is picked, the student is inserted into the picked list, and
        // when it is unpicked, the student is removed. unSelect removes a whole batch at once.
        studentAdapter.onSelectListener = object : SbbStudentAdapter.OnSelectListener {
            override fun select(userModel: IUserModel, isSelected: Boolean) {
                if (isSelected) {
                    studentSelectAdapter.notifyItemInserted(userModel)
                } else {
                    studentSelectAdapter.notifyItemRemoved(userModel)
                }
                studentSelectCountTv.text = context.getString(R.string.bjy_group_sbb_student_select_count, studentSelectAdapter.itemCount)
                selectListener?.select(studentSelectAdapter.studentList)
            }

            override fun unSelect(users: List<IUserModel>) {
                studentSelectAdapter.notifyItemRemoved(users)
                studentSelectCountTv.text = context.getString(R.string.bjy_group_sbb_student_select_count, studentSelectAdapter.itemCount)
                selectListener?.select(studentSelectAdapter.studentList)
            }
        }

        // Any select event from the picked list ignores isSelected and only refreshes that
        // student's row in the full list, so the two lists stay in step. Batch unSelect is not
        // handled.
        studentSelectAdapter.onSelectListener = object : SbbStudentAdapter.OnSelectListener {
            override fun select(userModel: IUserModel, isSelected: Boolean) {
                studentAdapter.notifyItemChanged(userModel)
                studentSelectCountTv.text = context.getString(R.string.bjy_group_sbb_student_select_count, studentSelectAdapter.itemCount)
                selectListener?.select(studentSelectAdapter.studentList)
            }

            override fun unSelect(users: List<IUserModel>) {}
        }

        // Resets both adapters, then refreshes the count label and reports the resulting picked
        // list.
        view.findViewById<View>(R.id.sbb_student_clear_iv).setOnClickListener { clickedView ->
            studentSelectAdapter.clear()
            studentAdapter.clear()
            studentSelectCountTv.text = context.getString(R.string.bjy_group_sbb_student_select_count, studentSelectAdapter.itemCount)
            selectListener?.select(studentSelectAdapter.studentList)
            CdpAutoTrackHelper.trackViewOnClick(clickedView)
        }

        studentRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // load more users once the last item becomes visible while scrolling down
                if (dy > 0) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutWrapManager
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    // For example, with 20 rows, more users are requested only when position 19 is
                    // the last visible row and no request is pending.
                    if (!isLoading && lastVisibleItem == studentAdapter.itemCount - 1) {
                        isLoading = true
                        iRouter.liveRoom.onlineUserVM.loadMoreUser()
                        studentAdapter.notifyDataSetChanged()
                    }
                }
            }
        })

        // Observed on the main thread because the callback touches views. Each emission clears
        // isLoading, replaces the full list with a fresh copy and toggles the empty-state views.
        // The picked list is left as is.
        disposableOfOnlineUser = iRouter.liveRoom.onlineUserVM.observableOfOnlineUser
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    isLoading = false
                    val allStudentList1 = iRouter.liveRoom.onlineUserVM.studentList
                    studentAdapter.setData(allStudentList1.toMutableList())

                    if (studentAdapter.studentList.isEmpty()) {
                        noStudentIv.visibility = View.VISIBLE
                        noStudentTv.visibility = View.VISIBLE
                    } else {
                        noStudentIv.visibility = View.GONE
                        noStudentTv.visibility = View.GONE
                    }
                }

        // Sets the first empty-state from the snapshot, which holds until the stream emits.
        if (allStudentList.isEmpty()) {
            noStudentIv.visibility = View.VISIBLE
            noStudentTv.visibility = View.VISIBLE
        } else {
            noStudentIv.visibility = View.GONE
            noStudentTv.visibility = View.GONE
        }
    }

    /**
     * Disposing before clearing the views stops stream callbacks from updating views that have
     * been removed.
     */
    fun destroy() {
        RxUtils.dispose(disposableOfOnlineUser)
        contentContainer.removeAllViews()
    }

    fun getSelectUsers(): List<IUserModel> {
        return studentSelectAdapter.studentList
    }

    /**
     * Gives both adapters the same list so the picked list and the full list's rows agree. Neither
     * the count label nor selectListener is updated here.
     */
    fun setSelectList(selectList: List<IUserModel>) {
        studentSelectAdapter.setSelectList(selectList)
        studentAdapter.setSelectList(selectList)
    }

    /**
     * Called with the whole picked list after each handled change, not only the student that
     * changed.
     */
    interface SelectListener {
        fun select(users: List<IUserModel>)
    }
}
