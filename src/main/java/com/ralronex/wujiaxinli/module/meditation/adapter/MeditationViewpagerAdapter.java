/*
 * Creates one list fragment per first-level tag in items, picking the fragment class from tabType.
 * Every fragment gets that tag's id under the key "data". tabType is read on each createFragment
 * call, so it must be set before the pager asks for its first page.
 */
package com.ralronex.wujiaxinli.module.meditation.adapter;

import android.os.Bundle;

import androidx.constraintlayout.motion.widget.a_2;
import androidx.fragment.app.Fragment;

import com.ralronex.wujiaxinli.commonlib.base.BaseFragmentStateAdapter;
import com.ralronex.wujiaxinli.module.meditation.CourseListFragment;
import com.ralronex.wujiaxinli.module.meditation.MeditationListFragment;
import com.ralronex.wujiaxinli.module.meditation.TeacherListFragment;
import com.ralronex.wujiaxinli.module.meditation.bean.FilterCondition;

public class MeditationViewpagerAdapter extends BaseFragmentStateAdapter<FilterCondition.ChoiceOpt> {

    public int tabType;//1：导师 2:系列课 其余:冥想列表

    @Override
    public Fragment createFragment(int position) {
        switch (tabType) {
            // Case 0 builds the same meditation list as the default branch.
            case 0:
                Bundle bundle0 = a_2.e(items.get(position).getId(), "data");
                Fragment fragment = new MeditationListFragment();
                fragment.setArguments(bundle0);
                return fragment;

            case 1:
                // The teacher list gets the id as an int, plus its own pager position under
                // "position".
                int oneTagId = items.get(position).getId();
                Bundle bundle = new Bundle();
                bundle.putInt("data", oneTagId);
                bundle.putInt("position", position);
                Fragment fragment2 = new TeacherListFragment();
                fragment2.setArguments(bundle);
                return fragment2;

            case 2:
                Bundle bundle2 = a_2.e(items.get(position).getId(), "data");
                Fragment fragment3 = new CourseListFragment();
                fragment3.setArguments(bundle2);
                return fragment3;

            default:
                Bundle bundle3 = a_2.e(items.get(position).getId(), "data");
                Fragment fragment4 = new MeditationListFragment();
                fragment4.setArguments(bundle3);
                return fragment4;
        }
    }

    public MeditationViewpagerAdapter(Fragment fragment) {
        super(fragment);
    }
}
