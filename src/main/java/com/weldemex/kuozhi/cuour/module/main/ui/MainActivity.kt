/*
 * Hosts the app's main screen: a row of bottom tabs that swap fragments inside one container, plus
 * a left drawer that holds SortFragment. A tab tap passes through onClick, which may send the user
 * to login first, and then reaches selectTab. selectTab hides every fragment built so far and
 * shows or adds the chosen one in a single transaction. Which tabs are visible, and which home or
 * learn fragment appears, depends on flags in MainHomeTabManager's dataStore and on the login
 * state. EventBus codes handled in onReceiveMessage and presenter callbacks such as showCheckUser,
 * showNicknameResult and showAppUpdate drive the same methods. initView must run before initData,
 * because initData reads the view model and the tab views that initView assigns.
 */
package com.weldemex.kuozhi.cuour.module.main.ui

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.weldemex.commonlib.util.NotificationUtil
import com.weldemex.commonlib.util.SystemApiCompat
import com.weldemex.commonlib.view.dialog.UpdateNameDialog
import com.weldemex.kuozhi.R
import com.weldemex.kuozhi.cuour.api.RetrofitApi
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity
import com.weldemex.kuozhi.cuour.exchange.ExchangeCourseClipboardUtils
import com.weldemex.kuozhi.cuour.gensee.vod.download.GenseeVodDownloadUtils
import com.weldemex.kuozhi.cuour.module.editphone.bean.CheckUserBean
import com.weldemex.kuozhi.cuour.module.homeword.ReciteWordsFragment
import com.weldemex.kuozhi.cuour.module.main.MainHomeTabManager
import com.weldemex.kuozhi.cuour.module.main.MainViewModel
import com.weldemex.kuozhi.cuour.module.main.bean.AdvisoryBean
import com.weldemex.kuozhi.cuour.module.main.bean.AppUpdateInfoBean
import com.weldemex.kuozhi.cuour.module.main.contract.MainContract
import com.weldemex.kuozhi.cuour.module.main.presenter.MainPresenter
import com.weldemex.kuozhi.cuour.module.mainHome.ui.MainHomeFragment
import com.weldemex.kuozhi.cuour.module.mainHome.ui.MainHomeFragmentYHJ
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.MainLearnFragment
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.MainLearnFragmentYHJ
import com.weldemex.kuozhi.cuour.module.mainMine.ui.fragment.MainMineFragment
import com.weldemex.kuozhi.cuour.module.sort.ui.SortFragment
import com.weldemex.kuozhi.cuour.util.FormatCurrentData
import com.microquation.linkedme.android.LinkedME
import com.microquation.linkedme.android.callback.LMDLResultListener
import com.microquation.linkedme.android.util.LinkProperties
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.config.GoodsEntranceManager
import com.ralronex.common.event.MessageEvent
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.shumei.ShuMeiUtils
import com.ralronex.common.network.shumei.bean.ShuMeiResponseBean
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.provider.AliOnekeyLoginProvider
import com.ralronex.common.provider.FamilyBCServiceProvider
import com.ralronex.common.provider.KTMainProvider
import com.ralronex.common.user.UserKT
import com.ralronex.common.user.UserManagerFront
import com.ralronex.common.user.UserManagerKT
import com.ralronex.common.user.UserManagerQB
import com.ralronex.common.user.UserQB
import com.ralronex.common.utils.DataStoreUtils
import com.ralronex.common.utils.ToastUtil
import com.ralronex.wujiaxinli.commonlib.event.EventModel
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils
import com.ralronex.wujiaxinli.module.homemessage.MainMessageFragment
import com.ralronex.wujiaxinli.module.homepopup.HomePopupManager
import com.ralronex.wujiaxinli.module.login.LoginHelper
import com.ralronex.wujiaxinli.module.main.interfa.HomeTabType
import com.ralronex.wujiaxinli.module.mainhome.MainHomeFragmentV3
import com.ralronex.wujiaxinli.module.mainhome.widget.AudioMiniBarHost
import com.ralronex.wujiaxinli.module.trtc.TRTCManager
import com.tencent.imsdk.v2.V2TIMManager
import com.umeng.socialize.UMShareAPI
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import model.UiConfig
import model.UpdateConfig
import org.greenrobot.eventbus.EventBus
import update.UpdateAppUtils

/**
 * The class registers itself as a UserManagerQB listener in initData and removes itself in
 * onDestroy. The tab views and the drawer are bound in initView.
 */
@Route(path = "/weldemex/main")
class MainActivity : BaseToolbarActivity<MainPresenter>(), View.OnClickListener, MainContract.IMainView,
    UserManagerQB.OnUserChangeListener {
    /**
     * These lateinit tab views are bound in initView. Any access from initData, selectTab or
     * refreshTabVisibility before that throws UninitializedPropertyAccessException.
     */
    lateinit var learnTab: MainTabView
    lateinit var studyCircleTab: MainTabView
    lateinit var messageTab: MainTabView
    lateinit var consultationTab: MainTabView
    lateinit var homeTab: MainTabView
    lateinit var mineTab: MainTabView
    /**
     * Each fragment field stays null until its tab is first shown. After that, selectTab reuses
     * the cached instance with show instead of adding a new one. selectTab hides every non-null
     * field on each call.
     */
    private var homeFragment: MainHomeFragment? = null
    private var homeFragmentYhj: MainHomeFragmentYHJ? = null
    /**
     * The three fields typed as plain Fragment (this one, familyLearnFragment and momentsFragment)
     * are obtained from FamilyBCServiceProvider.service, not constructed here.
     */
    private var familyHomeFragment: Fragment? = null
    private var reciteWordsFragment: ReciteWordsFragment? = null
    private var homeFragmentV3: MainHomeFragmentV3? = null
    private var learnFragment: MainLearnFragment? = null
    private var learnFragmentYhj: MainLearnFragmentYHJ? = null
    private var familyLearnFragment: Fragment? = null
    private var messageFragment: MainMessageFragment? = null
    private var mineFragment: MainMineFragment? = null
    private var momentsFragment: Fragment? = null

    override fun createPresenter(): MainPresenter {
        return MainPresenter(this)
    }

    /**
     * An override for the Sykt home tab: -1 means none, 0 forces MainHomeFragment and 1 forces
     * ReciteWordsFragment. For example, with show_page_type 2, a value of -1 gives recite words,
     * while 0 gives MainHomeFragment. Events 63 and 64 set it, and event 21 resets it.
     */
    private var selectedHomeMode = -1
    /**
     * Every fragment the manager still holds, for example ones restored after the activity is
     * recreated, is removed before the layout is used. The fragment fields start out null, so
     * selectTab could not hide those instances and would stack new ones beside them.
     */
    override fun getLayoutId(): Int {
        // 清除已保存的fragment
        supportFragmentManager.let {
            val fragments = it.fragments
            if (fragments.isNotEmpty()) {
                val beginTransaction = it.beginTransaction()
                for (i in fragments.indices) {
                    beginTransaction.remove(fragments[i])
                }
                // This commit is asynchronous and tolerates a saved state, so the removals are
                // only queued here.
                beginTransaction.commitAllowingStateLoss()
            }
        }

        return R.layout.kt_activity_main
    }

    /**
     * Both sets of lifecycle callbacks are registered on the Application, so they outlive this
     * activity. The GoodsEntranceManager.registered flag keeps a recreated MainActivity from
     * adding its callbacks a second time. lifecycleEnabled is turned off again in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ExchangeCourseClipboardUtils.registerLifecycleCallbacks(application)
        ExchangeCourseClipboardUtils.lifecycleEnabled = true
        if (!GoodsEntranceManager.registered) {
            GoodsEntranceManager.registered = true
            application.registerActivityLifecycleCallbacks(GoodsEntranceManager.INSTANCE.activityCallbacks)
        }
        AudioMiniBarHost.init(application)
    }

    override fun initData() {
        // Without a KT access token, the one-key login page is prepared in advance so that a later
        // login prompt can open faster.
        if (!UserManagerKT.hasAccessToken()) {
            AliOnekeyLoginProvider.service?.accelerateLoginPage()
        }
        if (UserManagerKT.hasAccessToken() && ApplicationProvider.isSykt()) {
            // The presenter delivers the result to showCheckUser, which may show the nickname
            // dialog or a ShuMei error toast.
            presenter.checkUser()
        }

        // If no sort_id is stored, the sort picker opens with its back button hidden and request
        // code 1.
        if (TextUtils.isEmpty(DataStoreUtils.getConfig().getString("sort_id", ""))) {
            ARouter.getInstance()
                .build("/weldemex/select_sort")
                .withBoolean("isShowBack", false)
                .navigation(
                    this.contextActivity,
                    1
                )
        }

        // These observers drive the learn tab's red dot and the message tab's badge from the view
        // model's LiveData. Because they are bound to this lifecycle, no manual removal is needed.
        mainViewModel.redPoint.observe(this) {
            learnTab.setRedDotVisible(it)
        }
        mainViewModel.unreadMsgCount.observe(this) {
            messageTab.setMessageCount(it)
        }
        EventModel.getInstance().homeTabCheckStatuesChange.observe(this) {
            // Only the home tab is acted on. Another tab never deselects it.
            if (it == HomeTabType.CODE_HOME) homeTab.isSelected = true
        }
        // The conversation listener is added before the total is requested, so later unread
        // changes and the initial count both reach unreadMsgCount.
        TRTCManager.initSdks(this)
        V2TIMManager.getConversationManager().addConversationListener(mainViewModel.conversationListener)
        mainViewModel.requestImTotalUnreadMsg()
        UserManagerQB.addListener(this)
        if (UserManagerQB.hasAccessToken()) {
            UserManagerQB.refreshUserInfo()
        }
        // Tab visibility is applied at once from the stored flags, then applied again after
        // MainHomeTabManager finishes refreshing them, without a forced refresh.
        refreshTabVisibility()
        MainHomeTabManager.getInstance().refreshHomeTabs(false) {
            refreshTabVisibility()
        }

        // 依次串联首页弹窗任务
        HomePopupManager.initForKt(this, lifecycle)
        // The offline learning log report runs only when KTMainProvider.service is present.
        KTMainProvider.service?.reportOfflineLearnLog()
    }

    /**
     * The left drawer's container receives sortFragment only when event 1001 arrives. Until then,
     * the drawer has no content.
     */
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var leftFragmentContainer: FrameLayout
    private lateinit var sortFragment: SortFragment


    override fun initView() {
        // The view model is created here, not at its declaration. initData's observers and
        // selectTab's mine branch both depend on it being set.
        mainViewModel = ViewModelProviders.of(this)[MainViewModel::class.java]
        homeTab = findViewById(R.id.rl_tab_home)
        consultationTab = findViewById(R.id.rl_tab_qb_consultation)
        learnTab = findViewById(R.id.rl_tab_learn)
        studyCircleTab = findViewById(R.id.rl_tab_study_circle)
        messageTab = findViewById(R.id.rl_tab_message)
        mineTab = findViewById(R.id.rl_tab_mine)
        drawerLayout = findViewById(R.id.draw_layout)

        homeTab.setOnClickListener(this)
        learnTab.setOnClickListener(this)
        studyCircleTab.setOnClickListener(this)
        messageTab.setOnClickListener(this)
        consultationTab.setOnClickListener(this)
        mineTab.setOnClickListener(this)

        leftFragmentContainer = findViewById(R.id.left_fragment_container)
        sortFragment = SortFragment()
        // Notification channels exist only from API 26. Two channels are created, one from
        // createMessageChannel and one from createDownloadChannel. Each is given lightColor after
        // the SystemApiCompat setters run, so the es_green color replaces whatever
        // setChannelLightColor applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationUtil = NotificationUtil(currentActivity)
            val primaryChannel = SystemApiCompat.createMessageChannel()
            SystemApiCompat.setChannelDescription(primaryChannel)
            SystemApiCompat.setChannelLightColor(primaryChannel)
            SystemApiCompat.setChannelLockscreenVisibility(primaryChannel)
            primaryChannel.lightColor = notificationUtil.getColor(com.weldemex.commonlib.R.color.es_green)
            // The manager is fetched lazily from the system service if NotificationUtil did not
            // already hold one.
            if (notificationUtil.notificationManager == null) {
                notificationUtil.notificationManager =
                    notificationUtil.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }
            notificationUtil.notificationManager?.createNotificationChannel(primaryChannel)
            val secondaryChannel = SystemApiCompat.createDownloadChannel()
            SystemApiCompat.setChannelDescription(secondaryChannel)
            SystemApiCompat.setChannelLightColor(secondaryChannel)
            SystemApiCompat.setChannelLockscreenVisibility(secondaryChannel)
            secondaryChannel.lightColor = notificationUtil.getColor(com.weldemex.commonlib.R.color.es_green)
            if (notificationUtil.notificationManager == null) {
                notificationUtil.notificationManager =
                    notificationUtil.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }
            notificationUtil.notificationManager?.createNotificationChannel(secondaryChannel)
        }
        // The home tab is always committed first. handlePageIntent may then switch to learn. For
        // example, an intent with intent_data "CODE_LEARN" builds the home fragment and then shows
        // the learn fragment.
        selectTab(R.id.rl_tab_home)
        handlePageIntent(intent)
    }

    private lateinit var mainViewModel: MainViewModel
    /**
     * An intent_data value of "CODE_LEARN" is rewritten into the pageType extra as "learnCenter",
     * so both launch styles take one path. pageType is compared ignoring case. A null intent or
     * any other value leaves the current tab unchanged.
     */
    private fun handlePageIntent(intent: Intent?) {
        if (TextUtils.equals(intent?.getStringExtra("intent_data"), "CODE_LEARN")) {
            intent?.putExtra("pageType", "learnCenter")
        }
        val intentData = intent?.getStringExtra("pageType")
        if ("learnCenter".equals(intentData, true)) {
            selectTab(R.id.rl_tab_learn)
        }else if ("home".equals(intentData, true)) {
            selectTab(R.id.rl_tab_home)
        }
    }

    /**
     * All six tabs are deselected, then the view with tabId is selected, so tabId must be an id
     * that exists in this layout. One transaction hides every built fragment and then shows or
     * adds the target. commitNowAllowingStateLoss applies the change before the method returns.
     */
    fun selectTab(tabId: Int) {
        homeTab.isSelected = false
        learnTab.isSelected = false
        studyCircleTab.isSelected = false
        messageTab.isSelected = false
        consultationTab.isSelected = false
        mineTab.isSelected = false
        findViewById<View>(tabId).isSelected = true

        val supportFragmentManager = supportFragmentManager.beginTransaction()
        // In each branch below, the elvis part runs only when the cached field is null, because
        // show returns the transaction, which is non-null. So each fragment is added to
        // fragment_container at most once.
        homeFragment?.let { supportFragmentManager.hide(it) }
        familyHomeFragment?.let { supportFragmentManager.hide(it) }
        homeFragmentYhj?.let { supportFragmentManager.hide(it) }
        reciteWordsFragment?.let { supportFragmentManager.hide(it) }
        homeFragmentV3?.let { supportFragmentManager.hide(it) }
        messageFragment?.let { supportFragmentManager.hide(it) }
        learnFragment?.let { supportFragmentManager.hide(it) }
        learnFragmentYhj?.let { supportFragmentManager.hide(it) }
        familyLearnFragment?.let { supportFragmentManager.hide(it) }
        mineFragment?.let { supportFragmentManager.hide(it) }
        momentsFragment?.let { supportFragmentManager.hide(it) }
        // The home content is chosen in this order. show_page_type 4 gives the family home from
        // the provider. Type 3 gives MainHomeFragmentV3. When the app is not Sykt, front login
        // decides between V3 and MainHomeFragmentYHJ. For Sykt, type 2 or selectedHomeMode picks
        // ReciteWordsFragment, and otherwise MainHomeFragment is used. Each branch also resets the
        // home tab's icon and label.
        if (tabId == R.id.rl_tab_home) {
        val showPageType =  MainHomeTabManager.getInstance().dataStore.getInt("show_page_type", 1)
            if (showPageType == 4) {
                familyHomeFragment?.let { supportFragmentManager.show(it) }
                    ?: FamilyBCServiceProvider.service?.getHomeFragment()!!.also {
                        familyHomeFragment = it
                        supportFragmentManager.add(R.id.fragment_container, it)
                    }
                homeTab.setTab(R.drawable.nav_main_home, "首页")
            } else if (showPageType == 3) {
                showHomeFragmentV3(supportFragmentManager)
                homeTab.setTab(R.drawable.nav_main_home, "首页")
            } else if (!ApplicationProvider.isSykt()) {
                if (UserManagerFront.isLoggedIn()) {
                    showHomeFragmentV3(supportFragmentManager)
                } else {
                    homeFragmentYhj?.let { supportFragmentManager.show(it) }
                        ?: MainHomeFragmentYHJ().also {
                            homeFragmentYhj = it
                            supportFragmentManager.add(R.id.fragment_container, it)
                        }
                }
                homeTab.setTab(R.drawable.nav_main_home, "首页")
            } else if ((showPageType == 2 && selectedHomeMode != 0) || selectedHomeMode == 1) {
                reciteWordsFragment?.let { supportFragmentManager.show(it) }
                    ?: ReciteWordsFragment().also {
                        reciteWordsFragment = it
                        supportFragmentManager.add(R.id.fragment_container, it)
                    }
                homeTab.setTab(R.drawable.nav_main_word, "背单词")
            } else {
                homeFragment?.let { supportFragmentManager.show(it) }
                    ?: MainHomeFragment().also {
                        homeFragment = it
                        supportFragmentManager.add(R.id.fragment_container, it)
                    }
                homeTab.setTab(R.drawable.nav_main_home, "免费体验")
            }
        } else if (tabId == R.id.rl_tab_learn) {
            // A user with a front login but no KT token gets the family learn fragment. So does a
            // KT user when show_learn_type is 1. Everyone else gets MainLearnFragment for Sykt or
            // MainLearnFragmentYHJ for other flavors.
            if (UserManagerFront.isLoggedIn() && !UserManagerKT.hasAccessToken()) {
                familyLearnFragment?.let { supportFragmentManager.show(it) }
                    ?: FamilyBCServiceProvider.service?.getLearnFragment()!!.also {
                        familyLearnFragment = it
                        supportFragmentManager.add(R.id.fragment_container, it)
                    }
            } else if (MainHomeTabManager.getInstance().dataStore.getInt("show_learn_type", 0) ==
                1 && UserManagerKT.hasAccessToken()
            ) {
                familyLearnFragment?.let { supportFragmentManager.show(it) }
                    ?: FamilyBCServiceProvider.service?.getLearnFragment()!!.also {
                        familyLearnFragment = it
                        supportFragmentManager.add(R.id.fragment_container, it)
                    }
            } else {
                if (ApplicationProvider.isSykt()) {
                    learnFragment?.let { supportFragmentManager.show(it) }
                        ?: MainLearnFragment().also {
                            learnFragment = it
                            supportFragmentManager.add(R.id.fragment_container, it)
                        }
                } else {
                    learnFragmentYhj?.let { supportFragmentManager.show(it) }
                        ?: MainLearnFragmentYHJ().also {
                            learnFragmentYhj = it
                            supportFragmentManager.add(R.id.fragment_container, it)
                        }
                }
            }
        } else if (tabId == R.id.rl_tab_message) {
            messageFragment?.let { supportFragmentManager.show(it) }
                ?: MainMessageFragment().also {
                    messageFragment = it
                    supportFragmentManager.add(R.id.fragment_container, it)
                }
        } else if (tabId == R.id.rl_tab_mine) {
            // The mine tab refreshes the red-dot data every time it is selected, not only on first
            // creation.
            mainViewModel.requestReadPoint()
            mineFragment?.let { supportFragmentManager.show(it) }
                ?: MainMineFragment().also {
                    mineFragment = it
                    supportFragmentManager.add(R.id.fragment_container, it)
                }
        } else if (tabId == R.id.rl_tab_study_circle) {
            momentsFragment?.let { supportFragmentManager.show(it) }
                ?: FamilyBCServiceProvider.service?.getMomentsFragment()!!.also {
                    momentsFragment = it
                    supportFragmentManager.add(R.id.fragment_container, it)
                }
        } else if (tabId == R.id.rl_tab_qb_consultation) {
            // The consultation tab shares the single MainHomeFragmentV3 instance that the home tab
            // uses for type 3 and for logged-in users on flavors other than Sykt.
            showHomeFragmentV3(supportFragmentManager)
        }
        supportFragmentManager.commitNowAllowingStateLoss()
    }

    /**
     * The fragment is created once with from_key set to true and only shown on later calls. The
     * transaction passed in is committed by selectTab, so the fragment is not attached yet when
     * this method returns.
     */
    private fun showHomeFragmentV3(supportFragmentManager: FragmentTransaction) {
        if (homeFragmentV3 == null) {
            val bundle = Bundle()
            bundle.putBoolean("from_key", true)
            homeFragmentV3 = MainHomeFragmentV3().apply {
                arguments = bundle
                supportFragmentManager.add(R.id.fragment_container, this)
            }
        } else {
            homeFragmentV3?.let { supportFragmentManager.show(it) }
        }
        // The pending home popup task runs on every call that shows V3, not only the first, so
        // HomePopupManager's current task advances each time this fragment becomes the visible
        // one.
        HomePopupManager.currentTask?.execute()

    }

    @JvmField
    var updateNameDialog: UpdateNameDialog? = null
    /**
     * Input is checked in this order: null is ignored, more than 8 characters is rejected, empty
     * is rejected, and an unchanged name is rejected. A nine-character name such as "abcdefghi"
     * therefore stops at the length check. Only a ShuMei result with code 1100 and riskLevel
     * "PASS" reaches presenter.updateNickname. Other codes and errors end silently.
     */
    private fun showUpdateNameDialog(content: String?) {
        updateNameDialog = UpdateNameDialog().apply {
            isCancelable = false
            initialName = content
            isCanceledOnTouchOutside = false
            listener = object : UpdateNameDialog.onYesOnclickListener {
                override fun onConfirm(name: String?) {
                    if (name == null) return
                    if (name.length  > 8) {
                        ToastUtil.showToast(0, "昵称字数不符合要求")
                        return
                    }
                    if (name.length < 1) {
                        ToastUtil.showToast(0, "你还没有填写昵称")
                        return
                    }
                    if (content.equals(name)) {
                        ToastUtil.showToast(0, "昵称未做修改")
                        return
                    }
                    val shuMeiUtils = ShuMeiUtils()
                    shuMeiUtils.requestShuMei(0, name)
                    shuMeiUtils.shuMeiDataListener = object : ShuMeiUtils.ShuMeiDataListener {
                        override fun onResult(shuMeiResponseBean: ShuMeiResponseBean?) {
                            if (shuMeiResponseBean?.code == 1100) {
                                if (shuMeiResponseBean.riskLevel == "PASS") {
                                    presenter.updateNickname(UserManagerKT.getAccessToken(), name)
                                    ToastUtil.showToast(0, "提交修改")
                                } else {
                                    ToastUtil.showToast(0, "昵称不符合规定")
                                }
                            }
                        }

                        override fun onError() {
                        }

                    }

                }

            }
            // The dialog is shown 1000 ms later through drawerLayout's handler. The prompt time
            // below is written immediately, whether or not the dialog ever appears.
            drawerLayout.postDelayed(
                {
                    updateNameDialog?.showSafely(
                        supportFragmentManager
                    )
                }, 1000
            )
        }
        // 记录弹窗时间
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // The stored format is the one that FormatCurrentData.isFarPast reads back in
        // showCheckUser.
        val dateString = simpleDateFormat.format(Date(System.currentTimeMillis()))
        DataStoreUtils.getConfig().putString("update_name_time", dateString)
    }

    /**
     * The nickname prompt and the ShuMei error toast are throttled by two separate stored
     * timestamps. On the first check with an empty key, the time is stored and the prompt or toast
     * is shown. After that, each appears only when isFarPast reports the stored time as old
     * enough.
     */
    override fun showCheckUser(bean: CheckUserBean?) {
        if (bean != null) {
            val updateNameTime = DataStoreUtils.getConfig().getString("update_name_time", "")
            if (bean.isNeedChangeNickname == "0") {
                // The time is written here and written again inside showUpdateNameDialog. Either
                // way, the next prompt waits for isFarPast.
                if ("" == updateNameTime) {
                    val dateString = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                    DataStoreUtils.getConfig().putString("update_name_time", dateString)
                    showUpdateNameDialog(bean.nickname)
                } else if (FormatCurrentData.isFarPast(updateNameTime)) {
                    showUpdateNameDialog(bean.nickname)
                }
            }
            val updateNameErrorTime = DataStoreUtils.getConfig().getString("update_name_time_error", "")
            // The error timestamp is recorded on the first check even when shumeiError is empty. A
            // later error is then held back until isFarPast passes.
            if ("" == updateNameErrorTime) {
                val dateString = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                DataStoreUtils.getConfig().putString("update_name_time_error", dateString)
                if (bean.shumeiError != null && !TextUtils.isEmpty(bean.shumeiError)) {
                    ToastUtil.showToast(0, bean.shumeiError)
                    return
                }
            } else if (FormatCurrentData.isFarPast(updateNameErrorTime) && bean.shumeiError != null
                && !TextUtils.isEmpty(bean.shumeiError)
            ) {
                ToastUtil.showToast(0, bean.shumeiError)
            }
        }
    }

    /**
     * entity.data must be a UserKT. Only its nickname is copied into the stored user. MessageEvent
     * 37 is posted so that other screens see the change, and the dialog is then closed by its tag.
     */
    override fun showNicknameResult(entity: BaseEntity<*>?) {
        if (entity != null) {
            ToastUtil.showToast(0, getString(R.string.update_success))
            val userKT = UserManagerKT.getUser().run {
                copy(
                    nickname = (entity.data as UserKT).nickname
                )
            }
            UserManagerKT.updateUser(userKT)
            EventBus.getDefault().post(MessageEvent<Any>(37))
            updateNameDialog?.dismissByTag(supportFragmentManager)
        }
    }

    override fun showErrorMessage(s: String?) {
        // A null message shows no toast.
        s ?: return
        ToastUtil.showToast(0, s)
    }

    /**
     * This value starts at 0, so the first onResume always passes the half-hour check. It is set
     * only when an update is actually shown, so a response with isShow false lets the next resume
     * request again.
     */
    private var lastUpdateTime: Long = 0
    override fun showAppUpdate(bean: AppUpdateInfoBean) {
        if (bean.isShow) {
            // The force flag drives both UpdateConfig.force and the choice between the two dialog
            // titles. The dialog uses the custom ktc_dialog_update layout.
            val isForceUpdate = bean.isForceUpdate
            UpdateAppUtils.init(applicationContext)
            val updateConfig = UpdateConfig().apply {
                force = isForceUpdate
                notifyImgRes = com.ralronex.baselib.R.mipmap.ic_launcher
            }
            val uiConfig = UiConfig().apply {
                customLayoutId = com.weldemex.commonlib.R.layout.ktc_dialog_update
                uiType = "CUSTOM"
            }
            UpdateAppUtils
                .apkUrl(bean.updateUrl)
                .updateTitle(if (isForceUpdate) "强制更新" else "版本更新")
                .updateContent(bean.updateInfo)
                .uiConfig(uiConfig)
                .updateConfig(updateConfig)
                .update()
            lastUpdateTime = System.currentTimeMillis()
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed on to UMShareAPI so that share and auth flows started from this
        // activity receive their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The circle and message tabs require a KT token. The learn tab requires a login only for
     * flavors other than Sykt, when the user has neither a front login nor a KT token. For
     * example, a guest on such a flavor who taps learn is sent to LoginHelper.loginForOrder, and
     * the callback then calls selectTab with that id.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.rl_tab_study_circle || v.id == R.id.rl_tab_message) {
            if (!UserManagerKT.hasAccessToken()) {
                LoginHelper.loginForOrder({ selectTab(v.id) }, null)
                return
            }
        } else if (!UserManagerFront.isLoggedIn() && v.id == R.id.rl_tab_learn && !ApplicationProvider.isSykt()
            && !UserManagerKT.hasAccessToken()
        ) {
            LoginHelper.loginForOrder({ selectTab(v.id) }, null)
            return
        }
        selectTab(v.id)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Handles pageType again for a reused instance. The Intent passed in is used, not
        // getIntent().
        handlePageIntent(intent)
    }

    override fun onReceiveMessage(event: MessageEvent<*>) {
        super.onReceiveMessage(event)
        // Each event code has fixed handling. The payload in event.data must have the type its
        // case expects.
        when (event.code) {
            // Re-checks the user for Sykt, refreshes the red dot and refreshes the tab flags
            // without forcing.
            20 -> {
                if (ApplicationProvider.isSykt()) {
                    presenter.checkUser()
                }
                // 更新红点
                mainViewModel.requestReadPoint()
                MainHomeTabManager.getInstance().refreshHomeTabs(false) {
                    refreshTabVisibility()
                }
            }

            // Clears the home override, forces a flag refresh and reselects home. The reselection
            // runs before the refresh callback, using the flags as they are at that moment.
            21 -> {
                selectedHomeMode = -1
                MainHomeTabManager.getInstance().refreshHomeTabs(true) {
                    refreshTabVisibility()
                }
                selectTab(R.id.rl_tab_home)
            }

            206 -> {
                // event.data must be an Int here.
                studyCircleTab.setMessageCount(event.data as Int)
            }

            207 -> finish()

            402 -> {
                // event.data must have the form "first:second" with a numeric second part. For
                // example, "12:345" calls saveDownloadRecord(345000, "12"): the second part is
                // multiplied by 1000, and the first part is passed as a string.
                val courseSetIdAndCourseIdAndTaskId = event.data.toString().split(":")
                GenseeVodDownloadUtils.getInstance().saveDownloadRecord(
                    courseSetIdAndCourseIdAndTaskId[1].toLong() * 1000,
                    courseSetIdAndCourseIdAndTaskId[0]
                )
            }

            10124 -> {
                // Rebuilds the home choice only while home is already selected, so this event
                // never switches tabs.
                if (homeTab.isSelected) selectTab(R.id.rl_tab_home)
            }

            10125 -> {
                selectTab(R.id.rl_tab_learn)
            }

            61 -> {
                learnTab.setRedDotVisible(true)
            }

            62 -> {
                learnTab.setRedDotVisible(false)

            }

            63 -> {
                // Forces MainHomeFragment on the Sykt path, even when show_page_type is 2.
                selectedHomeMode = 0
                selectTab(R.id.rl_tab_home)
            }

            64 -> {
                selectedHomeMode = 1
                selectTab(R.id.rl_tab_home)
            }

            1001 -> {
                // The container's width is widened to MATCH_PARENT first. sortFragment is then put
                // in with a synchronous commit, so its view exists before onViewInflated runs and
                // the drawer opens.
                val layoutParams = leftFragmentContainer.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                leftFragmentContainer.layoutParams = layoutParams
                supportFragmentManager.beginTransaction().replace(R.id.left_fragment_container, sortFragment)
                    .commitNowAllowingStateLoss()
                drawerLayout.openDrawer(Gravity.LEFT)
                sortFragment.onViewInflated()
            }

            1002 -> {
                drawerLayout.closeDrawer(Gravity.LEFT)
            }

            1003 -> {
                refreshTabVisibility()
                if (!ApplicationProvider.isSykt()) {
                    // For flavors other than Sykt, SortFragment is re-inflated after one second,
                    // only if it is attached and still has a view.
                    leftFragmentContainer.postDelayed({
                        if (sortFragment.isAdded() && sortFragment.view != null) {
                            sortFragment.onViewInflated()
                        }
                    }, 1000)
                }
            }
        }
    }



    override fun onResume() {
        super.onResume()
        // The deep-link listener is replaced on every resume and then pending links are handled,
        // so a link received while paused opens through ActivityJumpUtils now.
        LinkedME.getInstance().deepLinkListener = object :
            LMDLResultListener() {
            override fun onResult(linkProperties: LinkProperties?) {
                if (linkProperties == null) {
                    return
                }
                linkProperties.getControlParams()
                val data = linkProperties.getControlParams()
                ActivityJumpUtils.jumpFromLinkedMeParams(this@MainActivity, data)
            }
        }
        LinkedME.getInstance().handlePendingLink()
        LinkedME.getInstance().setImmediate(true)
//        request AppUpdate every half hour
//        半小时以上请求AppUpdate
        val basicUrl = System.currentTimeMillis() - lastUpdateTime > 30 * 60 * 1000
        if (basicUrl) {
            // Each known flavor code maps to a fixed number sent to checkAppUpdate. Unknown codes
            // send 0.
            presenter.checkAppUpdate(
                when (ApplicationProvider.flavorCode) {
                    "ls" -> 7
                    "py" -> 9
                    "yhj" -> 5
                    "sykt" -> 2
                    else -> 0
                }
            )
        }
        // The consultation config is fetched on io and handled on the main thread at every resume.
        // Errors are ignored and keep the previously stored values.
        ApiUtil.getInstance().createApi(RetrofitApi::class.java).getMobileConsultations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonSubscriber<BaseEntity<AdvisoryBean>>() {
                override fun handleSuccess(o: BaseEntity<AdvisoryBean>?) {
                    val data: AdvisoryBean = (o as BaseEntity<AdvisoryBean>).data
                    val advisoryBeanContent = data.consultations
                    // The article and open-course values are stored only when both details are
                    // present. The free-course values are stored only under that same condition
                    // and when freeCourseDetail is also present.
                    if (null != advisoryBeanContent.articleDetail && null != advisoryBeanContent.openCourseDetail) {
                        val config = DataStoreUtils.getConfig()
                        config.putString("advisory_new_img", advisoryBeanContent.articleDetail.consultImg)
                        config.putString("advisory_new_text", advisoryBeanContent.articleDetail.consultText)
                        config.putString("advisory_open_img", advisoryBeanContent.openCourseDetail.consultImg)
                        config.putString("advisory_open_text", advisoryBeanContent.openCourseDetail.consultText)
                        if (null != advisoryBeanContent.freeCourseDetail) {
                            config.putString("advisory_free_img", advisoryBeanContent.freeCourseDetail.consultImg)
                            config.putString("advisory_free_text", advisoryBeanContent.freeCourseDetail.consultText)
                        }
                    }
                }

                override fun handleError(e: ApiException?) {

                }
            })
        mainViewModel.requestReadPoint()

        // This runs only while MainHomeFragmentV3 exists and is not hidden, 10 ms after the
        // resume.
        if (homeFragmentV3 != null && homeFragmentV3?.isHidden == false) {
            drawerLayout.postDelayed({ SugaarUtil.audioControllerMustache() }, 10)
        }



    }

    /**
     * The left and right insets pad the root view. The bottom inset pads both the drawer container
     * and the content container, and the top is left at 0.
     */
    override fun onApplyWindowInsets(view: View, insets: Insets) {
        view.setPadding(insets.left, 0, insets.right, 0)
        findViewById<View>(R.id.left_fragment_container).setPadding(0, 0, 0, insets.bottom)
        findViewById<View>(R.id.content_container).setPadding(0, 0, 0, insets.bottom)
    }

    override fun onBackPressed() {
        // Back first closes an open drawer. It finishes through super only when the drawer is
        // already closed.
        if (drawerLayout.isOpen) {
            drawerLayout.closeDrawer(Gravity.LEFT)
            return
        }
        super.onBackPressed()
    }

    override fun onUserChanged(user: UserQB?) {
    }

    /** The home tabs' refresh has ended: the tabs follow the new flags. */
    fun onHomeRefreshEnd() {
        refreshTabVisibility()
    }

    /**
     * Missing flags fall back to defaults. show_page_type defaults to 1, so home is hidden only
     * when the type is 0. The other three flags default to 2, so those tabs appear only when the
     * flag is exactly 1. The learn and mine tabs are never hidden here.
     */
    private fun refreshTabVisibility() {
        val mainHomeTabManager = MainHomeTabManager.getInstance()
        val dataStore = mainHomeTabManager.dataStore
        homeTab.visibility = if (dataStore.getInt("show_page_type", 1) != 0) View.VISIBLE else View.GONE
        consultationTab.visibility = if (dataStore.getInt("show_qb_consult", 2) == 1) View.VISIBLE else View.GONE
        studyCircleTab.visibility = if (dataStore.getInt("show_circle", 2) == 1) View.VISIBLE else View.GONE
        messageTab.visibility = if (dataStore.getInt("show_qb_message", 2) == 1) View.VISIBLE else View.GONE
        // The circle badge is fetched only while that tab is visible. A null count shows as 0, and
        // a hidden tab is cleared to 0.
        if (studyCircleTab.visibility == View.VISIBLE) {
            FamilyBCServiceProvider.service?.getUnreadCircleMsgCount {
                studyCircleTab.setMessageCount(it ?: 0)
            }
        } else {
            studyCircleTab.setMessageCount(0)
        }
        // The learn tab is relabelled only for Sykt with show_learn_type 1 and show_page_type 4,
        // and only after checkGotoStudy calls back.
        if (dataStore.getInt("show_learn_type", 0) == 1 && ApplicationProvider.isSykt() && dataStore.getInt(
                "show_page_type", 1) == 4) {
            FamilyBCServiceProvider.service?.checkGotoStudy {
                learnTab.setTab(R.drawable.nav_main_course_deep, "家校学习")
            }
        }
    }

    /**
     * UserManagerFront's cached fields are reset to empty values. The listener added in initData
     * is removed, and the clipboard lifecycle flag set in onCreate is turned off.
     */
    override fun onDestroy() {
        super.onDestroy()
        UserManagerFront.initialized = false
        UserManagerFront.cachedToken = null
        UserManagerFront.pendingJson = null
        UserManagerFront.cachedFlag = false
        UserManagerFront.loaded = false
        UserManagerQB.removeListener(this)
        ExchangeCourseClipboardUtils.lifecycleEnabled = false
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
