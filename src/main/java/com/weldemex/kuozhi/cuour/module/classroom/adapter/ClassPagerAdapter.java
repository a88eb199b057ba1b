/*
 * Feeds a FragmentPagerAdapter from a fixed list of fragments. The page count is the list size and
 * each page position returns the fragment at the same index.
 */
package com.weldemex.kuozhi.cuour.module.classroom.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClassPagerAdapter extends FragmentPagerAdapter {


    public final List<Fragment> fragments;

    public ClassPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so getItem is never asked for a position.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
