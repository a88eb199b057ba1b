/*
 * Builds one class's learning page: a row of turn tabs and many module sections. Module clicks and
 * the view model's LiveData updates go to a FragmentAction dispatcher, while clock-in tasks are
 * sent here to native screens or web pages. onCreate reads the class from the "key_bcclass"
 * argument and passes it to the view model before the view exists, because onCreateView reads
 * viewModel.bcClass with !!. Picking a turn tab stores the turn's index and id in the view model.
 * Later routes and URLs are built from those values. EventBus registration lasts from onCreate to
 * onDestroy.
 */
package com.ralronex.ktfamilybc.learn

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.evdedex.edu.component.teachaids.DispatchingClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.hyphenate.easeim.modules.view.viewholder.ClickRouter
import com.ralronex.baselib.widget.roundview.RoundTextView
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.dialog.CommonDialogV2
import com.ralronex.common.env.AppServerConfig
import com.ralronex.common.event.MessageEvent
import com.ralronex.common.mediaselector.PictureSelectorActivity
import com.ralronex.common.provider.FamilyBCServiceProvider
import com.ralronex.common.provider.KTMainProvider
import com.ralronex.common.provider.service.CircleType
import com.ralronex.common.utils.DisplayUtils
import com.ralronex.course.PsyReciteActivity
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.api.BCClass
import com.ralronex.ktfamilybc.api.DayInfo
import com.ralronex.ktfamilybc.api.LessonLive
import com.ralronex.ktfamilybc.api.Task
import com.ralronex.ktfamilybc.databinding.FbcDialogClockDoneAlertBinding
import com.ralronex.ktfamilybc.databinding.FbcFragmentBcClassBinding
import com.ralronex.ktfamilybc.learn.viewmodel.BCClassViewModel
import com.ralronex.ktfamilybc.learn.viewmodel.PageState
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.weldemex.commonlib.view.EmptyLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * @Description 班级Fragment
 */
class BCClassFragment : Fragment() {
    companion object

    /**
     * Set by clockClick to the day and task type of the last tapped task whose taskStatus was 0.
     * clockClick resets both to null for any other status, so a non-null pair always comes from a
     * status-0 tap.
     */
    var pendingDay: String? = null
    var pendingTaskType: Int? = null

    var commonDialog: CommonDialogV2? = null

    /**
     * Set to null in onDestroy so the fragment drops this reference when it is destroyed.
     */
    var learnInvoker: LearnInvoker? = null
    lateinit var binding: FbcFragmentBcClassBinding
    /**
     * Scoped to this fragment through viewModels(), so the selected turn and class survive a
     * configuration change, while the arguments are still read again in each onCreate.
     */
    val viewModel: BCClassViewModel by viewModels()

    /**
     * Each module click and each LiveData update in onCreateView is passed to this object as a
     * CallbackIndex, the clicked item or null, and 0.
     */
    val fragmentAction = FragmentAction(this)
    /**
     * Lazy, so the dialog is built only on first access to loadDialog.value, not when the fragment
     * is constructed.
     */
    val loadDialog = lazy { BCClassFragmentAction(this, 6).invoke() as Dialog }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the arguments are missing or "key_bcclass" holds no BCClass, so every caller
        // must supply that Serializable.
        val bcClass = arguments?.getSerializable("key_bcclass")!! as BCClass
        // Runs before the view is created, so the !! reads of viewModel.bcClass in onCreateView
        // rely on the class being set by this point.
        viewModel.selectDefaultTurn(bcClass)
        // Paired with the unregister in onDestroy. The fragment receives events for its whole
        // lifetime, not only while its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fbc_fragment_bc_class, container, false)
        binding = FbcFragmentBcClassBinding.bind(rootView)
        // The turn tabs are shown only when isDisplayTurn is 0. Any other value hides them, but
        // tabs are still built below whenever the turn list is non-null.
        if (viewModel.bcClass!!.isDisplayTurn == 0) {
            binding.tabLayout.visibility = View.VISIBLE
        } else {
            binding.tabLayout.visibility = View.GONE
        }
        // Tapping the empty or error layout retries the same load as pull-to-refresh.
        binding.emptyLayout.setOnLayoutClickListener { v ->
            viewModel.loadCurrentTurn()
        }
        //刷新列表
        binding.smartRefreshLayout.setOnRefreshListener(OnRefreshListener {
            viewModel.loadCurrentTurn()
        })
        //早课打开
        binding.morningNewModuleLayout.setOnItemClickListener(::clockClick)

        binding.videoModuleLayout.setOnItemClickListener { d ->
            fragmentAction.invoke(FragmentAction.CallbackIndex.CLICK_VIDEO_MODULE, d, 0)
        }
        binding.courseModuleLayout.setOnItemClickListener { d ->
            fragmentAction.invoke(FragmentAction.CallbackIndex.CLICK_COURSE_MODULE, d, 0)
        }
        // The course module's "more" action goes to a separate dispatcher built with this fragment
        // and index 1, not to fragmentAction.
        binding.courseModuleLayout.setOnMoreClickListener(LearnCallbackDispatcher(this, 1))
        binding.caseLibraryModuleLayout.setOnItemClickListener {
            fragmentAction.invoke(FragmentAction.CallbackIndex.CLICK_CASE_LIBRARY, null, 0)
        }
        //直播课程
        binding.liveModuleLayout.setOnMoreClickListener {
            fragmentAction.invoke(FragmentAction.CallbackIndex.MORE_LIVE_MODULE, null, 0)
        }
        binding.liveModuleLayout.setOnItemClickListener { d ->
            fragmentAction.invoke(FragmentAction.CallbackIndex.CLICK_LIVE_MODULE, d, 0)
        }
        binding.liveModuleLayout3.setOnMoreClickListener {
            fragmentAction.invoke(FragmentAction.CallbackIndex.MORE_LIVE2_MODULE, null, 0)
        }
        binding.liveModuleLayout3.setOnItemClickListener { d ->
            fragmentAction.invoke(FragmentAction.CallbackIndex.CLICK_LIVE2_MODULE, d, 0)
        }
        binding.liveModuleLayout3Second.setOnMoreClickListener {
            fragmentAction.invoke(FragmentAction.CallbackIndex.MORE_LIVE3_MODULE, null, 0)
        }
        binding.liveModuleLayout3Second.setOnItemClickListener { d ->
            fragmentAction.invoke(FragmentAction.CallbackIndex.CLICK_LIVE3_MODULE, d, 0)
        }
        //一对一
        binding.one2OneLayout.setOnItemClickListener { d ->
            fragmentAction.invoke(FragmentAction.CallbackIndex.CLICK_ONE2ONE, d, 0)
        }
        binding.one2OneLayout.setOnMoreClickListener {
            fragmentAction.invoke(FragmentAction.CallbackIndex.MORE_ONE2ONE, null, 0)
        }
        //一对一（新版）
        binding.one2OneNewLayout.setOnItemClickListener { d ->
            fragmentAction.invoke(FragmentAction.CallbackIndex.CLICK_ONE2ONE_NEW, d, 0)
        }
        binding.aiSparringLayout.setOnItemClickListener { d ->
            fragmentAction.invoke(FragmentAction.CallbackIndex.CLICK_AI_SPARRING, d, 0)
        }
        // The settings button opens the teacher's benefit settings, a banner page the data board.
        binding.qbBenefitLayout.onItemClickListener = BCClassFragmentAction(this, 1)
        // The benefit layout's listeners are plain property assignments of dispatcher objects,
        // unlike the lambda setters used for the other modules.
        binding.qbBenefitLayout.onMoreClickListener = BCClassCallbacks(this, 4)
        // 体验课
        binding.experienceCourseLayout.setOnItemClickListener {
            fragmentAction.invoke(FragmentAction.CallbackIndex.CLICK_EXPERIENCE_COURSE, null, 0)
        }
        // 题库
        binding.examPoolModuleLayout.setOnItemClickListener { d ->
            fragmentAction.invoke(FragmentAction.CallbackIndex.CLICK_EXAM_POOL, d, 0)
        }
        binding.testModuleLayout.setOnItemClickListener { d ->
            fragmentAction.invoke(FragmentAction.CallbackIndex.CLICK_TEST_MODULE, d, 0)
        }
        // 跳班
        binding.jumpTwoGradeLayout.apply {
            // A null twoPhaseClassroomId counts as 0, so the jump card is shown only for a
            // positive id.
            visibility = if ((viewModel.bcClass!!.twoPhaseClassroomId ?: 0) > 0) View.VISIBLE else View.GONE
            moduleBinding.moduleName.text = "进阶定制班"
            moduleBinding.examPoolImg.setImageResource(R.mipmap.fbc_ic_jump_two_grade)
            moduleBinding.testTitle.text = "进阶班级"
            moduleBinding.testSubTitle.text = "由此快速进入升阶班级"
            moduleBinding.testActionBtn.text = "立即进入"
            // The inner container gets its own listener here. The module's item listener is set
            // separately just below.
            moduleBinding.examPoolContainer.setOnClickListener(ClickRouter(this, 26))
        }
        binding.jumpTwoGradeLayout.setOnItemClickListener { d ->
            fragmentAction.invoke(FragmentAction.CallbackIndex.CLICK_JUMP, d, 0)
        }
        binding.linearLayout.setOnClickListener(ClassPageClickListener(this, 0))
        // The layout is shown only when agreeOpen is exactly 1. Null or any other value hides it.
        if (viewModel.bcClass!!.agreeOpen == 1) {
            binding.linearLayout.visibility = View.VISIBLE
        } else {
            binding.linearLayout.visibility = View.GONE
        }
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // added again on the next onCreateView. They are registered before loadCurrentTurn so the
        // first result is not missed.
        viewModel.pageStateLiveData.observe(viewLifecycleOwner) {
            fragmentAction.invoke(FragmentAction.CallbackIndex.PAGE_STATE, it, 0)
        }
        viewModel.turnDetailLiveData.observe(viewLifecycleOwner) {
            fragmentAction.invoke(FragmentAction.CallbackIndex.TURN_DETAIL, it, 0)
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            fragmentAction.invoke(FragmentAction.CallbackIndex.ERROR, it, 0)
        }

        // Starts in the loading state. The PAGE_STATE and ERROR callbacks are the paths that can
        // change it later.
        binding.emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING)

        val turnList = viewModel.bcClass!!.turn
        val selectIndex = viewModel.selectedTurnIndex
        // Starts the tab row with no tabs and no selection listener before the spacers and turn
        // tabs are added.
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.clearOnTabSelectedListeners()
        // With a null turn list, no tabs, listener or delayed selection are set up, but the page
        // still loads through loadCurrentTurn below.
        turnList?.let {
            //头部填充View
            run {
                // The spacer is half the screen width minus 47 dp. For example, a 1080 px screen
                // at density 3 gives 540 − 141 = 399 px. Because this spacer sits at position 0,
                // each turn tab's position is its turn index plus 1.
                val marginWidth =
                    resources.displayMetrics.widthPixels / 2 - DisplayUtils.dpToPx(requireContext(), (10 + 30 + 7).toFloat())
                val emptyView = View(context)
                emptyView.layoutParams = ViewGroup.LayoutParams(marginWidth, 10)
                val tab = binding.tabLayout.newTab()
                tab.setCustomView(emptyView)
                // Spacer tabs are not clickable, so a tap cannot select them.
                tab.view.isClickable = false
                binding.tabLayout.addTab(tab)
            }
            val size = it.size
            for (i in 0 until size) {
                val item = it[i]
                val name = item.name
                val tabLayout = binding.tabLayout
                val inflate =
                    View.inflate(requireContext(), R.layout.fbc_view_tab_turn, null) as RoundTextView
                inflate.text = name
                val tab = tabLayout.newTab()
                tab.setCustomView(inflate)
                // The tab view itself is not clickable. Taps reach only the custom view's
                // listener, which is given the turn index i and the tab.
                tab.view.isClickable = false
                tab.customView?.setOnClickListener(DispatchingClickListener(this, i, tab, 13))
                binding.tabLayout.addTab(tab)
            }
            //尾部填充View
            run {
                // A matching trailing spacer, so the tab count is turns + 2 and the last turn sits
                // at position turns.size.
                val marginWidth =
                    resources.displayMetrics.widthPixels / 2 - DisplayUtils.dpToPx(requireContext(), (10 + 30 + 7).toFloat())
                val emptyView = View(context)
                emptyView.layoutParams = ViewGroup.LayoutParams(marginWidth, 10)
                val tab = binding.tabLayout.newTab()
                tab.setCustomView(emptyView)
                tab.view.isClickable = false
                binding.tabLayout.addTab(tab)
            }
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.customView?.isSelected = true
                    // Resets the morning module's current index on every selection, before the
                    // turn change is checked.
                    binding.morningNewModuleLayout.currentIndex = -1
                    // the first tab is a padding view, so turn index = tab position - 1
                    val index = tab.position - 1
                    // Position 0 gives −1 and is ignored, and reselecting the current turn does
                    // not reload. The delayed default selection below therefore hits the current
                    // index and starts no second request alongside loadCurrentTurn.
                    if (index >= 0 && index != viewModel.selectedTurnIndex) {
                        val turns = viewModel.bcClass?.turn
                        // Rejects the trailing spacer, whose index equals turns.size. With 4 turns
                        // it sits at position 5, giving index 4, which fails 4 < 4.
                        if (turns != null && index < turns.size) {
                            viewModel.selectedTurnIndex = index
                            viewModel.selectedTurnId = turns[index].id
                            // Sets the state to LOADING directly before requesting the new turn's
                            // detail, so the page shows loading at once for the tab switch.
                            viewModel.pageStateLiveData.value = PageState.LOADING
                            viewModel.loadTurnDetail(viewModel.selectedTurnId, viewModel.bcClass!!.id)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView?.isSelected = false
                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })
            // Selects the default turn 300 ms later, shifted by 1 past the leading spacer. With
            // selectIndex 2 and 3 turns, tabCount is 5 and tab 3 is selected. A negative or
            // too-large index selects nothing.
            binding.tabLayout.postDelayed(
                {
                    if ((selectIndex) >= 0 && (selectIndex + 1) < binding.tabLayout.tabCount) {
                        binding.tabLayout.getTabAt(selectIndex + 1)?.select()
                    }
                }, 300
            )
        }
        // Starts the first load for the current turn whether or not turn tabs were built.
        viewModel.loadCurrentTurn()
        return binding.root
    }

    /**
     * Opens the screen for one clock-in task of a day. The task type is turned into a CircleType,
     * and the branch for that type builds the destination from the class id, the selected turn id,
     * the day and the type code. Types without a branch do nothing, although the pending fields
     * are still updated first.
     */
    fun clockClick(info: DayInfo, task: Task) {
        // Only a task with status 0 is kept as pending. Any other status clears the pair so stale
        // values do not remain.
        if (task.taskStatus == 0) {
            pendingDay = info.taskDay
            pendingTaskType = task.taskType
        } else {
            pendingDay = null
            pendingTaskType = null
        }
        val circleType = task.taskType
        val type = CircleType.fromCode(circleType)
        // The code sent onward comes from the resolved CircleType, not straight from
        // task.taskType.
        val bcType = type.code
        when (type) {
            CircleType.MEDITATION, CircleType.MEDITATION_AUDIO -> { //静心冥想
                ARouter.getInstance().build("/wujia/meditationaudioplaypage")
                    .withString("goods_id", "" + task.targetId)
                    .withString("taskDay", info.taskDay)
                    .withInt("turnId", viewModel.selectedTurnId)
                    .withInt("circleType", bcType)
                    .withInt("classroomId", viewModel.bcClass!!.id)
                    .navigation(requireContext())
                // Runs right after navigation is requested, with the class id, the task's target
                // id and the type code.
                FamilyBCServiceProvider.service?.recordLearnData(
                    viewModel.bcClass!!.id,
                    task.targetId,
                    bcType
                )
            }
            CircleType.DIET -> { //饮食记录
                val classId = viewModel.bcClass!!.id
                val turnId = viewModel.selectedTurnId
                val taskDay = info.taskDay
                val url =
                    "cashback/dietRecord/chooseMeal?classroomId=$classId&turnId=$turnId&taskDay=$taskDay&circleType=$bcType"
                val psyAppUrl = AppServerConfig.buildPsyAppUrl(url)
                ARouter.getInstance().build("/wujia/jswebview")
                    .withBoolean("show_title", false)
                    .withString("url", psyAppUrl)
                    .navigation(requireContext())
            }
            CircleType.USER_ESSAY -> {
                // Passes −1 for the two unused id arguments, unlike USER_IMAGE, which goes through
                // the service instance with an image path.
                FamilyBCServiceProvider.openPublishCirclePage(
                    requireContext(),
                    viewModel.bcClass!!.id,
                    -1,
                    -1,
                    viewModel.selectedTurnId,
                    info.taskDay,
                    type
                )
            }
            CircleType.USER_IMAGE -> { //插画表达
                // Requests one image. The publish page is opened only from the selector's callback
                // and receives only the first returned path.
                PictureSelectorActivity.startSelector(
                    requireContext(),
                    1
                ) { pathList ->
                    FamilyBCServiceProvider.service?.openCirclePublishPage(
                        requireContext(),
                        viewModel.bcClass!!.id,
                        -1,
                        -1,
                        viewModel.selectedTurnId,
                        info.taskDay,
                        type,
                        pathList[0]
                    )
                }
            }
            CircleType.DETECT_DIARY -> {
                openDetectDiary(info, type)
            }
            CircleType.BREATH_TRAINING -> {
                openBreathTraining(info)
            }
            CircleType.DEEP_DETECT -> {
                // A status-0 task opens the regular detect diary page. Any other status opens the
                // deep-detect page with the task's circleId.
                val isDotted = task.taskStatus == 0
                if (isDotted) {
                    openDetectDiary(info, type)
                } else {
                    val activeTimeTimeStamp = task.circleId
                    val classId = viewModel.bcClass!!.id
                    val turnId = viewModel.selectedTurnId
                    val taskDay = info.taskDay
                    val url =
                        "cashback/detectDiary/deepDetect?classroomId=$classId&turnId=$turnId&taskDay=$taskDay&circleType=$bcType&circleId=${(activeTimeTimeStamp?:"")}"
                    val psyAppUrl = AppServerConfig.buildPsyAppUrl(url)
                    ARouter.getInstance().build("/wujia/jswebview")
                        .withBoolean("show_title", false)
                        .withString("url", psyAppUrl)
                        .navigation(requireContext())
                }
            }
            else -> {
            }
        }
    }

    /**
     * Starts the recite activity directly with an Intent rather than a router path, passing the
     * class id, the selected turn id and the day as extras.
     */
    fun openBreathTraining(info: DayInfo) {
        val context = requireContext()
        val intent = Intent(context, PsyReciteActivity::class.java)
        intent.putExtra("classId", viewModel.bcClass!!.id)
        intent.putExtra("turnId", viewModel.selectedTurnId)
        intent.putExtra("taskDay", info.taskDay)
        context.startActivity(intent)
    }

    /**
     * Builds the detect diary URL and opens it in the web view route. This is the only place that
     * uses buildRegionalPsyAppUrl instead of buildPsyAppUrl.
     */
    fun openDetectDiary(
        info: DayInfo,
        circleType: CircleType
    ) {
        var urlPre = "cashback/detectDiary/index"
        // isLs is checked first, so if both flags are true the LS path wins. With neither flag
        // set, the default path is kept.
        if (ApplicationProvider.isLs() ){
            urlPre = "cashback/detectDiaryLS/index"
        }else if (ApplicationProvider.isPy()){
            urlPre = "cashback/detectDiaryPY/index"
        }
        // For example, class 12, turn 3 and code 7 on the default path give
        // "cashback/detectDiary/index?classroomId=12&turnId=3&taskDay=…&circleType=7".
        val url = "${urlPre}?classroomId=${viewModel.bcClass!!.id}&turnId=${viewModel.selectedTurnId}&taskDay=${info.taskDay}&circleType=${circleType.code}"
        val psyAppUrl = AppServerConfig.buildRegionalPsyAppUrl(url)
        ARouter.getInstance().build("/wujia/jswebview")
            .withBoolean("show_title", false)
            .withString("url", psyAppUrl)
            .navigation(requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
        learnInvoker = null
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        // Dismisses the dialog before the view goes away so it does not stay attached to a window
        // that is being torn down.
        commonDialog?.dismiss()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing again through hide/show calls onHiddenChanged, not onResume, so this branch
        // reloads when the page comes back into view.
        if (!hidden) {
            viewModel.loadCurrentTurn()
        }
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        // Skips the reload while the fragment is hidden. onHiddenChanged handles the reload once
        // it is shown.
        if (!isHidden) {
            viewModel.loadCurrentTurn()
        }
        FragmentTrackHelper.trackFragmentResume(this)
    }

    /**
     * Shows a completion alert that cannot be cancelled by back or an outside tap. Only actionBtn
     * and closeBtn close it. With a task, actionBtn counts down and presses itself. Without a
     * task, actionBtn only dismisses the dialog.
     */
    fun showClockAlertDialog(info: DayInfo, task: Task?) {
        var timer = 3
        val alertDialog = Dialog(requireContext())
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.window?.apply {
            // Clears the window background so only the inflated layout is visible.
            decorView?.setBackgroundColor(Color.TRANSPARENT)
        }
        val dialogView =
            alertDialog.layoutInflater.inflate(R.layout.fbc_dialog_clock_done_alert, null, false)
        val dialogBinding = FbcDialogClockDoneAlertBinding.bind(dialogView)
        alertDialog.setContentView(dialogView)
        val mainHandler = Handler(Looper.getMainLooper())
        var timerRunnable: Runnable? = null
        if (task != null) {
            // Runs once immediately and then every second: it shows 3s, 2s and 1s. On the fourth
            // run, about 3 s after showing, timer is 0 and the button is clicked in code.
            timerRunnable = object : Runnable {
                override fun run() {
                    // Stops the chain once the dialog has been dismissed by any path, so no
                    // further posts or self-clicks happen.
                    if (!alertDialog.isShowing) return
                    if (timer > 0) {
                        // Post-decrement: the label shows the old value and timer is lowered
                        // afterwards. For example, with timer 3 the label is "继续打卡 3s" and timer
                        // becomes 2, so the span below searches for "${timer+1}s", which is "3s",
                        // and colors it through to the end.
                        val target = "继续打卡 ${timer--}s"
                        val spannable = SpannableString(target)
                        spannable.setSpan(
                            ForegroundColorSpan(Color.parseColor("#FFBB2B")),
                            target.indexOf("${timer+1}s"),
                            target.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        dialogBinding.actionBtn.text = spannable
                        mainHandler.postDelayed(this, 1000)
                    } else {
                        dialogBinding.actionBtn.performClick()
                    }
                }
            }
            mainHandler.post(timerRunnable)
        }
        dialogBinding.actionBtn.setOnClickListener {
            // Removes any pending tick before dismissing, so a click in code and a manual tap
            // cannot both run the navigation.
            timerRunnable?.let { mainHandler.removeCallbacks(it) }
            alertDialog.dismiss()
            // The action follows the same type-to-destination mapping as clockClick, but it does
            // not touch pendingDay or pendingTaskType.
            if (task != null) {
                val circleType = task.taskType
                val type = CircleType.fromCode(circleType)
                val bcType = type.code
                // MEDITATION and MEDITATION_AUDIO open the audio page, and BREATH_TRAINING opens
                // the breath page, as in clockClick.
                when (type) {
                    CircleType.MEDITATION, CircleType.MEDITATION_AUDIO -> { //静心冥想
                        ARouter.getInstance().build("/wujia/meditationaudioplaypage")
                            .withString("goods_id", "" + task.targetId)
                            .withString("taskDay", info.taskDay)
                            .withInt("turnId", viewModel.selectedTurnId)
                            .withInt("classroomId", viewModel.bcClass!!.id)
                            .withInt("circleType", bcType)
                            .navigation(requireContext())
                        FamilyBCServiceProvider.service?.recordLearnData(
                            viewModel.bcClass!!.id,
                            task.targetId,
                            bcType
                        )
                    }
                    CircleType.DIET -> { //饮食记录
                        val classId = viewModel.bcClass!!.id
                        val turnId = viewModel.selectedTurnId
                        val taskDay = info.taskDay
                        val url =
                            "cashback/dietRecord/chooseMeal?classroomId=$classId&turnId=$turnId&taskDay=$taskDay&circleType=$bcType"
                        val psyAppUrl = AppServerConfig.buildPsyAppUrl(url)
                        ARouter.getInstance().build("/wujia/jswebview")
                            .withBoolean("show_title", false)
                            .withString("url", psyAppUrl)
                            .navigation(requireContext())
                    }
                    CircleType.USER_ESSAY -> {
                        FamilyBCServiceProvider.openPublishCirclePage(
                            requireContext(),
                            viewModel.bcClass!!.id,
                            -1,
                            -1,
                            viewModel.selectedTurnId,
                            info.taskDay,
                            type
                        )
                    }
                    CircleType.USER_IMAGE -> { //插画表达
                        PictureSelectorActivity.startSelector(
                            requireContext(),
                            1
                        ) { pathList ->
                            FamilyBCServiceProvider.service?.openCirclePublishPage(
                                requireContext(),
                                viewModel.bcClass!!.id,
                                -1,
                                -1,
                                viewModel.selectedTurnId,
                                info.taskDay,
                                type,
                                pathList[0]
                            )
                        }
                    }
                    CircleType.DETECT_DIARY -> {
                        openDetectDiary(info, type)
                    }
                    CircleType.BREATH_TRAINING -> {
                        openBreathTraining(info)
                    }
                    CircleType.DEEP_DETECT -> {
                        val isDotted = task.taskStatus == 0
                        if (isDotted) {
                            openDetectDiary(info, type)
                        } else {
                            val activeTimeTimeStamp = task.circleId
                            val classId = viewModel.bcClass!!.id
                            val turnId = viewModel.selectedTurnId
                            val taskDay = info.taskDay
                            val url =
                                "cashback/detectDiary/deepDetect?classroomId=$classId&turnId=$turnId&taskDay=$taskDay&circleType=$bcType&circleId=${(activeTimeTimeStamp?:"")}"
                            val psyAppUrl = AppServerConfig.buildPsyAppUrl(url)
                            ARouter.getInstance().build("/wujia/jswebview")
                                .withBoolean("show_title", false)
                                .withString("url", psyAppUrl)
                                .navigation(requireContext())
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        dialogBinding.closeBtn.setOnClickListener {
            // Closing stops the countdown without any navigation. timerRunnable is null when no
            // task was given.
            timerRunnable?.let { runnable -> mainHandler.removeCallbacks(runnable) }
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    fun openLive(lessonLive: LessonLive) {
        // Passes only the lesson's classroom id and lesson id. Whether a live or a playback screen
        // opens is decided by the provider.
        KTMainProvider.openLiveOrPlayback(
            requireContext(),
            lessonLive.classroomId,
            lessonLive.lessonId
        )
    }

    /**
     * Opens the live timetable for the selected turn. It returns silently when there is no class,
     * no turn list, or the index is out of range.
     */
    fun openLiveTimetable() {
        val turnItem = viewModel.bcClass?.turn?.getOrNull(viewModel.selectedTurnIndex) ?: return
        var startTime = turnItem.startTime
        // Turn times are compared in seconds, so the current time is divided by 1000 here and the
        // result is multiplied by 1000 again when passed on.
        val currentTime = System.currentTimeMillis() / 1000
        val context = requireContext()
        // Only a turn flagged as the current week, with now inside its inclusive start–end range,
        // starts from now. For example, start 1000, end 2000 and now 1500 pass 1,500,000.
        // Otherwise the turn's own start is passed.
        if (turnItem.isCurrentWeek == 1 && currentTime in turnItem.startTime..turnItem.endTime) {//如果是本周本阶段
            startTime = currentTime
        }
        KTMainProvider.service?.startLiveTimetable(
            context,
            false,
            startTime * 1000
        )
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @Subscribe
    fun onReceiveMessage(messageEvent: MessageEvent<*>) {
    }

    /**
     * Forwards the visibility hint to the tracking helper after the framework has handled it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports the created view to the tracking helper. Each lifecycle hook here forwards to it
        // after calling super.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }
}
