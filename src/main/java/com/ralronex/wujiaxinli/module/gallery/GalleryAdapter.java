/*
 * Pages a ViewPager through a fragment list that its owner assigns to the public fragments field
 * after construction. getItem and getCount read that list directly, so it must be set before the
 * pager asks for pages.
 */
package com.ralronex.wujiaxinli.module.gallery;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class GalleryAdapter extends FragmentPagerAdapter {
    public ArrayList<Fragment> fragments;

    public GalleryAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
