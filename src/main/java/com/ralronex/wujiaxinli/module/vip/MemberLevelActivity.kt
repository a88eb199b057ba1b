/*
 * Shows a screen of membership grades as a paged banner over a list of the tasks for the grade on
 * screen, with a bottom submit bar that appears for some grades. initView sets up the views, the
 * routing for task taps and a horizontal swipe on the list that turns the banner. initObserver
 * creates the view model and observes its two live streams, and initData asks it to load. Each
 * successful load rewrites every task's text with its progress and a highlight range, rebuilds the
 * banner pages, and restores selectedIndex, which page changes then keep current. Every resume
 * after the first reloads, and loadState closes the loading dialog and may show
 * ToOrderReciveSuccessDialog.
 */
package com.ralronex.wujiaxinli.module.vip

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baijiayun.audio.LiveRoomHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralronex.baselib.utils.RecyclerViewDivider
import com.ralronex.baselib.widget.roundview.RoundTextView
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.env.AppServerConfig
import com.ralronex.common.user.UserManagerQB
import com.ralronex.common.user.UserQB
import com.ralronex.common.utils.ToastUtil
import com.ralronex.common.utils.applyTopInset
import com.ralronex.common.wechat.WechatHelper
import com.ralronex.listener.ListenerInfosActivity
import com.ralronex.wujiaxinli.R
import com.ralronex.wujiaxinli.commonlib.base.NewBaseActivity
import com.ralronex.wujiaxinli.commonlib.network.base.IPresenter
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout
import com.ralronex.wujiaxinli.commonlib.view.dialog.LoadingDialog
import com.ralronex.wujiaxinli.module.dialog.ToOrderReciveSuccessDialog
import com.ralronex.wujiaxinli.module.vip.adapter.MemberLevelAdapter
import com.ralronex.wujiaxinli.module.vip.bean.GradeBean
import com.ralronex.wujiaxinli.module.vip.bean.MemberLevelParseBean
import com.ralronex.wujiaxinli.module.vip.bean.TaskBean
import com.ralronex.wujiaxinli.module.vip.vm.MemberLevelViewModel
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager
import com.zhouwei.mzbanner.MZBannerView
import com.zhouwei.mzbanner.holder.MZViewHolder

@Route(path = "/wujia/mine/memberlevel")
class MemberLevelActivity : NewBaseActivity<IPresenter>() {
    lateinit var topBgView: ImageView
    lateinit var bannerView: MZBannerView
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: MemberLevelAdapter
    lateinit var pageStatusLayout: PageStatuesLayout

    lateinit var bottomSubmitView: View
    lateinit var submitButton: TextView

    var loadingDialog: LoadingDialog? = null
    /**
     * Banner page whose grade is on screen; -1 means no load has picked one yet, so the first load
     * takes the user's level and later reloads keep the page the user was on.
     */
    var selectedIndex = -1
    var viewModel: MemberLevelViewModel? = null

    override fun getLayoutId(): Int = R.layout.activity_member_level

    /**
     * Needs viewModel, which initObserver assigns; if this runs before that, the ?. call does
     * nothing and no load starts.
     */
    override fun initData() {
        viewModel?.loadMemberLevel()
    }

    override fun initObserver() {
        viewModel = ViewModelProviders.of(this)[MemberLevelViewModel::class.java]
        viewModel!!.eventLiveData.observe(this, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                // Each emission is cast to a member-level result; a failed result or one with null
                // data only shows its message as a toast.
                val baseEntity = value as BaseEntity<MemberLevelParseBean>
                if (baseEntity.isSuccess && baseEntity.data != null) {
                    val data = baseEntity.data
                    if (data == null) {
                        return
                    }
                    if (data.gradeList != null) {
                        Glide.with(contextActivity).load(data.gradeList[0].gradeImage).into(topBgView) //设置背景图
                    }
                    val oldIndex: Int = bannerView.viewPager.currentItem

                    bannerView.setPages(data.gradeList, VipPayCallback(this@MemberLevelActivity))
                    val viewPager = bannerView.viewPager
                    // Side margins of 20 dp on the pager, plus a 12 dp gap between pages and
                    // unclipped children, let neighbouring grade cards show at the edges of the
                    // current one.
                    val params = viewPager.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(DisplayUtils.dp2px(this@MemberLevelActivity, 20f), 0, DisplayUtils.dp2px(this@MemberLevelActivity, 20f), 0)
                    viewPager.layoutParams = params
                    bannerView.viewPager.clipChildren = false
                    bannerView.viewPager.pageMargin = DisplayUtils.dp2px(this@MemberLevelActivity, 12f)
                    bannerView.y0 = object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                        }

                        override fun onPageScrollStateChanged(state: Int) {
                            bannerView.b()
                        }

                        // Rebuilds everything below the banner for the grade the user lands on:
                        // background image, task list, empty state and submit bar.
                        override fun onPageSelected(position: Int) {
                            selectedIndex = position
                            val gradeBean: GradeBean = data.gradeList[selectedIndex]
                            // Fades the background to 30% over 300 ms, and only when that ends
                            // loads the new grade image and fades back to full over 1000 ms, so
                            // the image swaps while it is dim.
                            val objectAnimator = ObjectAnimator.ofFloat(topBgView, "alpha", 1.0f, 0.3f)
                            objectAnimator.duration = 300
                            objectAnimator.addListener(object : AnimatorListener() {
                                override fun onAnimationEnd(animation: Animator) {
                                    // The end callback can arrive after the screen closes, and
                                    // Glide rejects a destroyed activity, so the second half is
                                    // skipped then.
                                    if (isDestroyed || isFinishing) {
                                        return
                                    }
                                    val objectAnimator1 = ObjectAnimator.ofFloat(topBgView, "alpha", 0.3f, 1.0f)
                                    objectAnimator1.duration = 1000
                                    objectAnimator1.start()
                                    Glide.with(contextActivity).load(gradeBean.gradeImage).transition(DrawableTransitionOptions().crossFade(DrawableCrossFadeFactory.Builder().build())).into(topBgView) //设置背景图
                                }
                            })
                            objectAnimator.start()

                            // A null or empty task list shows the status layout in status 3, the
                            // no-data state labelled in initView; otherwise status 4 is set and
                            // the layout is hidden.
                            if (gradeBean.taskList == null || gradeBean.taskList.isEmpty()) {
                                pageStatusLayout.setVisibility(View.VISIBLE)
                                pageStatusLayout.setCurrentStatues(3)
                            } else {
                                pageStatusLayout.setCurrentStatues(4)
                                pageStatusLayout.setVisibility(View.GONE)
                            }
                            adapter.setNewData(gradeBean.taskList as List<Any>?)

                            // The submit bar shows only for orderReceiveStatus 2, and the button
                            // is enabled only when every task has taskStatus 1; a null or empty
                            // list leaves it enabled.
                            if (gradeBean.orderReceiveStatus == 2) {
                                bottomSubmitView.setVisibility(View.VISIBLE)
                                var enable = true
                                for (task in gradeBean.taskList.orEmpty()) {
                                    if (task.taskStatus != 1) {
                                        enable = false
                                    }
                                }
                                submitButton.isEnabled = enable
                            } else {
                                bottomSubmitView.visibility = View.GONE
                            }
                        }
                    }
                    bannerView.setIndicatorVisible(false)
                    if (data.gradeList != null) {
                        // First load example: userLevel 5 with three grades gives selectedIndex 5,
                        // which the range check resets to 0; a later reload keeps whatever page
                        // was selected.
                        val userLevel: Int = data.userLevel.toInt()
                        if (selectedIndex == -1) {
                            selectedIndex = userLevel
                        }
                        if (selectedIndex < 0 || selectedIndex >= data.gradeList.size) {
                            selectedIndex = 0
                        }
                        // Appends progress to each task's text and stores a highlight range
                        // [importantStart, importantEnd) in it; both start at the old text length
                        // + 1, which is where the value begins after the "：" separator.
                        for (gradeBean in data.gradeList) {
                            // Grades with a null task list are skipped.
                            for (task in gradeBean.taskList ?: continue) {
                                var start = task.taskConten.length + 1
                                task.importantStart = start
                                task.importantEnd = start
                                when (task.taskType) {
                                    1 -> {
                                        // Example: text "课程" (length 2) with schedule 45 gives
                                        // start 3 and end 3 + 2 + 1 = 6, covering "45%" in
                                        // "课程：45%/80%".
                                        task.importantEnd = (start + ("" + task.taskSchedule).length) + 1
                                        task.taskConten = task.taskConten + "：" + task.taskSchedule + "%/" + task.taskLine + "%"
                                    }

                                    3, 4 -> {
                                        // The extra 1 takes in the "分" after the score, so
                                        // schedule 75 on a 2-character text covers "75分".
                                        task.importantEnd = (start + ("" + task.taskSchedule).length) + 1
                                        task.taskConten = task.taskConten + "：" + task.taskSchedule + "分(" + task.taskLine + "分通过)"
                                    }

                                    6 -> {
                                        // No extra width here, so only the count itself is
                                        // highlighted, not the "/" or "次".
                                        task.importantEnd = start + ("" + task.taskSchedule).length
                                        task.taskConten = task.taskConten + "：" + task.taskSchedule + "/" + task.taskLine + "次"
                                    }

                                    2 -> {
                                        // The extra 2 takes in "分钟" after the minutes.
                                        task.importantEnd = (start + ("" + task.taskSchedule).length) + 2
                                        task.taskConten = task.taskConten + "：" + task.taskSchedule + "分钟/" + task.taskLine + "分钟"
                                    }

                                    // Builds "prefix + avatar(status)/nickname(status)", where
                                    // status code 1, 2 or 3 picks a word and any other value falls
                                    // to the last one; the highlight covers only the parts with
                                    // status 1.
                                    5 -> {
                                        val prefix = task.taskConten + "："
                                        val userIconStr = "头像(" + when (task.userIconStatus) {
                                            1 -> "已通过"
                                            2 -> "审核中"
                                            3 -> "未通过"
                                            else -> "未提交"
                                        } + ")"
                                        val userNickStr = "昵称(" + when (task.userNickStatus) {
                                            1 -> "已通过"
                                            2 -> "审核中"
                                            3 -> "未通过"
                                            else -> "未提交"
                                        } + ")"
                                        // Example: prefix "资料：" (3), both parts 7 characters long;
                                        // only the nickname passed gives 3 + 7 + 1 = 11 to 18;
                                        // only the avatar gives 3 to 10; both give 3 to 18, the
                                        // full text. If neither passed, start and end stay equal
                                        // and nothing is highlighted.
                                        if (1 != task.userIconStatus && 1 == task.userNickStatus) {
                                            //第一个没有通过，第二个通过
                                            task.importantStart = prefix.length + userIconStr.length + 1
                                            task.importantEnd = task.importantStart + userNickStr.length
                                        } else if (1 == task.userIconStatus && 1 != task.userNickStatus) {
                                            //第一个通过，第二个没有通过
                                            task.importantStart = prefix.length
                                            task.importantEnd = task.importantStart + userIconStr.length
                                        } else if (1 == task.userIconStatus && 1 == task.userNickStatus) {
                                            //都通过
                                            task.importantStart = prefix.length
                                            task.importantEnd = task.importantStart + userIconStr.length + 1 + userNickStr.length
                                        }

                                        task.taskConten = prefix + userIconStr + "/" + userNickStr
                                    }
                                }
                            }
                        }
                        // After annotating, the list and submit bar are filled directly for the
                        // selected grade, with the same rule as in onPageSelected, and the pager
                        // jumps there without animation.
                        val gradeBean = data.gradeList[selectedIndex]
                        adapter.setNewData(gradeBean.taskList as List<Any>?)

                        bannerView.viewPager.setCurrentItem(selectedIndex, false)

                        if (gradeBean.orderReceiveStatus == 2) {
                            bottomSubmitView.visibility = View.VISIBLE
                            var enable = true
                            for (task in gradeBean.taskList.orEmpty()) {
                                if (task.taskStatus != 1) {
                                    enable = false
                                }
                            }
                            submitButton.isEnabled = enable
                        } else {
                            bottomSubmitView.visibility = View.GONE
                        }
                    } else {
                        // No grade list at all: the submit bar is hidden and the task list is
                        // emptied.
                        bottomSubmitView.visibility = View.GONE
                        adapter.data.clear()
                        adapter.notifyDataSetChanged()
                    }
                    // Status 4 is set on every successful load, including the branch with no
                    // gradeList, unless the shown grade has no tasks.
                    if (data.gradeList != null && data.gradeList[selectedIndex].taskList.isNullOrEmpty()) {
                        pageStatusLayout.setVisibility(View.VISIBLE)
                        pageStatusLayout.setCurrentStatues(3)
                    } else {
                        pageStatusLayout.setCurrentStatues(4)
                    }
                } else {
                    ToastUtil.showToast(0, baseEntity.message)
                }
            }
        })
        // Every emission closes the loading dialog; a null value counts as false, and true opens
        // ToOrderReciveSuccessDialog with MemberLevelDismissListener attached.
        viewModel!!.loadState.observe(this, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                var b: Boolean? = t as Boolean?
                if (loadingDialog != null) {
                    loadingDialog!!.dismiss()
                }
                if (b == null) {
                    b = false
                }
                if (b) {
                    val prompt: Dialog = ToOrderReciveSuccessDialog(this@MemberLevelActivity)
                    prompt.setOnDismissListener(MemberLevelDismissListener(this@MemberLevelActivity))
                    prompt.show()
                }
            }
        })
    }

    override fun initView() {
        // Created once here so the loadState observer can dismiss it later; it is never shown in
        // this class.
        loadingDialog = LoadingDialog.create(this)
        topBgView = findViewById<ImageView>(R.id.v_top_bg)
        recyclerView = findViewById<RecyclerView>(R.id.rv_bottom)
        bannerView = findViewById<MZBannerView>(R.id.mbv)
        pageStatusLayout = findViewById<PageStatuesLayout>(R.id.psl)
        // This text is what the status layout shows for grades without tasks.
        pageStatusLayout.setNoDataContent("暂未开放")
        bottomSubmitView = findViewById(R.id.bottomSubmit)
        submitButton = findViewById<TextView>(R.id.submitBtn)
        submitButton.text = "申请入驻"
        submitButton.setOnClickListener(MemberLevelClickListener(this))
        // Turns a horizontal swipe on the task list into a banner page change. The threshold is a
        // quarter of the screen width, e.g. 270 px on a 1080 px screen: a finger that ends more
        // than 270 px to the right goes to the previous page if one exists, and more than 270 px
        // to the left asks for the next.
        recyclerView.setOnTouchListener(object : View.OnTouchListener {
            private var touchDownX = 0f
            private val swipeThreshold: Int = DisplayUtils.getScreenWidth(this@MemberLevelActivity) / 4 //滑动的阈值，超过这个值就切换页面

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    touchDownX = event.x
                } else if (event.action == MotionEvent.ACTION_UP) {
                    val currentIndex: Int = bannerView.viewPager.currentItem
                    // 判断滑动的方向
                    if (event.x - touchDownX > swipeThreshold) {
                        if (currentIndex - 1 >= 0) {
                            bannerView.viewPager.setCurrentItem(currentIndex - 1)
                        }
                    } else if (event.x - touchDownX < -swipeThreshold) {
                        bannerView.viewPager.setCurrentItem(currentIndex + 1)
                    }
                }
                // Returning false leaves the touch to the list, so vertical scrolling and child
                // clicks still work.
                return false
            }
        })
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.setLayoutManager(layoutManager)
        adapter = MemberLevelAdapter(R.layout.item_member_level_layout, null)
        // Only taps on fl_task_state act, and only for tasks whose taskLockStatus is not 0 and
        // whose taskStatus is not 1; the taskType chooses where the user is sent.
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                val taskAdapter = this@MemberLevelActivity.adapter
                if (taskAdapter.data == null || taskAdapter.data.size <= 0) {
                    return
                }
                // position indexes the adapter's current data, which onPageSelected replaces with
                // the task list of the grade on screen.
                val task = taskAdapter.data[position] as TaskBean
                if (task.taskLockStatus == 0) {
                    return
                }
                if (1 == task.taskStatus) {
                    return
                }
                when (view.id) {
                    R.id.fl_task_state -> {
                        //跳转任务页面
                        when (task.taskType) {
                            1 -> ListenerInfosActivity.start(this@MemberLevelActivity, "CourseCompletionRateList") //课程进度

                            // A schedule of at least 60 with testAttendStatus not 0 only gives a
                            // toast when taskReleaseStatus is 0 and is silent otherwise; any other
                            // case shows the failed-exam toast.
                            3, 4 ->                             //考试
                                if (task.taskSchedule >= 60 && task.testAttendStatus != 0) {
                                    if (task.taskReleaseStatus == 0) {
                                        ToastUtil.showToast(0, "目前考试时间还未发布，请耐心等待")
                                    }
                                } else {
                                    ToastUtil.showToast(0, "本次考试未通过，记得参加下次补考")
                                }

                            5 -> ListenerInfosActivity.start(this@MemberLevelActivity, "user/BasicInfo") //简单资料

                            // The mini program path carries the user's token, or an empty string
                            // when it is null, and the app flavor as orgcode.
                            6 -> WechatHelper.getInstance().launchMiniProgram(
                                this@MemberLevelActivity,
                                "YOUR_MINI_PROGRAM_ID",
                                "pages/index/index?token=${UserManagerQB.getUser().token ?: ""}&orgcode=${ApplicationProvider.getAppFlavor()}",
                                true,
                            ) //微信小程序

                            // Opens the meditation index route with data 1 and is_pair_exercise
                            // set.
                            2 ->                             //配对
                                ARouter.getInstance()
                                    .build("/wujia/meditationindex")
                                    .withInt("data", 1).withBoolean("is_pair_exercise", true)
                                    .navigation(applicationContext)

                            7 -> ListenerInfosActivity.start(this@MemberLevelActivity, "user/NormalInfo") //完善资料

                            8 -> LiveRoomHelper.buildPostcard("/wujia/mine/incomesetting")
                                .navigation(contextActivity)
                            
                            9 -> LiveRoomHelper.buildPostcard("/wujia/jswebview")
                                .withString("url", AppServerConfig.buildPsyAppUrl("/cashback/appAccessControl"))
                                .withBoolean("show_title", false)
                                .navigation(this@MemberLevelActivity)
                            // Opens the first agreement not yet agreed, the behaviour rules before
                            // the promise book; when agreePropriety and agreePledge are both 1
                            // nothing opens.
                            10 -> {
                                var behaviorUrl: String? = null
                                var title: String? = null
                                if (task.agreePropriety != 1) {
                                    behaviorUrl = AppServerConfig.buildPsyAppUrl("/cashback/agreementBehaviorSpecification?hasRead=0")
                                    title = getString(R.string.behavioral_protocol_raw)
                                } else if (task.agreePledge != 1) {
                                    behaviorUrl = AppServerConfig.buildPsyAppUrl("/cashback/agreementPromiseBook?hasRead=0")
                                    title = getString(R.string.listener_promise_book)
                                }
                                if (behaviorUrl != null) {
                                    ARouter.getInstance()
                                        .build("/wujia/jswebview")
                                        .withBoolean("show_title", false)
                                        .withString("title", title)
                                        .withString("url", behaviorUrl)
                                        .navigation(contextActivity)
                                }
                            }

                            11 -> ListenerInfosActivity.start(contextActivity, "user/FaceVerify")
                        }
                    }
                }
            }
        })

        // 移除所有的分割线
        var i = 0
        while (i < recyclerView.itemDecorationCount) {
            recyclerView.removeItemDecorationAt(i)
            i++
        }

        recyclerView.adapter = adapter
        // The divider is added after the adapter is attached and is built from a 1 dp size, a
        // colour resource and a 16 dp value.
        val itemDecoration = RecyclerViewDivider(DisplayUtils.dp2px(this, 1f), getColor(R.color.color_F0F0F0), false, DisplayUtils.dp2px(this, 16f))
        recyclerView.addItemDecoration(itemDecoration)
    }

    /**
     * The root gets the left, right and bottom insets as padding, while the top inset goes to the
     * top bar alone, so content behind the status bar starts at the very top.
     */
    override fun onApplyWindowInsets(topView: View, insets: Insets) {
        topView.setPadding(insets.left, 0, insets.right, insets.bottom)
        applyTopInset(insets.top, findViewById<View>(R.id.layout_top_bar))
    }

    /**
     * Set to false after the first resume so only later resumes reload, e.g. when returning from a
     * task page.
     */
    var isFirstResume = true
    override fun onResume() {
        // Each lifecycle override wraps the super call between the manager's pre and post
        // callbacks, in that order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this)
        super.onResume()
        if (!isFirstResume) {
            initData()
        }
        isFirstResume = false
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState)
    }

    override fun onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this)
        super.onDestroy()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this)
    }

    override fun onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this)
        super.onPause()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this)
    }

    override fun onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this)
        super.onStart()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this)
    }

    override fun onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this)
        super.onStop()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this)
    }

    /**
     * Banner card for one grade: createView inflates item_member_level_banner and keeps its views,
     * and onBind fills them.
     */
    inner class BannerViewHolder : MZViewHolder<GradeBean> {
        var avatarView: ImageView? = null
        var nicknameText: TextView? = null
        var levelText: TextView? = null
        var genderIcon: ImageView? = null

        lateinit var titleText: RoundTextView
        lateinit var progressText: TextView
        lateinit var progressBar: ProgressBar
        lateinit var rootView: View

        override fun createView(context: Context): View {
            val view = LayoutInflater.from(context).inflate(R.layout.item_member_level_banner, null)
            avatarView = view.findViewById<ImageView?>(R.id.user_avatar)
            nicknameText = view.findViewById<TextView?>(R.id.user_nickname)
            levelText = view.findViewById<TextView?>(R.id.user_level)
            genderIcon = view.findViewById<ImageView?>(R.id.iv_male_status)

            titleText = view.findViewById<RoundTextView>(R.id.tv_title)
            progressText = view.findViewById<TextView>(R.id.tv_complete_progress)
            progressBar = view.findViewById<ProgressBar>(R.id.pb)
            rootView = view
            return view
        }

        /**
         * Avatar and nickname come from the logged-in user, so every card shows the same ones;
         * only the grade fields differ between cards.
         */
        override fun onBind(context: Context, position: Int, data: GradeBean) {
            //设置头像
            val user: UserQB = UserManagerQB.getUser()
            Glide.with(contextActivity).load(user.avatar).into(avatarView!!)
            nicknameText?.text = user.nickname
            levelText?.text = data.userLevelDesc
            if (TextUtils.isEmpty(data.getUserLevelDesc())) {
                levelText?.visibility = View.GONE
            } else {
                levelText?.visibility = View.VISIBLE
            }

            // The grade text colour is parsed once and used both for the title background and,
            // through a one-element array, as the progress tint.
            val color = intArrayOf(Color.parseColor(data.getGradeTextColor()))
            val color1 = color[0]

            titleText.text = data.gradeTitle //等级标题
            titleText.getDelegate().setBackgroundColor(color1)

            progressText.text = data.taskStatusDesc //已完成比例
            // Percent done as a float ratio, e.g. 3 of 4 gives 75; a gradeFinishLine of 0 gives
            // Infinity, whose toInt() is Int.MAX_VALUE, which ProgressBar limits to its maximum.
            progressBar.progress = (data.gradeFinish.toFloat() / data.gradeFinishLine * 100).toInt() //设置进度
            //设置进度条颜色
            val states = arrayOf<IntArray?>(IntArray(0))
            progressBar.setProgressTintList(ColorStateList(states, color))

            Glide.with(contextActivity).load(data.gradeIcon).into(genderIcon!!) //设置标签
            Glide.with(contextActivity).load(data.gradeBannerImg)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        rootView.setBackground(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    /**
     * No-op listener where only onAnimationEnd can be overridden; the other three callbacks are
     * final and do nothing.
     */
    open inner class AnimatorListener : Animator.AnimatorListener {
        final override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        final override fun onAnimationCancel(animation: Animator) {
        }

        final override fun onAnimationRepeat(animation: Animator) {
        }
    }

    companion object {
        const val ZERO_VALUE: Int = 0
    }
}
