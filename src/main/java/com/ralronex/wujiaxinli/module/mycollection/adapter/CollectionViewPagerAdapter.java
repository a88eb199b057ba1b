/*
 * Creates one fragment per collection tab, choosing the fragment class from the tab's collection
 * type. Each fragment receives that type as a string argument under the key "data". The choice
 * rests on a string comparison, not a numeric one.
 */
package com.ralronex.wujiaxinli.module.mycollection.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralronex.wujiaxinli.commonlib.base.BaseFragmentStateAdapter;
import com.ralronex.wujiaxinli.module.mycollection.CollectionCourseListFragment;
import com.ralronex.wujiaxinli.module.mycollection.CollectionTeacherListFragment;
import com.ralronex.wujiaxinli.module.mycollection.bean.CollectionTabBean;

public class CollectionViewPagerAdapter extends BaseFragmentStateAdapter<CollectionTabBean> {
    public CollectionViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // types "3" and above are shown as course lists, the rest as teacher lists
        if ("3".compareTo(((CollectionTabBean) items.get(position)).getColType()) <= 0) {
            String colType = ((CollectionTabBean) items.get(position)).getColType();
            Bundle bundle = new Bundle();
            // Both fragment kinds read their type from this same key.
            bundle.putString("data", colType);
            Fragment fragment = new CollectionCourseListFragment();
            fragment.setArguments(bundle);
            return fragment;
        } else {
            String colType = ((CollectionTabBean) items.get(position)).getColType();
            Bundle bundle = new Bundle();
            bundle.putString("data", colType);
            Fragment fragment = new CollectionTeacherListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
