/*
 * Runs the learning page: it shows the selected class's detail in one child container, or a web
 * class list when no class is chosen, and lays an agreement form and a first-time guide over it.
 * The view model's LiveData observers and EventBus messages drive the page, and each path ends in
 * showSelectedClass or loadClassListPage. currentFragment and currentClassId let a repeat pick of
 * the same class reuse its detail. webFragment, loadedUrl and needsReload decide when the web list
 * may be reused. binding exists only between onCreateView and view teardown, while the EventBus
 * registration lasts from onCreate to onDestroy, so a message can arrive when there is no view.
 */
package com.ralronex.ktfamilybc.learn

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldemex.commonlib.view.EmptyLayout
import com.weldemex.commonlib.view.dialog.AgreementDialog
import com.ralronex.common.user.UserManagerKT
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.activity.BaseWebFragment
import com.ralronex.common.config.GoodsEntranceManager
import com.ralronex.common.env.AppServerConfig
import com.ralronex.common.event.MessageEvent
import com.ralronex.common.provider.KTMainProvider
import com.ralronex.common.provider.QBMainProvider
import com.ralronex.common.user.UserManagerFront
import com.ralronex.common.utils.DataStoreUtils
import com.ralronex.common.utils.DisplayUtils
import com.ralronex.common.utils.applyStatusBarInset
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.api.BCClass
import com.weldemex.commonlib.view.dialog.LoadDialog
import com.ralronex.ktfamilybc.api.ClassInfo
import com.ralronex.ktfamilybc.databinding.FbcDialogClassSelectGuideBinding
import com.ralronex.ktfamilybc.databinding.FbcFragmentBcLearnBinding
import com.ralronex.ktfamilybc.learn.viewmodel.MainLearnViewModel
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BCLearnFragment : Fragment() {

    /**
     * Child fragment now in frameLayout2. When the same class is picked again, showSelectedClass
     * reuses it instead of building a new one.
     */
    private var currentFragment: Fragment?= null
    private var currentClassId: Int? = null
    lateinit var binding: FbcFragmentBcLearnBinding
    val viewModel: MainLearnViewModel by viewModels()
    /**
     * The loader is built on the first read of value. onClassDataLoaded casts that value to
     * LoadDialog.
     */
    val loadDialogLazy = lazy(LearnInvoker(this, 1))
    private val classLayoutManager by lazy {
        LinearLayoutManager(requireContext())
    }
    private var webFragment: BaseWebFragment? = null
    /**
     * URL of the web list now loaded, or empty when there is none. With needsReload it decides
     * whether loadClassListPage may reuse webFragment.
     */
    private var loadedUrl: String = ""
    /**
     * Starts true so the first list load always builds a page. showSelectedClass,
     * removeWebFragment and messages 21, 20 and 10124 set it again to force a fresh page.
     */
    private var needsReload: Boolean = true
    var pendingRefresh: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FbcFragmentBcLearnBinding.inflate(inflater, container, false)

        binding.circleEntrance.setOnClickListener { }
        applyStatusBarInset(requireContext(), binding.linearLayout)
        // Tapping the empty or error layout shows the loading state again and asks the view model
        // for the class list.
        binding.emptyLayout.setOnLayoutClickListener {
            binding.emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING)
            viewModel.loadClasses()
        }
        // The class name opens the class list over the page (LearnPageClickListener's list kind).
        binding.textView.setOnClickListener(LearnPageClickListener(this, 5))

        // 35 dp turned into pixels for the live banner's bottom offset.
        val bottomOffset = DisplayUtils.dp2px(requireContext(), 35f)
        binding.todayLiveLayout.setBottomOffset(bottomOffset)
        binding.todayLiveLayout.setOnCloseListener { }
        // Both listener arguments are ignored; starting a live only reloads today's live info.
        binding.todayLiveLayout.setOnStartLiveListener { _, _ -> viewModel.loadTodayLive() }


        // The page's observers: BCLearnFragmentUpdater's kind is the value each one gets.
        viewModel.refreshCounter.observe(viewLifecycleOwner, BCLearnFragmentUpdater(this, 1))
        viewModel.selectedClassLiveData.observe(viewLifecycleOwner, BCLearnFragmentUpdater(this, 2))
        viewModel.errorLiveData.observe(viewLifecycleOwner, BCLearnFragmentUpdater(this, 3))
        viewModel.classListStateLiveData.observe(viewLifecycleOwner, BCLearnFragmentUpdater(this, 4))
        viewModel.liveClassLiveData.observe(viewLifecycleOwner, BCLearnFragmentUpdater(this, 5))
        GoodsEntranceManager.INSTANCE.entrance.observe(viewLifecycleOwner, BCLearnFragmentUpdater(this, 6))
        return binding.root
    }

    /**
     * A null result means no class is selected, so the detail is cleared and the web list is
     * shown. frameLayout3 is hidden in both cases.
     */
    private fun handleClassSelectionResult(result: BCClass?) {
        binding.frameLayout3.visibility = View.GONE
        if (result == null) {
            clearClassDetail()
            loadClassListPage()
        } else {
            showSelectedClass(result)
        }
    }

    fun loadClassListPage() {
        clearClassDetail()
        val tokenVal = UserManagerFront.cachedToken ?: ""
        // A non-blank cached token is used as the page address itself; otherwise the list path on
        // the app server is used. Either way "from=LearnCenter" is appended, giving for example
        // ".../appH5Class/list?from=LearnCenter".
        val url = tokenVal.takeIf { it.isNotBlank() } ?: AppServerConfig.buildPsyAppUrl("/appH5Class/list")
        val finalUrl = Uri.parse(url).buildUpon()
            .appendQueryParameter("from", "LearnCenter")
            .build()

        // The container is shown before the reuse check, so an early return still leaves the
        // existing page visible.
        binding.frameLayout5.visibility = View.VISIBLE

        if (!needsReload && webFragment != null && loadedUrl == finalUrl.toString()) {
            return
        }

        // The old page is removed and destroyed first. needsReload is then cleared, so a later
        // call with the same URL returns early.
        removeWebFragment()
        needsReload = false
        loadedUrl = finalUrl.toString()

        webFragment = QBMainProvider.loadWebFragment(requireContext(), finalUrl.toString()) as BaseWebFragment
        // commitAllowingStateLoss lets the swap run even after the fragment's state was saved.
        childFragmentManager.beginTransaction()
            .replace(binding.frameLayout5.id, webFragment!!)
            .commitAllowingStateLoss()
    }

    /**
     * Info of class classId, asked for behind the loading dialog, arrived (null when the request
     * failed): the dialog closes and, with the info, the class's agreement check runs.
     */
    fun onClassDataLoaded(result: ClassInfo?, classId: Int, turnId: Int) {
        (loadDialogLazy.value as LoadDialog).dismiss()
        // With no info, the agreement check is skipped and only the dialog closes.
        if (result != null) {
            checkClassroomProtocol(classId)
        }
    }

    /**
     * An empty Fragment replaces the old detail. currentFragment is set to null so the next
     * showSelectedClass builds the detail again, even for the same id.
     */
    fun clearClassDetail() {
        binding.textView.text = null
        childFragmentManager.beginTransaction()
            .replace(binding.frameLayout2.id, Fragment())
            .commitAllowingStateLoss()
        currentFragment = null
    }

    /**
     * The container stays hidden until the info arrives. Each call adds a new observer to the
     * LiveData returned by getClassInfo, and null info leaves the container hidden.
     */
    private fun checkClassroomProtocol(classId: Int) {
        binding.frameLayout.visibility = View.GONE
        viewModel.getClassInfo(classId).observe(viewLifecycleOwner) { classInfo ->
            if (classInfo == null) return@observe
            // The class's agreement, shown inside the page until the user agrees.
            val dialog = AgreementDialog()
            dialog.classroomId = classId.toString()
            dialog.protocolFlag = classInfo.isReadClassroomProtocol.toString()
            dialog.insuranceFlag = classInfo.isReadInsuranceProtocol.toString()
            dialog.token = UserManagerKT.getAccessToken()
            // With showsDialog false the DialogFragment acts as a plain child fragment placed in
            // frameLayout, not a separate window.
            dialog.setShowsDialog(false)
            dialog.listener = AgreementDialog.OnAgreeListener {
                // Agreeing both removes the dialog fragment and hides its container.
                childFragmentManager.beginTransaction().remove(dialog).commitAllowingStateLoss()
                binding.frameLayout.visibility = View.GONE
            }
            childFragmentManager.beginTransaction()
                .replace(binding.frameLayout.id, dialog)
                .commitAllowingStateLoss()
            binding.frameLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Marks the web list as stale, so returning to it loads a fresh page.
     */
    fun showSelectedClass(result: BCClass) {
        needsReload = true
        val dataStore = DataStoreUtils.newConfig
        // The guide appears until its button is pressed once. It cannot be cancelled, so that
        // button is the only way to store the flag.
        val guideShown = dataStore.getBoolean("sp_bc_class_select_guide_shown", false)
        // 首次选择班级时显示引导
        if (!guideShown) {
            val dialog = Dialog(requireContext())
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            val guideBinding = FbcDialogClassSelectGuideBinding.inflate(dialog.layoutInflater)
            dialog.setContentView(guideBinding.root)
            // The window is 80% of the screen height and sits at the top; a 2000 px screen gives
            // 1600 px. The decor background is made transparent.
            dialog.window?.let { window ->
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (requireContext().resources.displayMetrics.heightPixels * 0.8f).toInt()
                )
                val attributes = window.attributes
                attributes.windowAnimations = R.style.windowAlphaAnim
                attributes.gravity = Gravity.TOP
                window.decorView.setBackgroundColor(Color.TRANSPARENT)
            }
            guideBinding.guideButton.setOnClickListener {
                DataStoreUtils.newConfig.putBoolean("sp_bc_class_select_guide_shown", true)
                dialog.dismiss()
            }
            dialog.show()
        }
        // The agreement check and the unread weekly report request run on every call, even when
        // the same class is shown again.
        checkClassroomProtocol(result.id)
        MainLearnViewModel.getUnReadWeekReport(result.id).observe(viewLifecycleOwner, BCLearnFragmentUpdater(this, 0))
        // For the same class already on screen, a BCClassFragment keeps its instance and only
        // picks the default turn and reloads it. Any other kind of detail is left as it is.
        if (currentFragment != null && this.currentClassId != null &&
            this.currentClassId == result.id) {
            val frag = currentFragment
            if (frag is BCClassFragment) {
                frag.viewModel.selectDefaultTurn(result)
                frag.viewModel.loadCurrentTurn()
            }
            return
        }
        this.currentClassId = result.id
        binding.textView.text = result.title
        // In this style the page builds its own BCClassFragment with the class under
        // "key_bcclass". isDisplayTurn 0 gives a white title on background 2; any other value
        // gives the dark color on background 3.
        if (result.isNotAppStyleOne) {
            if (result.isDisplayTurn == 0) {
                binding.imageView3.setImageResource(R.mipmap.fbc_ic_bg_main_learn2)
                binding.textView.setTextColor(Color.WHITE)
                binding.textView.compoundDrawableTintList = ColorStateList.valueOf(Color.WHITE)

            } else {
                binding.imageView3.setImageResource(R.mipmap.fbc_ic_bg_main_learn3)
                binding.textView.setTextColor(resources.getColor(com.ralronex.baselib.R.color.color_2a4066))
                binding.textView.compoundDrawableTintList = ColorStateList.valueOf(resources.getColor(com.ralronex.baselib.R.color.color_2a4066))
            }
            currentFragment = BCClassFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("key_bcclass", result)
                this.arguments = bundle
                learnInvoker = LearnInvoker(this@BCLearnFragment, 0)
            }
        } else {
            binding.imageView3.setImageDrawable(null)
            binding.textView.setTextColor(resources.getColor(com.ralronex.baselib.R.color.color_323C32))
            binding.textView.compoundDrawableTintList = ColorStateList.valueOf(resources.getColor(com.ralronex.baselib.R.color.color_323C32))
            // In the other style there is no background image, and the detail comes from
            // KTMainProvider's service. An empty Fragment is used when that service is null.
            currentFragment = KTMainProvider.service?.getClassDetailFragment(result.id) ?: Fragment()
        }

        childFragmentManager.beginTransaction()
            .replace(binding.frameLayout2.id, currentFragment!!)
            .commitAllowingStateLoss()
    }

    /**
     * The page is removed and destroyed, then the reuse state is reset so the next list load
     * builds a new page.
     */
    fun removeWebFragment() {
        webFragment?.let { fragment ->
            childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            fragment.destroy()
        }
        needsReload = true
        webFragment = null
        loadedUrl = ""
    }

    // 初始化时显示加载状态
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    // 每次显示时
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            binding.frameLayout3.visibility = View.GONE
            viewModel.loadClasses()
            viewModel.loadTodayLive()
        }
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    // 每次显示时
    override fun onResume() {
        super.onResume()
        // onResume loads only when not hidden, so a hidden tab that resumes fetches nothing.
        // onHiddenChanged does the loading when it is shown.
        if (!isHidden) {
            binding.frameLayout3.visibility = View.GONE
            viewModel.loadClasses()
            viewModel.loadTodayLive()
        }
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    // 注册 EventBus
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    // 注销 EventBus
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // 处理 EventBus 事件
    @Subscribe
    fun onReceiveMessage(messageEvent: MessageEvent<*>) {
        val data = messageEvent.data
        // 21 clears the selection. 20 keeps the cached token only when cachedFlag is true, then
        // resets the flag. 10124 only forces a reload. 208 selects the class with the given id
        // from the loaded list.
        when (messageEvent.code) {
            21 -> {
                viewModel.selectedClass = null
                needsReload = true
            }
            20 -> {
                val needChange = UserManagerFront.cachedFlag
                if (needChange != true) {
                    UserManagerFront.cachedToken = null
                }
                UserManagerFront.cachedFlag = false
                needsReload = true
            }
            10124 -> {
                needsReload = true
            }
            208 -> {
                // Unknown ids, or a payload that is not an Int, are ignored.
                if (data is Int) {
                    viewModel.classes.find { it.id == data }?.let {
                        viewModel.selectedClass = it
                        if (!ApplicationProvider.isYhj()) {
                            // The last selected id is stored unless isYhj is true.
                            DataStoreUtils.newConfig.putInt("last_selected_class_id", viewModel.selectedClass.id)
                        }
                        // showSelectedClass uses binding and viewLifecycleOwner, so it runs only
                        // while the view exists. The selection itself is still saved.
                        if (view != null) showSelectedClass(it)
                    }
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
