/*
 * Shows a two-page screen where a tab strip and a swipeable pager stay in step: choosing a tab
 * scrolls the pager, and settling on a page selects the matching tab. Page 0 is a circle list
 * built with argument 1 and page 1 is a comment list, both created by the inner adapter when the
 * pager needs them. Each lifecycle callback is wrapped in pre and post calls to the monitoring
 * manager around the super call. The page callback is registered in onCreate and removed in
 * onDestroy, so the two must stay paired.
 */
package com.ralronex.ktfamilybc.moments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ralronex.common.activity.EdgeToEdgeActivity
import com.ralronex.ktfamilybc.databinding.FbcActivityMineCircleBinding
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager

class MineCircleActivity : EdgeToEdgeActivity() {

    /**
     * Assigned in onCreate; the page callback and onDestroy read it, so neither may run before
     * onCreate.
     */
    lateinit var binding: FbcActivityMineCircleBinding

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = FbcActivityMineCircleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backImage.setOnClickListener { finish() }
        // 添加标签
        binding.tabLayout.addTab(binding.tabLayout.newTab().apply { text = "发布的内容" })
        // Tab positions must match the adapter's page positions, because both listeners map one to
        // the other by index alone.
        binding.tabLayout.addTab(binding.tabLayout.newTab().apply { text = "评论的内容" })
        // Keeps ViewPager2's default offscreen behaviour instead of preloading neighbour pages.
        binding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // The callback is a property initialised at construction, so it already exists here even
        // though it is declared further down.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // 适配器
        binding.viewPager.adapter = FragmentPageAdapter(this)
        // 当tab改变时，ViewPager也切换
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The page change then calls selectTab on the tab that is already selected, which
                // TabLayout reports as a reselection, handled as a no-op below, so the two
                // listeners do not loop.
                binding.viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState)
    }

    /**
     * ViewPager滑动监听
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Fires for both swipes and tab-driven scrolls; position indexes the tab list directly, so
        // page 1 selects the second tab.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // 当页面选中并停留时，就给TabLayout选择当前页对应的标签。
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
        }
    }

    override fun onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this)
        super.onDestroy()
        // 记得解注册
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this)
    }

    inner class FragmentPageAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        /**
         * Position 0 gives the circle list; every other position, including 1, falls through to
         * the comment list.
         */
        override fun createFragment(position: Int): Fragment {
            when (position) {
                0 -> {
                    return CircleListFragment.newInstance(1)
                }
            }
            return MineCommentListFragment()
        }

        /**
         * Must equal the number of tabs added in onCreate, or a tab would point to a missing page.
         */
        override fun getItemCount() = 2

    }

    override fun onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this)
        super.onStop()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this)
    }

    override fun onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this)
        super.onStart()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this)
    }

    override fun onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this)
        super.onPause()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this)
    }

    override fun onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this)
        super.onResume()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this)
    }
}
