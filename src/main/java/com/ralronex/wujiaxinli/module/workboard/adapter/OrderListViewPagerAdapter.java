/*
 * Creates one OrderListFragment per OrderPassInfo page and passes the item through the fragment's
 * arguments, so the fragment can be rebuilt from saved state.
 */
package com.ralronex.wujiaxinli.module.workboard.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralronex.wujiaxinli.commonlib.base.BaseFragmentStateAdapter;
import com.ralronex.wujiaxinli.module.workboard.OrderListFragment;
import com.ralronex.wujiaxinli.module.workboard.bean.OrderPassInfo;

public class OrderListViewPagerAdapter extends BaseFragmentStateAdapter<OrderPassInfo> {

    public OrderListViewPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        OrderPassInfo data = items.get(position);
        Bundle bundle=new Bundle();
        // Stored as Serializable under the key "data", so code that reads these arguments has to
        // use that key, and OrderPassInfo has to be Serializable for the state to be saved.
        bundle.putSerializable("data",data);
        OrderListFragment orderListFragment=new OrderListFragment();
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }
}
