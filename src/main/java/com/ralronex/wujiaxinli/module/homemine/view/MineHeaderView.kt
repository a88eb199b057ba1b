/*
 * Shows the user header of the mine page. Every constructor inflates view_main_mine_header and
 * binds its views through initViews, so the lateinit fields are set before any later use. Only the
 * offline tag, avatar and profile views get click handling. onClick applies a double-click and
 * login guard, then opens the listener detail or basic info page, or passes offline tag clicks to
 * the OnHeaderViewClick set by the host. The class sets no text or images itself; the public view
 * fields are left for callers to fill.
 */
package com.ralronex.wujiaxinli.module.homemine.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.baijiayun.audio.LiveRoomHelper
import com.google.android.exoplayer2.extractor.flac.a_2
import com.ralronex.common.user.UserManagerQB
import com.ralronex.listener.ListenerInfosActivity
import com.ralronex.wujiaxinli.R
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils
import com.ralronex.wujiaxinli.commonlib.utils.OnClickUtils
import com.ralronex.wujiaxinli.module.login.LoginHelper
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

class MineHeaderView : ConstraintLayout, View.OnClickListener {
    lateinit var avatarImage: ImageView
    lateinit var userNameText: TextView
    lateinit var userIdText: TextView
    lateinit var offlineTagView: View
    lateinit var editTagView: View
    lateinit var profileView: View
    lateinit var welcomeView: View

    /**
     * Receives offline tag clicks. While it is null, those clicks are only tracked.
     */
    private var headerViewClickListener: OnHeaderViewClick? = null
    @JvmField var userNameClickListener: View.OnClickListener? = null

    constructor(context: Context) : super(context) {
        initViews()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initViews()

    }





    private fun initViews() {
        View.inflate(context, R.layout.view_main_mine_header, this)
        editTagView = findViewById(R.id.header_edit_tag)
        avatarImage = findViewById(R.id.mine_header_user_image)
        userNameText = findViewById(R.id.mine_header_user_name)
        offlineTagView = findViewById(R.id.teacher_offline_tag)
        profileView = findViewById(R.id.mine_header_user_profile)
        userIdText = findViewById(R.id.mine_header_user_id)
        welcomeView = findViewById(R.id.mine_welcome)
        offlineTagView.setOnClickListener(this)
        avatarImage.setOnClickListener(this)
        profileView.setOnClickListener(this)
    }


    /**
     * Double clicks and logged-out users are tracked and return early, the latter after login
     * starts for the my_info page. Otherwise the clicked view's id picks the action.
     */
    override fun onClick(v: View) {
        if (OnClickUtils.getInstance().isDoubleClick()) {
            CdpAutoTrackHelper.trackViewOnClick(v)
        return
        }
        if (!UserManagerQB.hasAccessToken()) {
            LoginHelper.loginWithPageCode("my_info", a_2(20), null)
            CdpAutoTrackHelper.trackViewOnClick(v)
            return
        }
        val id = v.id
        if (id == R.id.mine_header_user_profile) {
            // The last argument is true only when orderReceive is 0; a value of 1 or anything else
            // passes false.
            ActivityJumpUtils.jumpToListenerDetail(
                context,
                UserManagerQB.getUser().userId.toString(),
                UserManagerQB.getUser().imUser,
                UserManagerQB.getUser().orderReceive == 0
            )
        } else if (id == R.id.mine_header_user_image) {
            // Free users get the native speaker info page, and everyone else gets the BasicInfo
            // page through ListenerInfosActivity.
            if (UserManagerQB.isFree()) {
                LiveRoomHelper.buildPostcard("/wujia/speaker/userinfo").navigation(context)
            } else {
                ListenerInfosActivity.start(
                    context,
                    "user/BasicInfo"
                )
            }
        } else if (id == R.id.teacher_offline_tag) {
            headerViewClickListener?.onOfflineTagClick()
        }
        // Runs on every path that passes both guards, including ids that no branch matches.
        CdpAutoTrackHelper.trackViewOnClick(v)
    }

    fun setOnHeaderViewClick(listener: OnHeaderViewClick?) {
        headerViewClickListener = listener
    }

    fun setUserNameOnclick(listener: View.OnClickListener?) {
        userNameClickListener = listener
    }

    interface OnHeaderViewClick {
        fun onOfflineTagClick()
    }

}
