/*
 * Hosts the question-and-answer window: a tab bar over a pager of QADetailFragment pages, a send
 * button, and an exit button. Admins get three pages and other users get two. setViewMode stores
 * the RouterViewModel and runs init, which builds the pager, registers LiveData observers against
 * lifecycleOwner, and subscribes to the forbid-status stream. Send clicks open a reusable
 * QuestionSendFragment dialog, and its dismiss listener removes it by tag. onDestroy clears
 * qaOpen, the page listeners and the subscription that init created.
 */
package com.baijiayun.liveuibase.toolbox.questionanswer

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.baijiayun.audio.LiveRoomHelper
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseWindow
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.google.android.material.tabs.TabLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class QAInteractiveWindow(val context: Context, val fragmentManager: FragmentManager,
                          private val lifecycleOwner: LifecycleOwner, private val showTopContainer: Boolean = true) : BaseWindow(context) {
    /**
     * Null until setViewMode runs, so isAdmin returns false and init skips the pager before then.
     */
    private var routerViewModel: RouterViewModel? = null
    /**
     * Holds the forbid-status subscription from init, disposed in onDestroy.
     */
    private var disposable: Disposable? = null
    /**
     * Only set for non-admins, as the second tab with a custom view. For admins it stays null, so
     * the new-item tip observer does nothing.
     */
    private var customTab: TabLayout.Tab? = null
    private lateinit var viewPager: ViewPager
    private lateinit var tablayout: TabLayout
    /**
     * Created on the first send click and reused by later clicks.
     */
    private var questionSendFragment: BaseDialogFragment? = null

    /**
     * Only the enabled state has a drawable, so the layer-10 fill with a one-pixel stroke shows
     * only while the button is enabled. A disabled button matches no entry in this list.
     */
    private fun getInputBG(): Drawable {
        val drawable = StateListDrawable()
        drawable.addState(
                intArrayOf(android.R.attr.state_enabled),
                DrawableBuilder()
                        .solidColor(ThemeDataUtil.getColorFromThemConfigByColorId(context, R.color.base_main_color_layer_10))
                        .cornerRadius(context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                        .strokeColor(ContextCompat.getColor(context, R.color.base_bg_stroke))
                        .strokeWidth(1).build()
        )
        return drawable
    }

    /**
     * Must run after onCreateView has produced the view; setViewMode calls it. Each call registers
     * its observers and subscription again.
     */
    private fun init(view: View) {
        LPLogger.d("问答页面")
        viewPager = view.findViewById(R.id.qa_viewpager)
        tablayout = view.findViewById(R.id.qa_tablayout)
        // The second argument, -0x1, is 0xFFFFFFFF as an ARGB int, so selected tab text is opaque
        // white.
        tablayout.setTabTextColors(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_main_text_color), -0x1)

        if (this.routerViewModel != null) {
            initViewpager(isAdmin())
        }
        routerViewModel?.let {
            // Replaces the background set in onCreateView and reads orientation from the Activity,
            // so context must be an Activity here.
            if (it.isLiveEE) {
                val dmContext = context as Activity
                view.background = ThemeDataUtil.getBiggerHalfCornerWindowBg(dmContext, dmContext.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            }
        }

        val topContainer = view.findViewById<View>(R.id.qa_top_container)
        topContainer.visibility = if(showTopContainer) View.VISIBLE else View.GONE

        val sendBtn: TextView = view.findViewById(R.id.send_qa_btn)
        sendBtn.background = getInputBG()
        sendBtn.setOnClickListener {
            // If the dialog is already added, the click returns early so the same fragment is not
            // shown twice.
            if (questionSendFragment == null) {
                questionSendFragment = QuestionSendFragment.newInstance("generateQuestion", "", RouterViewModel.QATabStatus.ToAnswer)
            } else if (questionSendFragment!!.isAdded) {
                return@setOnClickListener
            }
            questionSendFragment?.let {
                showDialogFragment(it)
            }
        }

        val exitTv: ImageView = view.findViewById(R.id.qa_exit_tv)
        exitTv.setOnClickListener { routerListener.onDismissQAInteractive() }

        routerViewModel?.let { routerViewModel ->
            val liveRoom = routerViewModel.liveRoom
            routerViewModel.action2MyQAList?.observe(lifecycleOwner, Observer {
                //更新列表数据
                if (it != null && !isAdmin() && tablayout.tabCount > 1) {
                    tablayout.getTabAt(0)?.let { tab ->
                        if (!tab.isSelected) {
                            tab.select() //切换至：我的提问
                        }
                    }
                }
            })
            disposable = liveRoom.toolBoxVM.observableOfQuestionForbidStatus
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { (LiveRoomHelper.getUserTypeOfModel(routerViewModel) == LPConstants.LPUserType.Student
                                    || LiveRoomHelper.getUserTypeOfModel(routerViewModel) == LPConstants.LPUserType.Visitor) }
                    .subscribe {
                        //显示学生输入问题的输入框入
                        sendBtn.text = getString(if (it) R.string.live_qa_forbid_tip else R.string.live_qa_tip)
                        // Example: the stream emits true, so the button shows the forbid tip and
                        // is disabled, which also drops its background.
                        sendBtn.isEnabled = !it
                    }
        }

    }

    /**
     * Admin pages are: to answer, to publish, published. Other users' pages are: all own
     * questions, published. Titles come from the position, and any position past the list gives an
     * empty title.
     */
    private fun initViewpager(isAdmin: Boolean = false) {
        val list: List<QADetailFragment>
        if(isAdmin) {
            list = arrayListOf(QADetailFragment.newInstance(RouterViewModel.QATabStatus.ToAnswer),
                    QADetailFragment.newInstance(RouterViewModel.QATabStatus.ToPublish),
                    QADetailFragment.newInstance(RouterViewModel.QATabStatus.Published))
            // A limit of 2 keeps all three admin pages alive beside the current one.
            viewPager.offscreenPageLimit = 2
            viewPager.adapter = object : FragmentStatePagerAdapter(fragmentManager) {
                override fun getCount(): Int {
                    return list.size
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    val resId = when (position) {
                        0 -> R.string.qa_to_answer
                        1 -> R.string.qa_to_publish
                        2 -> R.string.qa_published
                        else -> return ""
                    }
                    return context.resources?.getString(resId) ?: ""
                }

                override fun getItem(position: Int): Fragment {
                    return list[position]
                }
            }
            tablayout.setupWithViewPager(viewPager)
        } else {
            // 标题：我的问题/最新发布
            list = arrayListOf(QADetailFragment.newInstance(RouterViewModel.QATabStatus.AllStatus),
                    QADetailFragment.newInstance(RouterViewModel.QATabStatus.Published))
            viewPager.adapter = object : FragmentStatePagerAdapter(fragmentManager) {

                override fun getCount(): Int {
                    return list.size
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    val resId = when (position) {
                        0 -> R.string.live_qa_my_answer
                        1 -> R.string.live_qa_student_published
                        else -> return ""
                    }
                    return context.resources?.getString(resId) ?: ""
                }

                override fun getItem(position: Int): Fragment {
                    return list[position]
                }
            }
            tablayout.setupWithViewPager(viewPager)
            // Tab 1 is the published page; its custom layout carries the text view recolored below
            // and the qa_tab_tip marker.
            customTab = tablayout.getTabAt(1)
            customTab?.setCustomView(R.layout.bjy_layout_tab_qa)
            customTab?.e?.let { tab ->
                tab.findViewById<TextView>(R.id.qa_tab_tv)?.setTextColor(ThemeDataUtil.getColorSelectWhite2MainText(context))
            }
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    if (position == 1) {
                        // Opening the published page counts as seeing the new items, so the flag
                        // is reset and the observer below hides the tip.
                        routerViewModel?.hasNewQaPublished?.value = false
                    }
                }
            })
        }
        // Example: the flag turns true while tab 1 is selected, so the tip stays INVISIBLE. If tab
        // 0 is selected, it becomes VISIBLE.
        routerViewModel?.hasNewQaPublished?.observe(lifecycleOwner, androidx.lifecycle.Observer {
            if (it == null)
                return@Observer
            // the new-item tip is only shown while its tab is not selected
            this.customTab?.e?.findViewById<View>(R.id.qa_tab_tip)?.visibility = if (it) {
                if (this.customTab?.isSelected == true) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }

            } else {
                View.INVISIBLE
            }
        })

    }

    /**
     * The tag is the class simple name plus the hash code. The dismiss listener rebuilds the same
     * string to find and remove this fragment.
     */
    private fun showDialogFragment(fragment: BaseDialogFragment) {
        val ft = fragmentManager.beginTransaction()
        val tag = fragment.javaClass.simpleName + fragment.hashCode()
        fragment.show(ft, tag)
        // Runs the show transaction at once so that dialog exists before its dismiss listener is
        // set.
        fragmentManager.executePendingTransactions()
        fragment.dialog?.setOnDismissListener {
            val dialogFragmentTag = fragment.javaClass.simpleName + fragment.hashCode()
            val dialogFragmentTransaction = fragmentManager.beginTransaction()
            val fragment = fragmentManager.findFragmentByTag(dialogFragmentTag)
            if (fragment != null) {
                dialogFragmentTransaction.remove(fragment)
            }
            // Allows the removal even after the state has been saved, so a dismiss at that point
            // does not throw.
            dialogFragmentTransaction.commitAllowingStateLoss()
        }
    }

    /**
     * True for a teacher or assistant of the room or of a group. It is false while routerViewModel
     * is null.
     */
    override fun isAdmin(): Boolean {
        if (routerViewModel?.liveRoom?.isTeacherOrAssistant == true) {
            return true
        }
        if (routerViewModel?.liveRoom?.isGroupTeacherOrAssistant == true) {
            return true
        }
        return false
    }

    override fun onCreateView(context: Context?): View {
        needShowShadow = true
        val view = View.inflate(context, R.layout.fragment_qa_interactive, null)
        // Portrait uses the larger half-corner background and landscape uses the common window
        // background. init may replace this for isLiveEE rooms.
        view.background = if (DisplayUtils.isPortrait(context)) {
            ThemeDataUtil.getBiggerHalfCornerWindowBg(context)
        } else {
            ThemeDataUtil.getCommonWindowBg(context)
        }
        allowTouch = true
        return view
    }

    /**
     * Marks the panel closed, detaches page listeners and disposes the forbid-status subscription
     * before the base teardown.
     */
    override fun onDestroy() {
        routerViewModel?.qaOpen = false
        viewPager.clearOnPageChangeListeners()
        RxUtils.dispose(disposable)
        super.onDestroy()
    }

    fun setViewMode(routerViewModel: RouterViewModel) {
        this.routerViewModel = routerViewModel
        // qaOpen is true from here until onDestroy sets it false.
        this.routerViewModel?.qaOpen = true
        init(view)
    }
}
