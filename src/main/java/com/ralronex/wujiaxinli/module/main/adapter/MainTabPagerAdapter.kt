/*
 * Builds one page fragment per HomeTabType in tabTypes for a ViewPager2 hosted by MainActivity.
 * The page count follows tabTypes, so the list has to be assigned before the pager asks for pages;
 * while it is null or empty the pager shows nothing. createFragment makes a new fragment each time
 * it is called and picks the class from the tab type at that position. If no branch assigns a
 * fragment, it falls back to a MainHomeFragmentV3 with empty arguments.
 */
package com.ralronex.wujiaxinli.module.main.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ralronex.common.provider.FamilyBCServiceProvider
import com.ralronex.wujiaxinli.module.homemessage.MainMessageFragment
import com.ralronex.wujiaxinli.module.homemine.MainMineFragmentV2
import com.ralronex.wujiaxinli.module.main.MainActivity
import com.ralronex.wujiaxinli.module.main.interfa.HomeTabType
import com.ralronex.wujiaxinli.module.mainhome.MainHomeFragmentQB
import com.ralronex.wujiaxinli.module.mainhome.MainHomeFragmentV3
import com.ralronex.wujiaxinli.module.meditation.MeditationIndexFragment

class MainTabPagerAdapter(activity: MainActivity, val viewPager: ViewPager2) :
    FragmentStateAdapter(activity){

    /**
     * List order is page order: position indexes straight into this list, so reordering it
     * reorders the tabs.
     */
    var tabTypes: MutableList<HomeTabType>? = null
    /**
     * A null list and an empty list both give zero pages.
     */
    override fun getItemCount() = if (tabTypes != null && tabTypes!!.size > 0) {
        tabTypes!!.size
    } else 0

    override fun createFragment(position: Int) : Fragment {
        var fr: Fragment? = null
        // Precondition: tabTypes is non-null here and position is below its size, which holds when
        // the pager only asks for positions under getItemCount.
        when(tabTypes!![position]){
            HomeTabType.CODE_MSG -> fr = MainMessageFragment()
            HomeTabType.CODE_HOME -> {
                val bundle = Bundle()
                val fr2 = MainHomeFragmentQB()
                fr2.arguments = bundle
                fr = fr2
            }
            HomeTabType.CODE_LEARN ->{
                fr = FamilyBCServiceProvider.service?.getLearnFragment()!!
            }
            HomeTabType.CODE_MINE -> fr = MainMineFragmentV2()
            // The teacher tab page gets can_back false and data 1 in its arguments.
            HomeTabType.CODE_TEACHER -> fr = MeditationIndexFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("can_back", false)
                    putInt("data", 1)
                }
            }
        }
        return fr ?: MainHomeFragmentV3().apply {
            arguments = Bundle()
        }
    }



}
