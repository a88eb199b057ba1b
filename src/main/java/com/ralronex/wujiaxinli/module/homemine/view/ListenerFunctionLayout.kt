/*
 * Builds the "my services / my learning" panel of the mine page. The constructor inflates the
 * layout, creates every grid tile once in initViews, reads the user's grade and order-receive
 * flags, and then calls refreshItems to fill the grid. refreshItems clears the GridLayout and
 * re-adds a fixed sequence of the prebuilt tiles, chosen by isServiceMode and hasServiceLevel, so
 * callers change those public flags and call it again rather than building new tiles. Every tile
 * and static entry shares one onClick, which applies a double-click and login guard and then sends
 * each view to a page, web view or dialog.
 */
package com.ralronex.wujiaxinli.module.homemine.view

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.baijiayun.audio.LiveRoomHelper
import com.ralronex.common.config.GoodsEntranceManager
import com.ralronex.common.dialog.CommonDialogV2
import com.ralronex.common.env.AppServerConfig
import com.ralronex.common.provider.FamilyBCServiceProvider
import com.ralronex.common.user.UserManagerQB
import com.ralronex.common.utils.CommonUtil
import com.ralronex.invoice.InvoiceActivity
import com.ralronex.libgt.GTPushManager
import com.ralronex.listener.ListenerInfosActivity
import com.ralronex.wujiaxinli.R
import com.ralronex.wujiaxinli.commonlib.utils.OnClickUtils
import com.ralronex.wujiaxinli.commonlib.view.dialog.LoadingDialog
import com.ralronex.wujiaxinli.module.homemine.dialog.ExerciseSettingDialog
import com.ralronex.wujiaxinli.module.login.LoginHelper
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

/**
 * 倾听者功能列表
 */
class ListenerFunctionLayout : ConstraintLayout, View.OnClickListener {
    private var tvTitle: TextView? = null
    /**
     * Clicking it opens a new ExerciseSettingDialog seeded with the current exerciseSettingOn
     * value.
     */
    @JvmField var tvSwitch: View? = null
    /**
     * Visible only while the user's canOrderReceive is true. Its icon shows whether orderReceive
     * is 1, and clicking it offers to toggle the environment.
     */
    private var envSwitch: ImageView? = null

    // 工作台
    @JvmField var itemWorkboard: ListenerFunctionItem? = null

    // 钱包
    private var itemWallet: ListenerFunctionItem? = null
    /**
     * These service tiles, like the workboard and wallet, are placed in the grid only while
     * isServiceMode is true.
     */
    private var itemService: ListenerFunctionItem? = null
    private var serviceSetting: ListenerFunctionItem? = null
    private var invitation: ListenerFunctionItem? = null
    private var serviceManual: ListenerFunctionItem? = null
    private var gridLayout: GridLayout? = null

    // "我的学习"项目
    private var itemPairExercise: ListenerFunctionItem? = null  // 倾诉对练
    private var itemExerciseRecord: ListenerFunctionItem? = null  // 对练记录
    private var itemSupervisionService: ListenerFunctionItem? = null  // 督导服务
    private var itemSupervisionRecord: ListenerFunctionItem? = null  // 督导记录
    @JvmField var itemWeekReport: ListenerFunctionItem? = null  // 学习周报
    private var itemStudyCircle: ListenerFunctionItem? = null  // 我的学习圈
    private var itemCourseInvoice: ListenerFunctionItem? = null  // 课程发票
    private var itemServiceLevel: ListenerFunctionItem? = null  // 服务等级
    private var itemAchievements: ListenerFunctionItem? = null  // 我的成果

    // 其他
    @JvmField var itemCoupon: ListenerFunctionItem? = null
    /**
     * Selects which tile set refreshItems lays out. It is seeded in the constructor from
     * orderReceive == 1, and a change only shows after the next refreshItems call.
     */
    var isServiceMode: Boolean = true
    /**
     * When true, the service level tile is placed just before the achievements tile in either
     * mode. It is set at construction, and only a showGrade of 1 makes it true.
     */
    var hasServiceLevel: Boolean = false
    /**
     * Handed to ExerciseSettingDialog as its starting state each time tv_switch2 is clicked.
     */
    var exerciseSettingOn: Boolean = false
    /**
     * Red dot on the new-message entry. It is visible unless both the overlay and notification
     * permissions are granted, and it is hidden once that entry is clicked.
     */
    private var dot: View? = null
    /**
     * Built from the view's context during construction. SwitchEnvSubscriber dismisses it when the
     * switch request succeeds or fails.
     */
    val loading = LoadingDialog.create(getContext())
    @JvmField
    var changeStateListener: ChangeStateListener? = null

    /**
     * Both shorter constructors delegate to the three-argument one, so inflation and tile setup
     * happen exactly once whichever constructor is used.
     */
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The context is asserted non-null, so a null context throws here before anything is inflated.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    ) {
        // Must come before initViews, which looks up its child views by id inside the inflated
        // layout.
        View.inflate(getContext(), R.layout.view_main_mine_listener_functions, this)

        initViews()
        hasServiceLevel = UserManagerQB.getUser().showGrade == 1
        isServiceMode = UserManagerQB.getUser().orderReceive == 1
        // Must run after initViews: refreshItems dereferences every tile with !!, which would
        // throw if the tiles had not been created yet.
        refreshItems()
    }

    /**
     * Looks up the static views, creates each grid tile once with its label and icon, and points
     * every clickable view at this layout's onClick. The tiles are kept in fields so refreshItems
     * can reuse the same instances.
     */
    private fun initViews() {
        tvTitle = findViewById(R.id.tv_my_service)
        tvSwitch = findViewById(R.id.tv_switch2)
        tvSwitch?.setOnClickListener(this)
        envSwitch = findViewById(R.id.listener_env_switch)
        envSwitch?.setOnClickListener(this)

        gridLayout = findViewById(R.id.gridLayout)

        // 创建"我的学习"项目
        this.itemPairExercise = ListenerFunctionItem(context, "倾诉对练", R.drawable.img_pair_exercise)
        this.itemPairExercise?.setOnClickListener (this)

        this.itemExerciseRecord = ListenerFunctionItem(context, "对练记录", R.drawable.icon_exercise_record)
        this.itemExerciseRecord?.setOnClickListener (this)

        this.itemSupervisionService = ListenerFunctionItem(context, "督导服务", R.drawable.ic_question_v2)
        this.itemSupervisionService?.setOnClickListener (this)

        this.itemSupervisionRecord = ListenerFunctionItem(context, "督导记录", R.drawable.icon_supervision_order_v2)
        this.itemSupervisionRecord?.setOnClickListener (this)

        this.itemWeekReport = ListenerFunctionItem(context, "学习周报", R.mipmap.icon_week_report)
        this.itemWeekReport?.setOnClickListener (this)

        this.itemStudyCircle = ListenerFunctionItem(context, "我的学习圈", R.mipmap.icon_my_study_circle)
        this.itemStudyCircle?.setOnClickListener (this)

        this.itemCourseInvoice = ListenerFunctionItem(context, "课程发票", R.mipmap.icon_my_invoice)
        this.itemCourseInvoice?.setOnClickListener (this)

        this.itemServiceLevel = ListenerFunctionItem(context, "服务等级", R.drawable.icon_listener_level)
        this.itemServiceLevel?.setOnClickListener (this)

        this.itemAchievements = ListenerFunctionItem(context, "我的成果", R.mipmap.icon_my_achievements)
        this.itemAchievements?.setOnClickListener (this)

        // 创建"服务"项目（接单者模式）
        this.itemWorkboard = ListenerFunctionItem(context, "工作台", R.mipmap.icon_work_board)
        this.itemWorkboard?.setOnClickListener (this)

        this.itemWallet = ListenerFunctionItem(context, "钱包", R.mipmap.icon_wallet)
        this.itemWallet?.setOnClickListener (this)

        this.itemService = ListenerFunctionItem(context, "服务订单", R.drawable.icon_sercice_order)
        this.itemService?.setOnClickListener (this)

        this.serviceSetting = ListenerFunctionItem(context, "服务设置", R.drawable.icon_listener_setting)
        this.serviceSetting?.setOnClickListener (this)

        this.invitation = ListenerFunctionItem(context, "邀请倾诉", R.mipmap.icon_my_invitation)
        this.invitation?.setOnClickListener (this)

        this.serviceManual = ListenerFunctionItem(context, "服务手册", R.mipmap.icon_my_service_guide)
        this.serviceManual?.setOnClickListener (this)

        // 倾诉订单
        findViewById<View>(R.id.ll_speak_order)
            .setOnClickListener (this)

        // 优惠券
        this.itemCoupon = findViewById(R.id.ll_coupon)
        findViewById<View>(R.id.ll_coupon)
            .setOnClickListener (this)

        // 我的收藏
        findViewById<View>(R.id.ll_my_collection)
            .setOnClickListener (this)

        // These static entries come from the inflated layout, so onClick matches them by id rather
        // than by reference.
        findViewById<View>(R.id.ll_listener_meditation)
            .setOnClickListener (this)
        findViewById<View>(R.id.ll_listener_metal)
            .setOnClickListener (this)
        findViewById<View>(R.id.ll_listener_course)
            .setOnClickListener (this)
        findViewById<View>(R.id.cl_new_msg)
            .setOnClickListener (this)
        findViewById<View>(R.id.ll_listener_qbinvoice)
            .setOnClickListener (this)
        dot = findViewById(R.id.v_dot)
        // 悬浮窗权限与通知权限都已开启时隐藏红点
        if (Settings.canDrawOverlays(getContext()) && GTPushManager.isNotificationEnabled(context)) {
            dot?.setVisibility(GONE)
        } else {
            // If either permission is missing, the dot stays visible. This check runs only once,
            // at construction.
            dot?.setVisibility(VISIBLE)
        }
    }

    /**
     * 将 View 添加到 GridLayout
     */
    private fun addItemToGrid(item: View) {
        // 如果 item 已经有父 View，需要先移除
        val parent = item.parent
        // ViewGroup.addView throws if the child still has a parent, so the tile is detached first.
        // That lets the same instances be re-added on every refreshItems call.
        if (parent is ViewGroup) {
            parent.removeView(item)
        }

        // 设置 layout params
        val params = GridLayout.LayoutParams()
        // A width of 0 with a column weight of 1 makes the GridLayout share each row's width
        // equally among its columns, so tiles are sized by the grid rather than by their content.
        params.width = 0
        params.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f)
        params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f)

        item.layoutParams = params
        // Ten dp of top and bottom padding, converted to pixels for the device density, replaces
        // any padding the tile already had.
        item.setPadding(0, CommonUtil.dpToPx(context, 10f), 0, CommonUtil.dpToPx(context, 10f))

        gridLayout?.addView(item)
    }

    /**
     * Re-checks the env switch against the live user, then rebuilds the grid from the
     * isServiceMode and hasServiceLevel fields; the grid mode is not re-read from the user here.
     * It can be called repeatedly because the grid is cleared before any tile is re-added.
     */
    fun refreshItems() {
        // 根据接单状态动态显示/隐藏切换按钮，并更新图标
        if (UserManagerQB.getUser().canOrderReceive == true) {
            envSwitch?.visibility = VISIBLE
            // 更新图标：接单(orderReceive=1) vs 对练(orderReceive=0)
            if (UserManagerQB.getUser().orderReceive == 1) {
                // 接单环境
                envSwitch?.setImageResource(R.mipmap.qb_ic_env_switch_open)
            } else {
                // 对练环境
                envSwitch?.setImageResource(R.mipmap.qb_ic_env_switch_off)
            }
        } else {
            // Any value of canOrderReceive other than true hides the switch, so a user who cannot
            // take orders never sees it.
            envSwitch?.visibility = GONE
        }

        // 清空 GridLayout 中的所有 subview
        gridLayout?.removeAllViews()

        // Tile order follows the addItemToGrid calls. For example, service mode with
        // hasServiceLevel false gives 12 tiles, from workboard to achievements, or 13 with the
        // level tile; learning mode gives 8, or 9 with the level tile.
        if (isServiceMode) {
            // 接单者模式（倾听者）
            tvTitle?.text = "我的服务"
            addItemToGrid(itemWorkboard!!)
            addItemToGrid(itemWallet!!)
            addItemToGrid(itemService!!)
            addItemToGrid(serviceSetting!!)
            addItemToGrid(invitation!!)
            addItemToGrid(itemSupervisionService!!)
            addItemToGrid(itemSupervisionRecord!!)
            addItemToGrid(serviceManual!!)
            addItemToGrid(itemWeekReport!!)
            addItemToGrid(itemStudyCircle!!)
            addItemToGrid(itemCourseInvoice!!)
            if (hasServiceLevel) {
                addItemToGrid(itemServiceLevel!!)
            }
            addItemToGrid(itemAchievements!!)
        } else {
            // 操练者模式
            tvTitle?.text = "我的学习"
            addItemToGrid(itemPairExercise!!)
            addItemToGrid(itemExerciseRecord!!)
            addItemToGrid(itemSupervisionService!!)
            addItemToGrid(itemSupervisionRecord!!)
            addItemToGrid(itemWeekReport!!)
            addItemToGrid(itemStudyCircle!!)
            addItemToGrid(itemCourseInvoice!!)
            if (hasServiceLevel) {
                addItemToGrid(itemServiceLevel!!)
            }
            addItemToGrid(itemAchievements!!)
        }
        //刷新商品
        val contentView = findViewById<View>(R.id.listener_goods_funcs)
        // The goods entrance is bound again on every refresh, using the goods and order containers
        // nested inside listener_goods_funcs.
        GoodsEntranceManager.INSTANCE.bindEntrance(
            contentView,
            true,
            contentView.findViewById<View?>(R.id.goodsContainer),
            contentView.findViewById<View?>(R.id.orderContainer)
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Contract for mode and count notifications, held by the changeStateListener field.
     */
    interface ChangeStateListener {
        fun onModeChanged(isServiceMode: Boolean)
        fun onCountChanged(currentCount: Int, maxCount: Int)
    }


    /**
     * Single handler for every tile and static entry. Prebuilt tiles are matched by reference and
     * layout views by id, and the first matching branch wins.
     */
    override fun onClick(v: View?) {
        if (OnClickUtils.getInstance().isDoubleClick()) {
            CdpAutoTrackHelper.trackViewOnClick(v)
            return
        }
        // Without an access token no page is opened. Instead the login flow starts, with this
        // layout and the clicked view handed to its callback.
        if (!UserManagerQB.hasAccessToken()) {
            LoginHelper.loginWithPageCode("my_info", com.baijiayun.liveuibase.user.DispatchingCallback(this, v, 13), null)
            CdpAutoTrackHelper.trackViewOnClick(v)
            return
        }
        // v is dereferenced only after both guards have passed, and a null view would throw here.
        val id = v!!.id
        when {
            v == itemExerciseRecord -> {
                ListenerInfosActivity.start(
                    context,
                    "user/MyExercise"
                )
            }

            v == itemWeekReport -> {
                ListenerInfosActivity.start(context, "WeekReportList")
            }
            id == R.id.tv_switch2 -> {
                val dialog = ExerciseSettingDialog(this.context, exerciseSettingOn)
                dialog.stateListener = StateChangeForwarder(this)
                dialog.show()
            }
            id == R.id.listener_env_switch -> {
                // The target is the opposite of the current environment: orderReceive 1 gives
                // targetEnv 0, and any other value gives 1. The remaining count shown in the
                // dialog comes from the cached user and is not fetched again.
                val user = UserManagerQB.getUser()
                val remainingSwitches = user.envSwitchRemainingChances
                val targetEnv = if (user.orderReceive == 1) 0 else 1
                val dialog = CommonDialogV2(
                    context,
                    "切换提醒",
                        "· 仅接单→对练扣减月度次数，对练→接单自由切换不计次数\n" +
                           "· 次数统计按自然月清零重置\n" +
                           "· 目前本月可使用切换次数剩余："+remainingSwitches+" 次",
                    "切换"
                )
                dialog.showCancel = true
                // Confirming hands this layout and the computed targetEnv to StatusClickListener.
                dialog.sureListener = StatusClickListener(this, targetEnv)
                dialog.show()
            }

            id == R.id.ll_coupon -> {
                LiveRoomHelper.buildPostcard("/wujia/mine/mycoupon")
                    .navigation(context)
            }

            id == R.id.ll_my_collection -> {
                LiveRoomHelper.buildPostcard("/wujia/mine/mycollection")
                    .navigation(context)
            }

            id == R.id.cl_new_msg -> {
                LiveRoomHelper.buildPostcard("/wujia/jswebview")
                    .withString("url", AppServerConfig.buildPsyAppUrl("/cashback/appAccessControl"))
                    .withBoolean("show_title", false)
                    .navigation(context)
                // The dot is hidden on click whatever the permission state, and it stays hidden
                // for this view's lifetime because only initViews can make it visible.
                dot?.visibility = GONE
            }

            id == R.id.ll_listener_qbinvoice -> {
                // Opens the qbinvoice InvoiceActivity. This is a different class from the imported
                // InvoiceActivity that the course invoice tile opens.
                val intent = Intent(context, com.ralronex.qbinvoice.InvoiceActivity::class.java)
                context.startActivity(intent)
            }

            id == R.id.ll_listener_meditation -> {
                // The meditation and course entries share the course route and differ only in the
                // courseType int: 0 here and 2 in the course branch.
                LiveRoomHelper.buildPostcardWithInt(
                    0,
                    "/wujia/mine/course",
                    "courseType"
                ).navigation(context)
            }

            id == R.id.ll_listener_metal -> {
                LiveRoomHelper.buildPostcard("/wujia/mine/metal")
                    .navigation(context)
            }

            id == R.id.ll_listener_course -> {
                LiveRoomHelper.buildPostcardWithInt(
                    2,
                    "/wujia/mine/course",
                    "courseType"
                ).navigation(context)
            }

            v == itemServiceLevel -> {
                LiveRoomHelper.buildPostcard("/wujia/mine/memberlevel").navigation(context)
            }

            v == itemStudyCircle -> {
                // If FamilyBCServiceProvider has no service, the click does nothing beyond
                // tracking.
                val bcService = FamilyBCServiceProvider.service
                bcService?.openMineCircle(context)
            }

            v == itemAchievements -> {
                ListenerInfosActivity.start(
                    context,
                    "user/achievements"
                )
            }

            v == itemSupervisionService -> {
                // 督导服务：跳转到督导搜索页
                val version = 0
                ARouter.getInstance()
                    .build("/wujia/search/history")
                    .withInt("selectedColumnId", version)
                    .withBoolean("searchSupervisor", true)
                    .navigation(context)
            }

            v == itemSupervisionRecord -> {
                // 督导记录：跳转到督导订单列表
                LiveRoomHelper.buildPostcard("/wujia/mine/listener/consultorder")
                    .navigation(context)
            }

            v == itemPairExercise -> {
                // 倾诉对练：跳转到练习首页
                ARouter.getInstance()
                    .build("/wujia/meditationindex")
                    .withInt("data", 1)
                    .withBoolean("is_pair_exercise", true)
                    .navigation(context)
            }

            v == itemCourseInvoice -> {
                // 课程发票：跳转到发票页面
                val intent = Intent(
                    this.context,
                    InvoiceActivity::class.java
                )
                this.context.startActivity(intent)
            }

            v == itemService -> { // 服务订单
                LiveRoomHelper.buildPostcard("/wujia/mine/listener/listenorder")
                    .navigation(context)
            }

            v == itemWorkboard -> { // 工作台
                LiveRoomHelper.buildPostcard("/wujia/mine/workboard")
                    .navigation(context)
            }

            v == itemWallet -> { // 钱包
                // The user's token is appended as a query parameter after the built URL. A null
                // token gives an empty value, so the URL then ends in ?token=.
                LiveRoomHelper.buildPostcard("/wujia/jswebview")
                    .withString("url", AppServerConfig.buildPsyAppUrl("/money.html#/moneyPage")+"?token="+(UserManagerQB.getUser().token?:""))
                    .navigation(context)
            }

            v == invitation -> { // 邀请倾诉
                LiveRoomHelper.buildPostcard("/wujia/jswebview")
                    .withString("url", AppServerConfig.buildPsyAppUrl("/cashback/AppInvestConfide"))
                    .navigation(context)
            }

            v == serviceSetting -> { // 服务设置
                LiveRoomHelper.buildPostcard("/wujia/mine/listenersetting")
                    .navigation(context)
            }

            id == R.id.ll_speak_order -> { // 倾诉订单
                LiveRoomHelper.buildPostcard("/wujia/mine/confide/order")
                    .navigation(context)
            }

            v == serviceManual -> {
                LiveRoomHelper.buildPostcardWithBoolean("/wujia/jswebview", "show_title", true)
                    .withString("url", AppServerConfig.buildPsyH5Url("/psy-operate-manual/index.html"))
                    .navigation(context)
            }
        }
        // Reached whether or not a branch matched, so each click that passes both guards is
        // tracked exactly once.
        CdpAutoTrackHelper.trackViewOnClick(v)
    }
}
