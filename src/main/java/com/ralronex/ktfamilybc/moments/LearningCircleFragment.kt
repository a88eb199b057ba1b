/*
 * Builds the learning circle tab from a ViewPager2 of two circle lists and wires its tabs, header
 * and pull refresh through listener classes that get this fragment and a type number. The pager
 * adapter and page-change callback come lazily from LearningCirclePagerProvider (types 0 and 1),
 * so the callback unregistered in onDestroyView is the one registered in onCreateView. Four view
 * model LiveData streams (class error, classes, current class, unread count) are observed with the
 * view's lifecycle, and creating the view starts loading the classes and the unread count.
 */
package com.ralronex.ktfamilybc.moments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ralronex.ktfamilybc.databinding.FbcFragmentLearningCircleBinding
import com.ralronex.ktfamilybc.moments.viewmodel.LearningCircleViewModel

/**
 * The learning circle tab: every post (page 0) and the posts of the chosen class (page 1, shown
 * once the user has classes), the class picker, the new-message banner and the profile entry.
 * Argument "showTitle" (default true) shows the page's own title.
 */
class LearningCircleFragment : Fragment() {
    lateinit var binding: FbcFragmentLearningCircleBinding
    val viewModel: LearningCircleViewModel by viewModels()
    /**
     * The cast ties the provider's type 0 to this inner adapter class.
     */
    val pageAdapter = lazy { LearningCirclePagerProvider(this, 0).invoke() as FragmentPageAdapter }
    private val onPageChangeCallback = lazy { LearningCirclePagerProvider(this, 1).invoke() as ViewPager2.OnPageChangeCallback }
    /**
     * Lazy, so each page of the pager reuses one list fragment for this fragment's lifetime.
     */
    val firstCircleListFragment = lazy { CircleListFragment.newInstance(2) }
    val secondCircleListFragment = lazy { CircleListFragment.newInstance(2) }

    /** Page 0 is every post, page 1 the chosen class's; [pageCount] is 1 until the user has classes. */
    inner class FragmentPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        var pageCount = 1

        /**
         * pageCount is read on each call, so a change shows once the pager asks the adapter again.
         */
        override fun getItemCount() = pageCount

        override fun createFragment(position: Int): Fragment =
            if (position == 0) firstCircleListFragment.value else secondCircleListFragment.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FbcFragmentLearningCircleBinding.inflate(inflater, container, false)
        // A missing argument bundle or key shows the title; only an explicit false hides it.
        binding.textView3.visibility = if (arguments?.getBoolean("showTitle", true) != false) View.VISIBLE else View.GONE
        binding.viewPager2.adapter = pageAdapter.value
        // The lazy holds one callback, which is registered here for each new view and removed in
        // onDestroyView.
        binding.viewPager2.registerOnPageChangeCallback(onPageChangeCallback.value)
        binding.textView2.setOnClickListener(LearningCircleClickListener(this, 0))
        binding.textView.setOnClickListener(LearningCircleClickListener(this, 1))
        binding.roundLinearLayout.setOnClickListener(LearningCircleClickListener(this, 2))
        binding.roundImageView.setOnClickListener(LearningCircleClickListener(this, 4))
        binding.smartRefreshLayout.setOnRefreshListener(LearningCircleListeners(this))
        // Observers are bound to viewLifecycleOwner, so they detach with the view and a recreated
        // view registers fresh ones.
        viewModel.bcClassesError.observe(viewLifecycleOwner, getCallback(this, 0))
        viewModel.bcClasses.observe(viewLifecycleOwner, getCallback(this, 1))
        viewModel.currentClass.observe(viewLifecycleOwner, getCallback(this, 2))
        viewModel.unreadMsgCount.observe(viewLifecycleOwner, getCallback(this, 3))
        loadClassList()
        viewModel.getUnreadMsgCount()
        return binding.root
    }

    fun loadClassList() {
        viewModel.loadBcClasses()
    }

    override fun onDestroyView() {
        binding.viewPager2.unregisterOnPageChangeCallback(onPageChangeCallback.value)
        super.onDestroyView()
    }
}
