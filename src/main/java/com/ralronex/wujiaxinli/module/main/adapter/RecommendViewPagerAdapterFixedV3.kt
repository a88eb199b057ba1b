package com.ralronex.wujiaxinli.module.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralronex.wujiaxinli.module.meditation.bean.FilterCondition
import com.ralronex.wujiaxinli.module.mainhome.ui.RecommendListFragmentV3

/**
 * The home page's listener list: one page a field tag, each the recommended listeners of that tag
 * with paging. replaceItems swaps the tags; pages are told apart by tag id.
 */
class RecommendViewPagerAdapterFixedV3(manager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(manager, lifecycle) {

    var items: MutableList<FilterCondition.ChoiceOpt> = ArrayList()

    fun replaceItems(tags: List<FilterCondition.ChoiceOpt>?) {
        items = ArrayList(tags ?: emptyList())
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun createFragment(position: Int): Fragment =
        RecommendListFragmentV3.newInstance(position, items[position].id.toString(), true)

    override fun getItemId(position: Int) = items[position].id.toLong()

    override fun containsItem(itemId: Long) = items.any { it.id.toLong() == itemId }
}
