/*
 * Shows a replace dialog when the on-stage (active) user list is full and the applicant in userAdd
 * wants to come on stage. It lists the current assistants and students so one can be picked, taken
 * off stage and swapped for the applicant. The presenter reports room changes back through the
 * FullAndReplaceListener callbacks. remindActiveUserChange compares those changes with stored
 * online and active counts to choose a prompt: vacancy, full, applicant already on stage, hand-up
 * withdrawn, or applicant left the room. The last three replace the buttons with a five-second
 * countdown that closes the dialog; cancel, exit and onDestroy dispose that timer.
 */
package com.baijiayun.groupclassui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.base.BaseGroupDialogFragment
import com.baijiayun.groupclassui.global.EventCode
import com.baijiayun.groupclassui.global.IRouter
import com.baijiayun.groupclassui.user.ReplaceListRecyclerViewAdapter
import com.baijiayun.groupclassui.user.ReplacePresenter
import com.baijiayun.groupclassui.user.ReplaceUserWithStatus
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livebase.widgets.view.StateTextView
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * userAdd carries the applicant and its isHandsUp/isResponder flags, which decide how the
 * applicant is admitted and are cleared after a hands-up approval.
 */
class ActiveUserFullAndReplaceDialog(router: IRouter, private val userAdd: ReplaceUserWithStatus)
    : BaseGroupDialogFragment(), FullAndReplaceListener {

    /**
     * The dialog passes itself as the listener, and every room access in this class goes through
     * presenter.router.liveRoom.
     */
    private val presenter = ReplacePresenter(this, router)

    //用户容量，一般等于上课用户容量限制
    private val fullCount = presenter.router.liveRoom.maxActiveUsers

    /**
     * Built on first access, which is the adapter assignment in onViewCreated, from the list as it
     * is then. It stays null if there is no context at that moment. Later refreshes go through
     * notifyCurrentActiveUserChange.
     */
    private val replaceListRecyclerViewAdapter: ReplaceListRecyclerViewAdapter? by lazy {
      context?.let {
            ReplaceListRecyclerViewAdapter(filterTeacherFromActiveUserList(), it, presenter)
      }
    }

    //有效返回用户，助教在前，其余为学生
    private fun filterTeacherFromActiveUserList(): List<IUserModel> {
        // A null active list yields an empty result. Any user type other than Assistant or
        // Student, such as a teacher, is left out.
        val activeUserList = presenter.router.liveRoom.onlineUserVM.activeUserList
        //只筛选助教和学生
        var teacher = mutableListOf<IUserModel>()
        var student = mutableListOf<IUserModel>()
        activeUserList?.forEach {
            if (it.type == LPConstants.LPUserType.Assistant) {
                teacher.add(it)
            }
            if (it.type == LPConstants.LPUserType.Student) {
                student.add(it)
            }
        }
        // Result keeps assistants first and then students, each in source order. For example,
        // [Teacher, Student A, Assistant B, Student C] becomes [B, A, C]. Adapter positions index
        // into this order.
        teacher.addAll(student)
        return teacher
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_group_dialog_activeuser_full_and_replace
    }

    /**
     * Snapshots read by remindActiveUserChange, which dereferences them with !!, so they must be
     * set here before any change callback runs.
     */
    private var lastOnlineUserCount:Int? = null
    private var curActiveCount:Int? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After subscribe the presenter can call notifyActiveUserDataChange and
        // notifyUserDataChange.
        presenter.subscribe()
        view.findViewById<RecyclerView>(R.id.replace_recycler).apply {
            layoutManager = LinearLayoutManager(this@ActiveUserFullAndReplaceDialog.context)
            adapter = replaceListRecyclerViewAdapter
        }
        var activeUserListCur = filterTeacherFromActiveUserList()

        lastOnlineUserCount = presenter.router.liveRoom.onlineUserVM.onlineUserList.size
        curActiveCount = activeUserListCur.size

        // If a seat is already free when the dialog opens, the vacancy prompt replaces the full
        // prompt straight away.
        if (fullCount != activeUserListCur.size) {
            //未满状态，用户退出时
            remindVacancy()
        }
        //否
        view.findViewById<StateTextView>(R.id.replace_negative_tv).setOnClickListener {
            onCancelClick()
            CdpAutoTrackHelper.trackViewOnClick(it)
        }

        //是
        view.findViewById<StateTextView>(R.id.replace_positive_tv).setOnClickListener {
            // The list is read again at click time so the selected position is applied to the
            // current ordering.
            activeUserListCur = filterTeacherFromActiveUserList()
            // -1 means nothing is selected, and then the click only records tracking.
            val selectedPosition = replaceListRecyclerViewAdapter?.selectedUserPosition ?: -1
            if (selectedPosition != -1) {
                onPositiveClick(activeUserListCur, selectedPosition)
            }
            CdpAutoTrackHelper.trackViewOnClick(it)
        }

        view.findViewById<TextView>(R.id.replace_exit_tv).setOnClickListener {
            onExitClick()
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
    }

    //是
    private fun onPositiveClick(activeUserListCur: List<IUserModel>, selectedPosition: Int) {
        //关闭下台用户权限
        if (activeUserListCur.isNotEmpty() && selectedPosition <= activeUserListCur.size - 1) {
            // The bounds check skips removal if the list shrank below the selected index since
            // selection.
            val userIsOff = activeUserListCur[selectedPosition]
            presenter.router.liveRoom.onlineUserVM.requestRemoveActiveUser(userIsOff)
            // The removed user's speaking is also closed by userId.
            presenter.router.liveRoom.speakQueueVM.closeOtherSpeak(userIsOff.userId)
        }
        //添加新用户
        if (userAdd.isHandsUp and userAdd.isResponder) {
            //同意上台
            presenter.router.liveRoom.speakQueueVM.controlRemoteUser(
                    userAdd.iUserModel.userId,
                    true, true
            )
        } else if (userAdd.isHandsUp) {
            //同意上台
            presenter.router.liveRoom.speakQueueVM.agreeSpeakApply(userAdd.iUserModel.userId)
        } else {
            // An applicant without a raised hand is added to the active list directly, with no
            // speak-queue approval.
            presenter.router.liveRoom.onlineUserVM.requestAddActiveUser(userAdd.iUserModel)
        }
        // After a hands-up approval, both flags are cleared and the same userAdd object is
        // published on UserWhenFullActiveAdd.
        if (userAdd.isHandsUp) {
            userAdd.isHandsUp = false
            userAdd.isResponder = false
            //关于限制上台的状态处理
            presenter.router.getPublishSubjectByKey(EventCode.UserWhenFullActiveAdd).onNext(userAdd)
        }


        // The dialog closes after any confirmed replacement, even when the removal step was
        // skipped.
        dismissAllowingStateLoss()
    }

    //退出按钮
    private fun onExitClick() {
        // Stops any running countdown so it cannot call dismiss again after this dismissal.
        RxUtils.dispose(disposeTimer)
        dismissAllowingStateLoss()
    }


    /**
     * isVisible is false before showing and after hiding, so no prompt logic runs then.
     */
    override fun notifyActiveUserDataChange() {
        if (isVisible)
            remindActiveUserChange()
    }

    override fun notifyUserDataChange() {
        if (isVisible)
            // Only the list is refreshed here; the prompt text and countdown state stay as they
            // are.
            replaceListRecyclerViewAdapter?.notifyCurrentActiveUserChange(filterTeacherFromActiveUserList())
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {

    }

    /**
     * Fixed size from dimension resources, centred; if there is no context, the base parameters
     * are left unchanged.
     */
    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        super.setWindowParams(windowParams)
        context?.let {
            windowParams.apply {
                width = it.resources.getDimension(R.dimen.bjy_group_full_and_replace_width).toInt()
                height = it.resources.getDimension(R.dimen.bjy_group_full_and_replace_height).toInt()
                gravity = Gravity.CENTER
            }
        }
    }

    /**
     * Returns false.
     */
    override fun hideUIMenu(): Boolean {
        return false
    }

    private fun onCancelClick() {
        //清除倒计时
        RxUtils.dispose(disposeTimer)
        dismissAllowingStateLoss()
    }

    //活跃用户人数变化，用于区分是否刚退出/未退出房间/到达上限限制 三种情况
    private fun remindActiveUserChange() {
        // Online list size is compared with lastOnlineUserCount to detect someone leaving the
        // room.
        val onlineUserList = presenter.router.liveRoom.onlineUserVM.onlineUserList
        val activeUserListCur = filterTeacherFromActiveUserList()

        // Online count fell, for example 10 to 9. If the applicant is still online and the active
        // count fell from 4 to 3, a vacancy is shown. If the applicant is gone from the online
        // list, the leave countdown starts. In this branch curActiveCount only updates when it
        // fell.
        if (lastOnlineUserCount!! > onlineUserList.size) {
            lastOnlineUserCount = onlineUserList.size
            if (onlineUserList.contains(userAdd.iUserModel)) {
                //在线列表还存在并且表现的是活跃用户退出，未满
                if (curActiveCount!! > activeUserListCur.size) {
                    remindVacancy()
                    curActiveCount = activeUserListCur.size
                }
            } else {
                //退出房间 用户倒计时退出
                remindSelfLeave()
            }
        } else {
            //活跃用户总人数未下降，提示用户
            //满状态下~不是满状态~应用者是已经在活跃用户中
            if (userAdd.isHandsUp && curActiveCount == activeUserListCur.size) {
                //用户已经申请发言，在满状态下,此时台上用户发生操作
                if (isApplicantAlreadyActive(activeUserListCur)) {
                    //操作用户是发言用户 倒计时退出
                    remindSelfActive()
                } else {
                    //撤销举手 发言取消
                    remindSelfCancelHandsUp()
                }
            } else if (isApplicantAlreadyActive(activeUserListCur)) {
                //申请用户还在在线列表，但本身所在的活动列表有变化
                //满状态~活跃用户总人数未下降，既怀疑用户已经在活跃用户列表
                remindSelfActive()
            } else if (fullCount > activeUserListCur.size) {
                //未满状态，用户退出时
                remindVacancy()
            } else {
                //到达人数上限限制，触发事件
                remindFull()
            }
            // Reached after the non-decrease branch picks a prompt in this order: raised hand with
            // an unchanged active count gives already-active or hand-withdrawn, then
            // already-active, then vacancy below fullCount, else full. Both counts are then stored
            // as the baseline for the next callback.
            curActiveCount = activeUserListCur.size
            lastOnlineUserCount = onlineUserList.size
        }
    }


    /**
     * Matches by userId, while the online check in remindActiveUserChange uses contains on the
     * model itself.
     */
    private fun isApplicantAlreadyActive(activeUserList: List<IUserModel>): Boolean {
        activeUserList.forEach {
            if (it.userId == userAdd.iUserModel.userId) return true
        }
        return false
    }

    /**
     * Null until the first countdown starts. Disposing never resets it, so the guards in the
     * remindSelf methods let only one countdown state ever be shown.
     */
    private var disposeTimer: Disposable? = null

    /**
     * An interval starting at 0 s, limited to 6 emissions, emits at 0–5 s. The first five ticks
     * show 5, 4, 3, 2, 1, because countDown-- passes the value before decrementing. The sixth
     * tick, at 5 s, finds 0 and dismisses.
     */
    private fun countTimer() {
        RxUtils.dispose(disposeTimer)
        var countDown = 5
        disposeTimer = Observable.interval(0, 1, TimeUnit.SECONDS).take(6)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        consumer@{
                            // Ticks that arrive while the fragment has no context are skipped.
                            val context = context ?: return@consumer
                            if (countDown >= 1) {
                                requireView().findViewById<TextView>(R.id.replace_countdown_exit_tv).text = context.resources.getString(
                                        R.string.bjy_group_activeuser_dialog_countdown_exit_text,
                                        countDown--
                                )
                            } else {
                                dismissAllowingStateLoss()
                            }
                        })
    }


    //已经没有空缺名额了
    private fun remindFull() {
        // Full prompt: the tip text changes and the list is refreshed.
        requireView().findViewById<TextView>(R.id.replace_tips_tv).text = context?.resources?.getString(
                R.string.bjy_group_activeuser_dialog_tips)
        replaceListRecyclerViewAdapter?.notifyCurrentActiveUserChange(filterTeacherFromActiveUserList())
    }


    //已经在活跃用户列表中
    private fun remindSelfActive() {
        // Hides the tips and both choice buttons and shows the countdown area with an exit button
        // that stops the timer and closes.
        if (disposeTimer != null) return
        requireView().findViewById<RelativeLayout>(R.id.replace_tips_container).visibility = View.GONE
        requireView().findViewById<StateTextView>(R.id.replace_positive_tv).visibility = View.GONE
        requireView().findViewById<StateTextView>(R.id.replace_negative_tv).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.replace_countdown_container).visibility = View.VISIBLE
        requireView()
                .findViewById<StateTextView>(R.id.replace_exit_sure_tv)
                .visibility = View.VISIBLE
        requireView()
                .findViewById<StateTextView>(R.id.replace_exit_sure_tv)
                .setOnClickListener {
                    RxUtils.dispose(disposeTimer)
                    // After RxUtils.dispose the timer reports disposed, or is null if none ran,
                    // and the dialog is closed in either case.
                    if (disposeTimer?.isDisposed == true || disposeTimer?.isDisposed == null) {
                        dismissAllowingStateLoss()
                    }
                    CdpAutoTrackHelper.trackViewOnClick(it)
                }
        // The message is formatted with the applicant's name.
        context?.let {
            requireView().findViewById<TextView>(R.id.replace_countdown_mes_tv).text = it.resources.getString(
                    R.string.bjy_group_activeuser_dialog_countdown_already_stage_mes,
                    userAdd.iUserModel.name
            )
        }
        // The countdown starts after the view changes, so its first tick overwrites the countdown
        // label.
        countTimer()
    }

    //撤销举手
    private fun remindSelfCancelHandsUp() {
        // Same layout switch as remindSelfActive, with the hand-withdrawn message.
        if (disposeTimer != null) return
        requireView().findViewById<RelativeLayout>(R.id.replace_tips_container).visibility = View.GONE
        requireView().findViewById<StateTextView>(R.id.replace_positive_tv).visibility = View.GONE
        requireView().findViewById<StateTextView>(R.id.replace_negative_tv).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.replace_countdown_container).visibility = View.VISIBLE
        requireView().findViewById<StateTextView>(R.id.replace_exit_sure_tv).visibility = View.VISIBLE
        requireView().findViewById<StateTextView>(R.id.replace_exit_sure_tv).setOnClickListener {
            RxUtils.dispose(disposeTimer)
            if (disposeTimer?.isDisposed == true || disposeTimer?.isDisposed == null) {
                dismissAllowingStateLoss()
            }
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
        context?.let {
            requireView().findViewById<TextView>(R.id.replace_countdown_mes_tv).text = it.resources.getString(
                    R.string.bjy_group_activeuser_dialog_countdown_cancel_handsup_mes,
                    userAdd.iUserModel.name
            )
        }
        countTimer()
    }


    //退出房间
    private fun remindSelfLeave() {
        // Same layout switch as remindSelfActive, with the left-room message.
        if (disposeTimer != null) return
        requireView().findViewById<RelativeLayout>(R.id.replace_tips_container).visibility = View.GONE
        requireView().findViewById<StateTextView>(R.id.replace_positive_tv).visibility = View.GONE
        requireView().findViewById<StateTextView>(R.id.replace_negative_tv).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.replace_countdown_container).visibility = View.VISIBLE
        requireView().findViewById<StateTextView>(R.id.replace_exit_sure_tv).visibility = View.VISIBLE
        requireView().findViewById<StateTextView>(R.id.replace_exit_sure_tv).setOnClickListener {
            RxUtils.dispose(disposeTimer)
            if (disposeTimer?.isDisposed == true || disposeTimer?.isDisposed == null) {
                dismissAllowingStateLoss()
            }
            CdpAutoTrackHelper.trackViewOnClick(it)
        }
        context?.let {
            requireView().findViewById<TextView>(R.id.replace_countdown_mes_tv).text = it.resources.getString(
                    R.string.bjy_group_activeuser_dialog_countdown_already_leave_mes,
                    userAdd.iUserModel.name
            )
        }
        countTimer()
    }

    //未满提示语
    private fun remindVacancy() {
        // The vacancy tip is set and the list is refreshed so the freed seat shows.
        requireView().findViewById<TextView>(R.id.replace_tips_tv).text = context?.resources?.getString(R.string.bjy_group_activeuser_dialog_vacancy_tips)
        //刷新列表
        replaceListRecyclerViewAdapter?.notifyCurrentActiveUserChange(filterTeacherFromActiveUserList())
    }

    /**
     * The timer is disposed before the presenter is destroyed, so no tick touches the view after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        RxUtils.dispose(disposeTimer)
        presenter.destroy()
    }
}
