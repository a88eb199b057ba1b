/*
 * Routes one callback value to the home screen's views, choosing the branch by the case index
 * fixed at construction. Index 0 takes home data and fills the update-time label and the consult,
 * test and today-live modules. Every other index takes a page state and maps it to a mode of the
 * empty layout. Both branches end the pull-to-refresh first, so the spinner stops whichever kind
 * of value arrives.
 */
package com.ralronex.ktfamilybc.home

import android.view.View
import com.baijiayun.liveuibase.user.DispatchingCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralronex.common.utils.DateTimeUtil
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.api.HomeData
import com.ralronex.ktfamilybc.api.HomeTest
import com.ralronex.ktfamilybc.api.TodayLive
import com.ralronex.ktfamilybc.home.adapter.MainHomeLiveAdapter
import com.ralronex.ktfamilybc.home.adapter.MainHomeTestAdapter
import com.ralronex.ktfamilybc.learn.viewmodel.PageState
import com.ralronex.wujiaxinli.module.order.CallbackDispatcher
import com.weldemex.commonlib.view.EmptyLayout
import kotlin.NoWhenBranchMatchedException

/**
 * Implements the one-argument function type, so an instance can be passed wherever a (Any?) ->
 * Unit callback is expected; the cast of p1 depends only on caseIndex, so callers must pair index
 * 0 with HomeData and any other index with PageState or the cast throws.
 */
internal class HomeUpdateHandler(
    private val fragment: BCHomeFragment,
    private val caseIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val homeData = p1 as HomeData?
                val homeBinding = fragment.binding
                homeBinding.smartRefreshLayout.finishRefresh()
                // The card is made visible before the null check, so a null payload still shows
                // it, with the views keeping their previous contents.
                homeBinding.roundConstraintLayout.visibility = View.VISIBLE
                if (homeData != null) {
                    // Non-positive timestamps show a placeholder: familyDateTime 0 or -5 gives
                    // "--", and any positive value is formatted as year-month-day.
                    val time = if (homeData.familyDateTime <= 0) "--"
                        else DateTimeUtil.formatTimestamp("yyyy-MM-dd", homeData.familyDateTime)
                    homeBinding.textView.text = "最近更新时间：$time"
                    val homeConsultModuleLayout2 = homeBinding.homeConsultModuleLayout2
                    // Only the exact value 1 enables the module; 0, 2 or any other number hides it
                    // and skips the fetch.
                    val haveFamilyConsult = homeData.isHaveFamilyConsult == 1
                    val classIds = homeData.familyConsultLists.map { id -> id.toString() }
                    homeConsultModuleLayout2.apply {
                        this.classIds = classIds
                        visibility = if (haveFamilyConsult) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        if (haveFamilyConsult) {
                            // Runs after classIds is assigned above, so the lookup sees this
                            // payload's ids rather than the previous ones.
                            fetchStudentReservedInfo()
                        }
                    }

                    homeBinding.homeTestModuleLayout.apply {
                        val tests = homeData.lists
                        // A null or empty test list hides the whole module, unlike the live module
                        // below, which stays visible.
                        if (!tests.isNullOrEmpty()) {
                            visibility = View.VISIBLE
                            binding.moduleName.text = "测评列表"
                            val adapter: BaseQuickAdapter<HomeTest, BaseViewHolder> =
                                MainHomeTestAdapter(R.layout.fbc_item_home_test, tests)
                            binding.testRecyclerView.adapter = adapter
                            // Item clicks go through a dispatcher built from this layout and case
                            // 22.
                            adapter.setOnItemClickListener(CallbackDispatcher(this, 22))
                        } else {
                            visibility = View.GONE
                        }
                    }

                    homeBinding.homeTodayLiveModuleLayout.apply {
                        val lives = homeData.todayLiveList
                        // Null and empty lists clear the live list. The module stays shown for
                        // its timetable link.
                        if (!lives.isNullOrEmpty()) {
                            val adapter: BaseQuickAdapter<TodayLive, BaseViewHolder> =
                                MainHomeLiveAdapter(R.layout.fbc_item_home_live, lives)
                            binding.testRecyclerView.adapter = adapter
                            adapter.setOnItemClickListener(DispatchingCallback(adapter, this, 29))
                        } else {
                            // Clearing the adapter drops rows from an earlier payload when a
                            // refresh brings no lives.
                            binding.testRecyclerView.adapter = null
                        }
                    }
                }
            }
            else -> {
                val pageStatus = p1 as PageState?
                val homeBinding = fragment.binding
                homeBinding.smartRefreshLayout.finishRefresh()

                // Each known state maps to one empty-layout mode, with CONTENT hiding the layout;
                // a null state matches no branch and throws NoWhenBranchMatchedException.
                when (pageStatus) {
                    PageState.LOADING -> {
                        homeBinding.emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING)
                    }
                    PageState.EMPTY -> {
                        homeBinding.emptyLayout.setErrorType(EmptyLayout.NODATA)
                    }
                    PageState.ERROR -> {
                        homeBinding.emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR)
                    }
                    PageState.CONTENT -> {
                        homeBinding.emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

}
