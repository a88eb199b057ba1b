/*
 * Feeds a ViewPager2 from a raw list of fragments that callers assign after construction. Each
 * page position returns the list entry at the same index.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class HistoryPageAdapter extends FragmentStateAdapter {
    /**
     * Must be assigned before the pager queries the adapter, since both overrides read it without
     * a null check; each entry must be a Fragment or the cast in createFragment fails.
     */
    public ArrayList fragments;

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }


    public HistoryPageAdapter(FragmentActivity fragment) {
        super(fragment);
    }
}
