/*
 * Serves a fixed list of fragments as ViewPager pages, where the page position is the list index,
 * with optional tab titles.
 */
package com.weldemex.kuozhi.cuour.module.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments;
    public final String[] titles;

    public TabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Without titles the base title is used; with titles, the array needs an entry for every
        // fragment position or getPageTitle throws.
        if (titles == null) {
            return super.getPageTitle(position);
        }
        return titles[position];
    }
}
