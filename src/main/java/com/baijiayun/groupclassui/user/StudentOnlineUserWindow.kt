package com.baijiayun.groupclassui.user

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.global.EventKey
import com.baijiayun.groupclassui.global.IRouter
import com.baijiayun.groupclassui.window.InteractiveBaseWindow
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

class StudentOnlineUserWindow(context: Context, val router: IRouter) : InteractiveBaseWindow(context) {

    private var onlineUserListFragment: AllOnlineUserListFragment? = null

    private fun initView() {
        setAllowTouch(true)
        `$`.id(R.id.online_user_close_iv).clicked(onCloseClick)
        onlineUserListFragment = AllOnlineUserListFragment.newInstance()

        val activity = context as AppCompatActivity? ?: return
        activity.supportFragmentManager.beginTransaction()
                .replace(R.id.online_user_container, onlineUserListFragment!!)
                .commitAllowingStateLoss()
    }

    private fun removeAllFragment() {
        if (context != null) {
            for (fragment in (context as AppCompatActivity).supportFragmentManager.fragments) {
                if (fragment != null && fragment === onlineUserListFragment) {
                    (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                            .remove(fragment)
                            .commitAllowingStateLoss()
                }
            }
        }
    }

    override fun onCreateView(context: Context): View {
        val rootView = View.inflate(context, R.layout.bjy_group_dialog_student_online_user, null)
        rootView.background = ThemeDataUtil.getCommonWindowBg(context)
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        removeAllFragment()
    }

    override fun onRoomStatusChange(active: Boolean): Boolean {
        if (super.onRoomStatusChange(active)) {
            if (!active) {
                removeAllFragment()
            } else {
                initView()
            }
        }
        return true
    }

    private val onCloseClick = View.OnClickListener { view ->
        router.getSubjectByKey(EventKey.DisplayUserList).onNext(UserStatus.Close)
        CdpAutoTrackHelper.trackViewOnClick(view)
    }
}
