package com.ralronex.wujiaxinli.module.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.microquation.linkedme.android.LinkedME
import com.microquation.linkedme.android.callback.LMDLResultListener
import com.microquation.linkedme.android.util.LinkProperties
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.config.GoodsEntranceManager
import com.ralronex.common.event.MessageEvent
import com.ralronex.common.provider.AliOnekeyLoginProvider
import com.ralronex.common.provider.KTMainProvider
import com.ralronex.common.user.UserManagerFront
import com.ralronex.common.user.UserManagerQB
import com.ralronex.common.user.UserQB
import com.ralronex.common.utils.AppUtil
import com.ralronex.common.utils.CommonUtil
import com.ralronex.common.utils.DataStoreUtils
import com.ralronex.libgt.GTPushManager
import com.ralronex.wujiaxinli.R
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity
import com.ralronex.wujiaxinli.commonlib.network.base.IPresenter
import com.ralronex.wujiaxinli.commonlib.event.EventModel
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils
import com.ralronex.wujiaxinli.module.homepopup.HomePopupManager
import com.ralronex.wujiaxinli.module.homepopup.task.AppUpdatePopupTask
import com.ralronex.wujiaxinli.module.homepopup.task.HomePopupTask
import com.ralronex.wujiaxinli.module.homepopup.task.OpenPushNotificationPopupTask
import com.ralronex.wujiaxinli.module.homepopup.task.RecTeacherPopupTask
import com.ralronex.wujiaxinli.module.homepopup.task.UnAnswerPopupTask
import com.ralronex.wujiaxinli.module.login.LoginHelper
import com.ralronex.wujiaxinli.module.main.adapter.MainTabPagerAdapter
import com.ralronex.wujiaxinli.module.main.interfa.HomeTabType
import com.ralronex.wujiaxinli.module.main.vm.MainViewModel
import com.ralronex.wujiaxinli.module.mainhome.widget.AudioMiniBarHost
import com.ralronex.wujiaxinli.module.trtc.TRTCManager
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import tasks.TabSelectTask
import org.greenrobot.eventbus.EventBus
import java.lang.ref.SoftReference

@Route(path = "/wujia/main")
open class MainActivity : BaseToolbarActivity<IPresenter>(), View.OnClickListener,
    UserManagerQB.OnUserChangeListener {

    
    lateinit var homeTab: RelativeLayout
    
    lateinit var teacherTab: RelativeLayout
    
    lateinit var learnTab: RelativeLayout
    
    lateinit var messageTab: ConstraintLayout
    
    lateinit var mineTab: ConstraintLayout
    
    lateinit var unreadMsgCountView: TextView
    
    lateinit var minePointView: TextView
    lateinit var minePointCouponView: TextView
    
    lateinit var viewModel: MainViewModel
    
    lateinit var viewPager: ViewPager2
    
    lateinit var tabPagerAdapter: MainTabPagerAdapter


    /**
     * 切换tab
     */
    fun selectTab(type: HomeTabType) {
        // The messages tab needs a QB access token. Without one, login opens with page code "msg"
        // and the tab does not switch now; the listener keeps the requested tab.
        if (type === HomeTabType.CODE_MSG && !UserManagerQB.hasAccessToken()) {
            LoginHelper.loginWithPageCode("msg", MainLoginSuccessListener(this, type, 0), null)
            return
        }
        // The learn tab is allowed if either user system is logged in.
        if (type === HomeTabType.CODE_LEARN && !UserManagerFront.isLoggedIn() && !UserManagerQB.hasAccessToken()) {
            LoginHelper.loginForOrder(MainLoginSuccessListener(this, type, 1), null)
            return
        }

        val adapter = tabPagerAdapter
        // indexOf gives -1 for a tab missing from the adapter, and max clamps it to page 0. For
        // example, a missing type shows the first page.
        adapter.viewPager.setCurrentItem(Math.max(adapter.tabTypes?.indexOf(type) ?: 0, 0), false)

        // Every tab is cleared first, so exactly one tab ends up selected.
        homeTab.isSelected = false
        teacherTab.isSelected = false
        learnTab.isSelected = false
        messageTab.isSelected = false
        mineTab.isSelected = false
        when (type) {
            HomeTabType.CODE_HOME -> homeTab.isSelected = true
            HomeTabType.CODE_TEACHER -> teacherTab.isSelected = true
            HomeTabType.CODE_LEARN -> learnTab.isSelected = true
            HomeTabType.CODE_MSG -> messageTab.isSelected = true
            HomeTabType.CODE_MINE -> mineTab.isSelected = true
        }
        // The popup chain only runs while home is selected. currentTask is null until showMainPage
        // builds the chain.
        if (type === HomeTabType.CODE_HOME) {
            val currentTask = HomePopupManager.currentTask
            currentTask?.execute()
        }
    }

    private fun showMainPage() {
        if (!UserManagerQB.hasAccessToken()) {
            AliOnekeyLoginProvider.service?.accelerateLoginPage()
        }

        // viewModel must already be assigned by observeMainEvents, or this lateinit read throws.
        val viewModel = viewModel
        val tabs = ArrayList<HomeTabType>()
        tabs.add(HomeTabType.CODE_HOME)
        tabs.add(HomeTabType.CODE_MINE)
        tabs.add(HomeTabType.CODE_TEACHER)
        tabs.add(HomeTabType.CODE_MSG)
        tabs.add(HomeTabType.CODE_LEARN)
        viewModel.homeLiveData.setValue(tabs)

        TRTCManager.initSdks(this)
        viewModel?.loadImUnreadCount()
        // Paired with removeListener in onDestroy.
        UserManagerQB.addListener(this)
        if (UserManagerQB.hasAccessToken()) {
            UserManagerQB.refreshUserInfo()
        }
        val lifecycle: Lifecycle = lifecycle
        // Tasks get a SoftReference, so a pending chain does not keep this activity strongly
        // reachable.
        val pageRef = SoftReference<Activity>(this)
        val appUpdate = AppUpdatePopupTask(pageRef, lifecycle)
        // The chain head is app update, then home popup, unanswered, recommended teacher, push
        // permission and init. selectTab(CODE_HOME) executes the current task.
        HomePopupManager.currentTask = appUpdate
        val homePopup = HomePopupTask(pageRef, lifecycle)
        appUpdate.next = homePopup
        val unAnswer = UnAnswerPopupTask(pageRef, lifecycle)
        homePopup.next = unAnswer
        val recTeacher = RecTeacherPopupTask(pageRef, lifecycle)
        unAnswer.next = recTeacher
        val openPush = OpenPushNotificationPopupTask(pageRef, lifecycle)
        recTeacher.next = openPush
        val homePopupInit = HomePopupManager.InitTask(pageRef, lifecycle)
        openPush.next = homePopupInit
        KTMainProvider.service?.reportOfflineLearnLog()
    }

    private fun observeMainEvents() {
        EventModel.getInstance().homeTabCheckStatuesChange.observe(this, MainTabObserver(this, 0))

        // Assigned here, before showMainPage first reads it.
        viewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        viewModel.imUnreadLiveData.observe(this, object : Observer<Long> {
            override fun onChanged(it: Long) {
                // Without a token the count is hidden and the badge is reset to 0, whatever value
                // arrives.
                if (UserManagerQB.hasAccessToken()) {
                    unreadMsgCountView.visibility =
                        if (it > 0) View.VISIBLE else View.GONE
                    unreadMsgCountView.text = "" + it
                    // The Long count is narrowed with toInt for the badge call.
                    GTPushManager.setBadgeNum(ApplicationProvider.app, it.toInt())
                } else {
                    unreadMsgCountView.visibility = View.GONE
                    GTPushManager.setBadgeNum(ApplicationProvider.app, 0)
                }
            }
        })

        viewModel.unreadLiveData.observe(this, object : Observer<Int> {
            override fun onChanged(it: Int) {
                if (it > 0) {
                    minePointView.visibility = View.VISIBLE
                } else {
                    minePointView.visibility = View.GONE
                }
                // The count is also posted on EventBus for other listeners, even when it is 0.
                EventBus.getDefault().post(MessageEvent<Int>(it, 10118))
            }
        })
        viewModel.homeLiveData.observe(this, MainTabObserver(this, 1))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_tab_home -> selectTab(HomeTabType.CODE_HOME)
            R.id.rl_tab_teacher -> selectTab(HomeTabType.CODE_TEACHER)
            R.id.rl_tab_learn -> selectTab(HomeTabType.CODE_LEARN)
            R.id.rl_tab_message -> selectTab(HomeTabType.CODE_MSG)
            R.id.rl_tab_mine -> selectTab(HomeTabType.CODE_MINE)
            else -> {}

        }
        // Tracking runs after the click is handled, for every id including unmatched ones.
        CdpAutoTrackHelper.trackViewOnClick(v)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initData() {
        showMainPage()
    }

    
    override fun initObserver() {
        observeMainEvents()
    }

    override fun initView() {
        // The test mode strip is 130 px high and is added to the decor view, so it sits above the
        // layout. With a 45 px margin, the top and bottom padding is 15 px each.
        if (AppUtil.isDebug(this)) {
            val content = window.decorView as ViewGroup
            val layout = LinearLayout(this)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                130
            )
            params.leftMargin = CommonUtil.dpToPx(this, 15f)
            layout.layoutParams = params
            layout.gravity = Gravity.CENTER
            layout.setPadding(
                0,
                params.leftMargin / 3,
                0,
                params.leftMargin / 3
            )
            val background = ImageView(this)
            background.setImageResource(R.drawable.img_test_mode)
            background.adjustViewBounds = true
            layout.addView(background)
            content.addView(layout)
        }

        
        // These must be bound before selectTab or onUserChanged run, since both use these lateinit
        // fields.
        homeTab = findViewById<RelativeLayout>(R.id.rl_tab_home)
        learnTab = findViewById<RelativeLayout>(R.id.rl_tab_learn)
        teacherTab = findViewById<RelativeLayout>(R.id.rl_tab_teacher)
        messageTab = findViewById<ConstraintLayout>(R.id.rl_tab_message)
        mineTab = findViewById<ConstraintLayout>(R.id.rl_tab_mine)
        unreadMsgCountView = findViewById<TextView>(R.id.tv_unread_msg_count)
        minePointView = findViewById<TextView>(R.id.minePoint)
        minePointCouponView = findViewById<TextView>(R.id.minePointCoupon)

        
        viewPager = findViewById<ViewPager2>(R.id.vp2)
        homeTab.setOnClickListener(this)
        teacherTab.setOnClickListener(this)
        learnTab.setOnClickListener(this)
        messageTab.setOnClickListener(this)
        mineTab.setOnClickListener(this)

        tabPagerAdapter = MainTabPagerAdapter(this, viewPager)
        viewPager.adapter = tabPagerAdapter
        // With swiping off, pages change only through selectTab. A limit of 5 keeps all five tab
        // pages alive.
        viewPager.isUserInputEnabled = false
        viewPager.offscreenPageLimit = 5
    }

    public override fun onApplyWindowInsets(contentView: View, insets: Insets) {
        // Top padding stays 0; only the side and bottom insets are applied.
        contentView.setPadding(
            insets.left, 0,
            insets.right, insets.bottom
        )
    }


    override fun onUserChanged(user: UserQB?) {
        // The learn tab is visible only for a non-null user with teacherShowStudyCenter == 1.
        val isCanSeeLearnTab = if (user != null && user.showStudyCenter == 1) {
            true
        } else false

        // Move to home before hiding, so a hidden tab never stays selected.
        if (!isCanSeeLearnTab && learnTab.isSelected) {
            selectTab(HomeTabType.CODE_HOME)
        }
        learnTab.visibility = if (isCanSeeLearnTab) View.VISIBLE else View.GONE
    }

    public override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // The intent is replaced so later reads of intent see the new extras.
        intent = newIntent
        
        val intentTab = newIntent.getStringExtra("intent_data")
        if (!TextUtils.isEmpty(intentTab)) {
            // valueOf throws if the extra is not a HomeTabType name; null or empty extras are
            // skipped.
            selectTab(HomeTabType.valueOf(intentTab!!))
        }
    }

    public override fun onResume() {
        // The Pre and Post monitor calls bracket super in every lifecycle method, so keep that
        // order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this)
        super.onResume()
        val instance = LinkedME.getInstance()
        // The listener is re-set on every resume and bound to this activity instance.
        instance.deepLinkListener = object : LMDLResultListener() {
            override fun onResult(linkProperties: LinkProperties?) {
                if (linkProperties != null) {
                    linkProperties.getControlParams()
                    val params = linkProperties.getControlParams()
                    ActivityJumpUtils.handleLinkedMeParams(
                        this@MainActivity, params
                    )
                }
            }
        }
        instance.handlePendingLink()
        LinkedME.getInstance().setImmediate(true)
        if (viewPager != null && viewPager.currentItem == 0) {
            viewPager.postDelayed(TabSelectTask(2), 10L)
        }
        viewModel.refreshUnreadCount()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this)
    }

    
    open override fun onReceiveMessage(event: MessageEvent<*>) {
        super.onReceiveMessage(event)
        when (event.code) {
            // reload the home data for the chosen subject
            20 -> {
                if (viewModel != null) {
                    // The stored id is -1 when no subject is saved, and it is sent as a string,
                    // for example "-1".
                    val subjectChooseId =
                        DataStoreUtils.getConfig().getInt("sp_subject_choose_id", -1)
                    viewModel.requestHomeData("" + subjectChooseId)
                }
            }

            // show or hide the coupon dot on the mine tab
            10121 -> {
                // The data must be a non-null Boolean; null throws NullPointerException and
                // another type throws ClassCastException.
                val updatePointCoupon = (event.data as Boolean?)!!
                if (updatePointCoupon) {
                    minePointCouponView.visibility = View.VISIBLE
                } else {
                    minePointCouponView.visibility = View.GONE
                }
            }

            // switch to the learn tab when it is shown
            10125 -> {
                // This follows the visibility set in onUserChanged, so a hidden learn tab is never
                // selected here.
                if (learnTab.visibility == View.VISIBLE) {
                    selectTab(HomeTabType.CODE_LEARN)
                }
            }

            else -> {}
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        val goodsEntranceManager = GoodsEntranceManager.INSTANCE
        val app = application
        // The flag keeps the callbacks registered once, even when MainActivity is created again.
        if (!GoodsEntranceManager.registered) {
            GoodsEntranceManager.registered = true
            app.registerActivityLifecycleCallbacks(goodsEntranceManager.activityCallbacks)
        }
        AudioMiniBarHost.install(this.application)
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState)
    }

    public override fun onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this)
        super.onStart()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this)
    }

    public override fun onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this)
        super.onPause()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this)
    }

    public override fun onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this)
        super.onStop()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this)
    }

    public override fun onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this)
        super.onDestroy()
        
        // The cached UserManagerFront state is cleared so the next main activity loads user data
        // fresh.
        UserManagerFront.initialized = false
        UserManagerFront.cachedToken = null
        UserManagerFront.pendingJson = null
        UserManagerFront.cachedFlag = false
        UserManagerFront.loaded = false
        UserManagerQB.removeListener(this)
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this)
    }

    companion object {
        const val defaultTabIndex: Int = 0
    }
}
