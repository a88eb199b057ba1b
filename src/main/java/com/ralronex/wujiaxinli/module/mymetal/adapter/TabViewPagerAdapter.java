/*
 * Creates one MyMetalListFragment per tab for a ViewPager2. Each fragment receives that tab's type
 * string as the "data" argument, taken from the items list held by the base adapter.
 */
package com.ralronex.wujiaxinli.module.mymetal.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralronex.wujiaxinli.commonlib.base.BaseFragmentStateAdapter;
import com.ralronex.wujiaxinli.module.mymetal.MyMetalListFragment;
import com.ralronex.wujiaxinli.module.mymetal.bean.TabBean;

public class TabViewPagerAdapter extends BaseFragmentStateAdapter<TabBean> {

    public TabViewPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        String colType = items.get(position).getType();

        Bundle bundle = new Bundle();
        bundle.putString("data", colType);
        // A new fragment is built for every position requested; it receives only the type string.
        Fragment fragment = new MyMetalListFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

}
