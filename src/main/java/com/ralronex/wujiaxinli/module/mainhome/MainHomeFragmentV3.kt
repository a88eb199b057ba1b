/*
 * Runs a home screen fragment with a collapsing header, a banner, a category grid, a tab strip
 * bound to a ViewPager2 of recommendation pages, login and coupon notices, and a slide-in bar for
 * incoming chat messages. Android calls createContentView and then initView, which looks up views,
 * wires adapters and listeners, registers LiveData observers and the IM message listener. After
 * that, afterViewInit starts the first loads. Results come back through view model observers and
 * through event codes handled in onReceiveMessage. updateTeacherTabs keeps the tab strip, the
 * pager adapter and the selected index in step. The isFromKey flag is read from the arguments in
 * onCreate and changes several behaviours, so it must be set before initView runs.
 */
package com.ralronex.wujiaxinli.module.mainhome

import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import android.os.BaseBundle
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.baijiayun.NumberedConsumer
import com.baijiayun.audio.LiveRoomHelper
import com.baijiayun.groupclassui.widget.NumberedClickListener
import com.google.android.material.appbar.AppBarLayout
import com.weldemex.commonlib.view.dialog.StaticInitAction
import com.ralronex.baselib.utils.SystemStatuesUtils
import com.ralronex.baselib.utils.VibratorUtils
import com.ralronex.baselib.widget.grideviewpager.GridViewPager
import com.ralronex.baselib.widget.hintlayout.AutoHintTextLayout
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.event.MessageEvent
import com.ralronex.common.user.UserManagerQB
import com.ralronex.common.user.UserQB
import com.ralronex.common.utils.applyStatusBarInset
import com.ralronex.ktfamilybc.learn.LearnClickDispatcher
import com.ralronex.userauth.ui.login.MultiCaseHandler
import com.ralronex.wujiaxinli.R
import com.ralronex.wujiaxinli.commonlib.base.NewBaseFragment
import com.ralronex.wujiaxinli.commonlib.event.EventModel
import com.ralronex.wujiaxinli.commonlib.network.base.IPresenter
import com.ralronex.wujiaxinli.commonlib.route.RouteSearchInterface
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils
import com.ralronex.wujiaxinli.commonlib.utils.ActivityUtil
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils
import com.ralronex.wujiaxinli.commonlib.utils.MagicIndicatorHelper
import com.ralronex.wujiaxinli.commonlib.utils.SoundPoolUtils
import com.ralronex.wujiaxinli.commonlib.view.OrderUnFinishFloatView
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout
import com.ralronex.wujiaxinli.commonlib.view.viewpager.CycleViewPager
import com.ralronex.wujiaxinli.module.homepopup.PopupRemoteData
import com.ralronex.wujiaxinli.module.listener.model.ListenerIntroductionDetailModel
import com.ralronex.wujiaxinli.module.main.adapter.RecommendViewPagerAdapterFixedV3
import com.ralronex.wujiaxinli.module.main.interfa.HomeTabType
import com.ralronex.wujiaxinli.module.main.vm.MainViewModel
import com.ralronex.wujiaxinli.module.mainhome.adapter.HomeCategoryAdapter
import com.ralronex.wujiaxinli.module.mainhome.adapter.SpeakTabAdapterV3
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeCouponNoticeBean
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeTeacherTags
import com.ralronex.wujiaxinli.module.mainhome.bean.TagBean
import com.ralronex.wujiaxinli.module.mainhome.itemdecoration.HomeCategoryDecoration
import com.ralronex.wujiaxinli.module.mainhome.menu.HomeMenuPopupWindow
import com.ralronex.wujiaxinli.module.mainhome.vm.HomeViewModel
import com.ralronex.wujiaxinli.module.meditation.vm.MeditationCourseDetailViewModel
import com.ralronex.wujiaxinli.module.order.UnPayOrderManager
import com.ralronex.wujiaxinli.module.order.bean.FirstUnPayOrderResultBean
import com.ralronex.wujiaxinli.module.order.dialog.GuaranteeDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class MainHomeFragmentV3 : NewBaseFragment<IPresenter>(), View.OnClickListener {

    lateinit var chooseSubjectView: View
    lateinit var noLoginContainer: View
    lateinit var couponContainer: View
    lateinit var couponTipsView: TextView
    /**
     * Set from the "from_key" argument in onCreate. When true, it rewrites the login prompt text
     * and the menu icon, makes the more button open a popup menu instead of switching tabs,
     * enables the subject chooser click and allows the listener detail request.
     */
    var isFromKey = false
    lateinit var topLayout: LinearLayout
    lateinit var appBarLayout: AppBarLayout
    lateinit var searchContainer: View
    lateinit var pageStatusLayout: PageStatuesLayout
    lateinit var refreshLayout: SmartRefreshLayout
    lateinit var categoryRecyclerView: RecyclerView
    lateinit var menuMoreImage: ImageView
    lateinit var menuMoreDot: View
    lateinit var menuMoreCouponDot: View
    lateinit var categoryAdapter: HomeCategoryAdapter
    lateinit var bannerViewPager: CycleViewPager
    lateinit var gridViewPager: GridViewPager
    lateinit var topBgImage: ImageView
    lateinit var viewPager: ViewPager2
    lateinit var tabRecyclerView: RecyclerView
    /**
     * Nullable but assigned once in initView; the inner click listener is attached right after
     * lookup.
     */
    var orderUnFinishFloatView: OrderUnFinishFloatView? = null

    lateinit var msgContainer: ConstraintLayout
    var msgUserNameView: TextView? = null
    var msgContentView: TextView? = null
    /**
     * The single pending hide task for the message bar, kept so that a newer message can remove it
     * from the container's queue before posting its own.
     */
    var hideMsgRunnable: Runnable? = null
    /**
     * Kept so that a slide-in still running can be cancelled when another message arrives before
     * it finishes.
     */
    var msgShowAnimator: ObjectAnimator? = null
    /**
     * Built in showTopMessage but not started there; the hide runnable receives the fragment and
     * can reach it.
     */
    var msgHideAnimator: ObjectAnimator? = null


    lateinit var speakTabAdapter: SpeakTabAdapterV3
    var firstUnPayOrderResult: FirstUnPayOrderResultBean? = null

    /**
     * The main and home view models come from the activity's store, so their LiveData is shared
     * with the activity and its other fragments. The meditation view model below belongs to this
     * fragment alone.
     */
    lateinit var mainViewModel: MainViewModel
    lateinit var meditationCourseViewModel: MeditationCourseDetailViewModel
    lateinit var homeViewModel: HomeViewModel
    /**
     * Set when event 10119 arrives before the coupon notice has loaded. Cleared when that event
     * can open the chat at once.
     */
    var pendingChatOpen = false

    /**
     * Held so that onDestroyView can unregister exactly the instance registered in initView.
     */
    var advancedMsgListener: V2TIMAdvancedMsgListener? = null
    lateinit var searchHintLayout: AutoHintTextLayout
    lateinit var homePopDialogImage: ImageView
    lateinit var exchangedCourseContainer: View

    lateinit var recommendPagerAdapter: RecommendViewPagerAdapterFixedV3

    companion object {
        /**
         * Slides the top message bar in, plays a vibration or sound, and schedules hiding it again.
         */
        @JvmStatic
        fun showTopMessage(fragment: MainHomeFragmentV3, userName: String?, content: String?) {
            // The texts are written even when the activity is no longer alive, because the
            // liveness check comes after them; only the animation, sound and hide scheduling are
            // skipped.
            fragment.msgUserNameView?.text = userName
            fragment.msgContentView?.text = content
            if (!ActivityUtil.isActivityAlive(fragment.context)) {
                return
            }
            fragment.msgContainer.visibility = View.VISIBLE
            // Cancelling first stops two slide-ins from driving the same y property when messages
            // arrive close together.
            fragment.msgShowAnimator?.cancel()
            // Animates the absolute y from one bar height above the top edge down to the top of
            // the subject chooser, so the bar comes to rest aligned with it.
            fragment.msgShowAnimator = ObjectAnimator.ofFloat(
                fragment.msgContainer,
                "y",
                -fragment.resources.getDimension(R.dimen.home_top_msg_height),
                fragment.chooseSubjectView.top.toFloat()
            )
            fragment.msgShowAnimator!!.duration = 400L
            fragment.msgShowAnimator!!.interpolator = AccelerateDecelerateInterpolator()
            fragment.msgShowAnimator!!.start()
            // Vibrates when the ringer is not in normal mode and plays the arrival sound
            // otherwise, so sound plays only in normal ringer mode.
            if (SystemStatuesUtils.isRingerNotNormal(fragment.context)) {
                VibratorUtils.vibrateByType(fragment.context, 1)
            } else {
                SoundPoolUtils.playSound(fragment.context, R.raw.phone_offline_msg_arrive)
            }
            fragment.msgHideAnimator?.cancel()
            // Reverses the slide-in path, runs twice as long (800 ms) with a linear curve, and
            // replaces any earlier hide animator after cancelling it.
            fragment.msgHideAnimator = ObjectAnimator.ofFloat(
                fragment.msgContainer,
                "y",
                fragment.chooseSubjectView.top.toFloat(),
                -fragment.resources.getDimension(R.dimen.home_top_msg_height)
            )
            fragment.msgHideAnimator!!.duration = 800L
            fragment.msgHideAnimator!!.interpolator = LinearInterpolator()
            // Removing the old runnable leaves only the newest hide pending, so each message
            // restarts the 2500 ms timer. With messages at 0 s and 1 s, the hide task runs at
            // about 3.5 s, not 2.5 s.
            val oldRunnable = fragment.hideMsgRunnable
            if (oldRunnable != null) {
                fragment.msgContainer.removeCallbacks(oldRunnable)
            }
            val runnable = HideMsgRunnable(fragment)
            fragment.hideMsgRunnable = runnable
            fragment.msgContainer.postDelayed(runnable, 2500L)
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(R.layout.fragment_main_home_v3, container, false)
    }

    override fun initView(rootView: View) {
        mainViewModel = ViewModelProviders.of(requireActivity()).get(MainViewModel::class.java)
        meditationCourseViewModel = ViewModelProviders.of(this).get(MeditationCourseDetailViewModel::class.java)
        // Every observer here uses this fragment as lifecycle owner, so it delivers only while the
        // fragment is at least started and is removed when the fragment is destroyed.
        meditationCourseViewModel.eventLiveData.observe(this, MeditationObserver(this))
        EventModel.getInstance().firstUnPayOrderResultBean.observe(this, FirstUnPayOrderObserver(this))
        EventModel.getInstance().lastedOrderSurplusTime.observe(this, OrderSurplusTimeObserver(this))
        mainViewModel.imUnreadLiveData.observe(this, ImUnreadObserver(this))
        homeViewModel = ViewModelProviders.of(requireActivity()).get(HomeViewModel::class.java)
        homeViewModel.couponNotice.observe(
            this,
            CouponNoticeObserver(this, 2)
        )

        homeViewModel.eventLiveData.observe(this, HomeEventObserver(this))
        findView(R.id.iv_home_top_tips).setOnClickListener(this)
        findView(R.id.stv_search).setOnClickListener(this)
        // Pads the status bar placeholder view by the system inset so the header content starts
        // below the status bar.
        applyStatusBarInset(requireContext(), rootView.findViewById<View>(R.id.view_status_bar))
        var layout = findView(R.id.cl_container) as ConstraintLayout
        gridViewPager = findView(R.id.gvp) as GridViewPager
        topBgImage = findView(R.id.iv_home_top_bg) as ImageView
        appBarLayout = findView(R.id.home_app_bar) as AppBarLayout
        // Posted because CoordinatorLayout resolves the AppBarLayout behavior while laying out its
        // children. Before that the behavior can still be null and the cast would fail.
        appBarLayout.post(Runnable {
            ((appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior).setDragCallback(
                object : AppBarLayout.Behavior.DragCallback() {
                    // Refusing drag stops touches on the header itself from scrolling it. The
                    // header still moves through nested scrolling of the content below and through
                    // setExpanded.
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
                })
        })
        // Screen width minus 124 dp, handed to the offset listener. On a 1080 px wide screen at
        // density 3 this is 1080 − 372 = 708 px.
        val absY =
            requireContext().resources.displayMetrics.widthPixels - DisplayUtils.dpToPx(context, 124f)
        appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this, absY))
        searchHintLayout = findView(R.id.ahtl) as AutoHintTextLayout
        topLayout = findView(R.id.ll_top) as LinearLayout
        menuMoreImage = findView(R.id.iv_menu_more) as ImageView
        menuMoreImage.setOnClickListener(this)
        menuMoreDot = findView(R.id.menu_more_dot)
        menuMoreCouponDot = findView(R.id.menu_more_dot_coupon)
        pageStatusLayout = rootView.findViewById(R.id.psl)
        msgContainer = rootView.findViewById(R.id.cl_msg_container)
        msgUserNameView = rootView.findViewById(R.id.tv_msg_user_name)
        msgContentView = rootView.findViewById(R.id.tv_msg_content)
        chooseSubjectView = findView(R.id.cl_choose_subject)
        searchContainer = findView(R.id.cl_search_container)
        chooseSubjectView.setOnClickListener(this)
        searchContainer.setOnClickListener(this)
        refreshLayout = rootView.findViewById(R.id.smart_layout)
        bannerViewPager = rootView.findViewById(R.id.banner_view)
        bannerViewPager.apply {
            selectedIndicatorRes = R.drawable.shape_home_banner_dot_checked
            normalIndicatorRes = R.drawable.shape_home_banner_dot_normal
            setmIndicatorMargin(3f)
        }
        viewPager = rootView.findViewById(R.id.view_pager)
        // The adapter starts with an empty list and is attached at once. Pages arrive later
        // through updateTeacherTabs, which replaces the items.
        recommendPagerAdapter = RecommendViewPagerAdapterFixedV3(
            childFragmentManager,
            lifecycle
        ).also {
            it.items = ArrayList()
            viewPager.adapter = it
        }

        tabRecyclerView = findView(R.id.rv_tab) as RecyclerView
        findView(R.id.iv_category).setOnClickListener(this)
        categoryRecyclerView = findView(R.id.rv_category) as RecyclerView

        val nologinTipsContent = findView(R.id.nologin_tips_content) as TextView
        // The default prompt text and icon come from the layout; only isFromKey overrides them
        // here.
        if (isFromKey) {
            nologinTipsContent.text = "登录" + getString(R.string.app_name) + "，立即开启心理探索之旅"
            menuMoreImage.setImageResource(R.mipmap.ic_home_menu_more)
        }

        orderUnFinishFloatView = findView(R.id.cl_order_un_pay_container) as OrderUnFinishFloatView
        orderUnFinishFloatView!!.setOnInnerClickListener(OrderInnerClickListener(this))

        // The tab strip scrolls horizontally, one tab per recommendation page.
        var layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        speakTabAdapter = SpeakTabAdapterV3()
        speakTabAdapter.setOnItemClickListener(
            SpeakTabClickListener(
                this
            )
        )
        tabRecyclerView.layoutManager = layoutManager
        tabRecyclerView.adapter = speakTabAdapter

        // Bound only after both the tab adapter and the pager adapter are attached, so the helper
        // can link tab clicks with page changes.
        MagicIndicatorHelper.bindTabRecyclerToPager(tabRecyclerView, speakTabAdapter, viewPager)

        refreshLayout.I0 = true
        // Only pull-to-refresh is used; load-more stays off for the whole screen.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.d1 = RefreshListener(this)
        // Taps on the status layout, such as on an error state, go to the retry listener.
        pageStatusLayout.setOnLayoutClickListener(PageRetryListener(this))
        var gridLayoutManager = GridLayoutManager(context, 4)
        gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
        categoryRecyclerView.layoutManager = gridLayoutManager
        categoryAdapter = HomeCategoryAdapter(R.layout.item_home_category, null)
        categoryAdapter.setOnItemClickListener(
            CategoryClickListener(
                this
            )
        )
        val param = categoryRecyclerView.layoutParams
        // Fixes the grid's height to one cell: (screen width − 61 dp) / 4 columns / 1.22. At 1080
        // px wide and density 3, this gives (1080 − 183) / 4 = 224.25, then / 1.22 ≈ 183.8,
        // truncated to 183 px.
        param.height =
            ((DisplayUtils.screenWidth(activity) - DisplayUtils.dpToPx(
                context,
                61f
            )) / 4 / 1.22f).toInt()
        categoryRecyclerView.layoutParams = param
        categoryRecyclerView.adapter = categoryAdapter
        var decorationIndex = 0
        while (decorationIndex < categoryRecyclerView.itemDecorationCount) {
            categoryRecyclerView.removeItemDecorationAt(decorationIndex)
            decorationIndex++
        }
        // Adds the category spacing decoration after the adapter is attached.
        categoryRecyclerView.addItemDecoration(HomeCategoryDecoration())
        // Registered with the IM message manager here and removed in onDestroyView. The field
        // holds the instance for that removal.
        advancedMsgListener = AdvancedMsgListener(this)
        V2TIMManager.getMessageManager()
            .addAdvancedMsgListener(advancedMsgListener)
        noLoginContainer = findView(R.id.nologin_container)
        findView(R.id.nologin_close)
            .setOnClickListener(MainHomeClickListener(this, 1))
        findView(R.id.nologin_login_action)
            .setOnClickListener(NumberedClickListener(13))
        // Shown only for a missing access token. onResume and events 20 and 21 later set it again
        // from the login state.
        if (!UserManagerQB.hasAccessToken()) {
            noLoginContainer.visibility = View.VISIBLE
        }
        couponContainer = findView(R.id.coupon_container)
        // The numbered MainHomeClickListener instances share one class. The number passed picks
        // the action for each view.
        couponContainer.setOnClickListener(MainHomeClickListener(this, 2))
        couponTipsView = findView(R.id.coupon_tips_content) as TextView
        findView(R.id.coupon_close)
            .setOnClickListener(MainHomeClickListener(this, 3))
        homePopDialogImage = findView(R.id.homePopDialogReplace) as ImageView
        exchangedCourseContainer = findView(R.id.exchangedCourseContainer)
        exchangedCourseContainer.setOnClickListener(MainHomeClickListener(this, 4))


    }




    override fun afterViewInit() {
        // Starts the first home content load and unread count request once every view and observer
        // from initView is in place.
        homeViewModel.loadHomeInfo()
        mainViewModel.loadImUnreadCount()
        // The update check runs only when isPsy returns false. Each of the two callbacks passes
        // its value to a handler built with a different number.
        if (!ApplicationProvider.isPsy()) {
            PopupRemoteData.getAppUpdate(
                { MultiCaseHandler(6).invoke(it) },
                { MultiCaseHandler(5).invoke(it) }
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The two search entries differ only in the boolean passed along with the hint text
            // currently shown.
            R.id.stv_search -> {
                RouteSearchInterface.navigateToAutoSearchHistory(
                    hostActivity, searchHintLayout.getCurrentText(), true
                )
            }

            R.id.cl_search_container -> {
                RouteSearchInterface.navigateToAutoSearchHistory(
                    hostActivity, searchHintLayout.getCurrentText(), false
                )
            }

            // Does nothing unless isFromKey is true.
            R.id.cl_choose_subject -> {
                if (isFromKey) {
                    LiveRoomHelper.postMessageEvent(1001, EventBus.getDefault())
                }
            }

            R.id.iv_home_top_tips -> {
                GuaranteeDialog(requireContext()).show()
            }

            // Without isFromKey, the button switches the main screen to the message tab through
            // shared LiveData. With it, a popup menu is built and shown.
            R.id.iv_menu_more -> {
                if (!isFromKey) {
                    EventModel.getInstance().homeTabCheckStatuesChange
                        .postValue(HomeTabType.CODE_MSG)
                } else {
                    // A null unread count is treated as 0, and the Long is narrowed to Int for the
                    // badge text.
                    val unReadCount = mainViewModel.imUnreadLiveData.value
                    val count = unReadCount ?: 0L
                    // Captured before the dot is hidden at the end of this branch, so the menu
                    // reflects the state the user saw when tapping.
                    val showCouponDot: Boolean = menuMoreCouponDot.visibility == View.VISIBLE
                    val messageCount = count.toInt()
                    val menuPopWindow = HomeMenuPopupWindow(requireContext())
                    menuPopWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    menuPopWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // A transparent background, together with outside touchable and focusable,
                    // lets the popup close on an outside tap or back press.
                    menuPopWindow.setBackgroundDrawable(ColorDrawable(0))
                    menuPopWindow.isOutsideTouchable = true
                    menuPopWindow.isFocusable = true
                    // Each menu view field is filled from this freshly inflated layout before
                    // showing, because the popup's fields are assigned only here.
                    menuPopWindow.contentView =
                        LayoutInflater.from(context).inflate(R.layout.popup_window_home_menu, null)
                    menuPopWindow.menuConfideView = menuPopWindow.contentView.findViewById(R.id.home_menu_confide)
                    menuPopWindow.menuCouponView = menuPopWindow.contentView.findViewById(R.id.home_menu_coupon)
                    menuPopWindow.menuCouponRedDot = menuPopWindow.contentView.findViewById(R.id.home_menu_coupon_dot)
                    menuPopWindow.menuOcrView = menuPopWindow.contentView.findViewById(R.id.home_menu_ocr)
                    menuPopWindow.menuFreeCourseView =
                        menuPopWindow.contentView.findViewById(R.id.home_menu_free_course)
                    menuPopWindow.menuUserInfo = menuPopWindow.contentView.findViewById(R.id.home_menu_user_info)
                    menuPopWindow.menuMessage = menuPopWindow.contentView.findViewById(R.id.home_menu_message)
                    menuPopWindow.menuMessageCount =
                        menuPopWindow.contentView.findViewById(R.id.home_menu_message_dot)
                    // The message badge keeps its layout visibility unless the count is positive;
                    // at 0 nothing is changed.
                    if (messageCount > 0) {
                        menuPopWindow.menuMessageCount.visibility = View.VISIBLE
                        menuPopWindow.menuMessageCount.text = messageCount.toString()
                    }
                    // When free courses are not shown, both the item and its divider line are
                    // removed from the layout flow.
                    if (!ApplicationProvider.isShowFreeCourse()) {
                        menuPopWindow.menuFreeCourseView.visibility = View.GONE
                        menuPopWindow.contentView.findViewById<View>(R.id.home_menu_free_course_line).visibility =
                            View.GONE
                    }
                    menuPopWindow.menuCouponRedDot.visibility = if (showCouponDot) View.VISIBLE else View.GONE
                    // Drops the popup below the more icon, shifted 86 dp to the left.
                    menuPopWindow.showAsDropDown(menuMoreImage, DisplayUtils.dpToPx(context, -86f), 0)
                    val confideListener = MainHomeClickListener(this, 0)
                    val couponListener = MainHomeClickListener(this, 5)
                    val ocrListener = MainHomeClickListener(this, 6)
                    val freeCourseListener = MainHomeClickListener(this, 7)
                    val userInfoListener = MainHomeClickListener(this, 8)
                    val messageListener = NumberedClickListener(14)
                    // Each item's listener is wrapped together with the popup and a number, so one
                    // dispatcher class serves all six items.
                    menuPopWindow.menuConfideView.setOnClickListener(
                        LearnClickDispatcher(menuPopWindow, confideListener, 8)
                    )
                    menuPopWindow.menuCouponView.setOnClickListener(
                        LearnClickDispatcher(menuPopWindow, couponListener, 9)
                    )
                    menuPopWindow.menuOcrView.setOnClickListener(
                        LearnClickDispatcher(menuPopWindow, ocrListener, 10)
                    )
                    menuPopWindow.menuFreeCourseView.setOnClickListener(
                        LearnClickDispatcher(menuPopWindow, freeCourseListener, 11)
                    )
                    menuPopWindow.menuUserInfo.setOnClickListener(
                        LearnClickDispatcher(menuPopWindow, userInfoListener, 12)
                    )
                    menuPopWindow.menuMessage.setOnClickListener(
                        LearnClickDispatcher(menuPopWindow, messageListener, 13)
                    )
                    // Opening the menu clears the coupon dot on the more icon. It stays hidden
                    // until something sets it visible again.
                    menuMoreCouponDot.visibility = View.GONE
                }
            }

            R.id.iv_category -> {
                // Collapses the header with animation and posts the follow-up task, so it runs
                // after the current work on the UI thread.
                appBarLayout.setExpanded(
                    false,
                    true
                )
                appBarLayout.post(MainHomeV3ActionTask(this, 1))
            }
        }
        // Runs after every branch, including clicks whose id matches none of the cases.
        CdpAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, isFromKey keeps its default false. getBoolean also returns false when
        // the key is absent.
        val bundle: BaseBundle? = arguments
        if (bundle != null) {
            isFromKey = bundle.getBoolean("from_key")
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Covers fragments switched by show and hide. onResume covers normal resumes and checks
        // isHidden, so a hidden fragment makes no request there.
        if (!hidden) {
            loadListenerDetail()
        }
    }


    override fun onReceiveMessage(event: MessageEvent<*>) {
        super.onReceiveMessage(event)
        when (event.code) {
            // Codes 10037 and 10124 both trigger an automatic pull refresh.
            10037 -> {
                refreshLayout.autoRefresh()
            }
            10122 -> {
                // The task runs 600 ms later on the banner's queue and only while the banner is
                // attached.
                bannerViewPager.postDelayed(
                    MainHomeV3ActionTask(this, 2),
                    600
                )
            }
            10115 -> {
                // A null payload is ignored; any other payload is cast to TagBean and used as the
                // jump target.
                event.data?.let {
                    ActivityJumpUtils.jumpFromJumpableData(
                        requireContext(),
                        it as TagBean
                    )
                }
            }
            10119 -> {
                // If the coupon notice has loaded, the chat opens at once with its user id and IM
                // id. Otherwise the request is recorded in pendingChatOpen.
                val couponNoticeBean: HomeCouponNoticeBean? = homeViewModel.couponNotice.value
                if (couponNoticeBean != null) {
                    pendingChatOpen = false
                    LiveRoomHelper.buildPostcard("/wujia/chatv2")
                        .withString("id", "" + couponNoticeBean.userId)
                        .withString("im_id", couponNoticeBean.teaIm)
                        .navigation(context)
                } else {
                    pendingChatOpen = true
                }
            }
            10120 -> {
                // The image is made visible first, and the task runs 30 ms later on the image's
                // queue.
                homePopDialogImage.visibility = View.VISIBLE
                homePopDialogImage.postDelayed(
                    MainHomeV3ActionTask(this, 0),
                    30
                )
            }
            10124 -> {
                refreshLayout.autoRefresh()
            }
            20 -> {
                // Codes 20 and 21 differ only in hiding or showing the login prompt. The
                // isInitialized checks let them arrive before initView has assigned these fields.
                if (::noLoginContainer.isInitialized) {
                    noLoginContainer.visibility = View.GONE
                }
                if (::refreshLayout.isInitialized) {
                    refreshLayout.autoRefresh()
                }
                if (::mainViewModel.isInitialized) {
                    mainViewModel.loadImUnreadCount()
                }
            }
            21 -> {
                if (::noLoginContainer.isInitialized) {
                    noLoginContainer.visibility = View.VISIBLE
                }
                if (::refreshLayout.isInitialized) {
                    refreshLayout.autoRefresh()
                }
                if (::mainViewModel.isInitialized) {
                    mainViewModel.loadImUnreadCount()
                }
            }
        }
    }

    public override fun onPause() {
        super.onPause()
        // The banner is paused whenever the fragment pauses and restarted in onResume. The guard
        // covers a pause before initView.
        if (::bannerViewPager.isInitialized) {
            bannerViewPager.banner.pause()
        }
    }

    public override fun onResume() {
        super.onResume()
        if (::bannerViewPager.isInitialized) {
            bannerViewPager.banner.start()
        }
        // Asks for unpaid orders on each resume, so the order state is refreshed whenever the
        // screen returns.
        UnPayOrderManager.getInstance().queryUnPayOrder()
        // Unlike the event handlers, this reads noLoginContainer without a guard, so it relies on
        // initView having run first.
        if (!UserManagerQB.hasAccessToken()) {
            noLoginContainer.visibility = View.VISIBLE
        } else {
            noLoginContainer.visibility = View.GONE
        }

        if (!isHidden) {
            loadListenerDetail()
        }
    }

    private fun loadListenerDetail() {
        // Requests listener detail only when isFromKey is true and the user has a token but no IM
        // user yet. A logged-out user with an empty token, or one who already has an IM user, gets
        // no request.
        if (isFromKey) {
            val user: UserQB = UserManagerQB.getUser()
            if (TextUtils.isEmpty(user.imUser) && !TextUtils.isEmpty(user.token)) {
                val model = ListenerIntroductionDetailModel()
                val api = model.getApi()
                model.api = api
                // The request runs on the io scheduler, and results and the terminate action are
                // delivered on the main thread.
                api.getListenerDetail()
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(NumberedConsumer(13))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(StaticInitAction(0))
                    .subscribe(ListenerDetailSubscriber())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::bannerViewPager.isInitialized) {
            bannerViewPager.banner.pause()
        }
        // Copied to a local so that the null check and the removal use the same instance. Nulling
        // it afterwards makes a second onDestroyView skip the removal.
        val tempAdvancedMsgListener = advancedMsgListener
        if (tempAdvancedMsgListener != null) {
            V2TIMManager.getMessageManager()
                .removeAdvancedMsgListener(tempAdvancedMsgListener)
            advancedMsgListener = null
        }
    }

    fun updateTeacherTabs(data: HomeTeacherTags?, focusIndex: Int) {
        // A null tag set leaves tabs, pages and selection untouched.
        if (data == null) return
        val teacherTagsList = data.oneTagList
        val currentItem = viewPager.currentItem
        // A focusIndex of −1 keeps the page currently shown; any other value is the requested
        // index, checked below.
        var toIndex: Int = if (focusIndex == -1) {
            currentItem
        } else {
            focusIndex
        }
        // ViewPager2 rejects 0 as a limit, so an empty list still uses 1. Otherwise the limit
        // equals the page count, keeping every page alive.
        viewPager.offscreenPageLimit = teacherTagsList.size.coerceAtLeast(1)
        recommendPagerAdapter.replaceItems(teacherTagsList)
        // Tab titles come from the same list in the same order, so tab i always names page i.
        speakTabAdapter.replaceTabs(Array(teacherTagsList.size) {
            teacherTagsList[it].tagName
        })
        // Clamps an out-of-range index to the first page. With 5 pages and focusIndex 7, 5 ≤ 7
        // resets it to 0; an empty list also yields 0.
        if (recommendPagerAdapter.itemCount <= toIndex) {
            toIndex = 0
        }
        speakTabAdapter.selectedPosition = toIndex
        tabRecyclerView.scrollToPosition(toIndex)
        // Jumps without smooth scrolling, so a replaced set of pages does not animate through the
        // pages in between.
        viewPager.setCurrentItem(toIndex, false)
        // Published through the shared EventModel after the tabs and pages are replaced, so
        // observers refresh the teacher list for the new pages.
        EventModel.getInstance().refreshHomeTeacherList.value = true
    }
}
