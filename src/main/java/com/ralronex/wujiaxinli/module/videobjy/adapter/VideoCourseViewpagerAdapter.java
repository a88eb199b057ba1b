/*
 * Builds the tab pages of the video course screen for a fragment-state pager. Position 0 gives a
 * chapter list with empty arguments. Position 1 gives a comment list whose "data" and "data_ext"
 * arguments are both true. Any other position falls back to another chapter list. Every fragment
 * is created fresh with its own Bundle each time the adapter asks.
 */
package com.ralronex.wujiaxinli.module.videobjy.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralronex.wujiaxinli.commonlib.base.BaseFragmentStateAdapter;
import com.ralronex.wujiaxinli.module.meditation.tab.MeditationCommentFragment;
import com.ralronex.wujiaxinli.module.videobjy.VideoCourseChapterListFragment;
import com.ralronex.wujiaxinli.module.videobjy.bean.VideoTabBean;

public class VideoCourseViewpagerAdapter extends BaseFragmentStateAdapter<VideoTabBean> {

    public VideoCourseViewpagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public final Fragment createFragment(int i) {
        Bundle arguments;
        Fragment baseFragment;
        switch(i) {
            case 0:
                arguments = new Bundle();
                baseFragment = new VideoCourseChapterListFragment();
                baseFragment.setArguments(arguments);
                return baseFragment;
                
            case 1:
                arguments = new Bundle();
                // These two boolean flags are the only arguments the comment tab receives.
                arguments.putBoolean("data", true);
                arguments.putBoolean("data_ext", true);
                baseFragment = new MeditationCommentFragment();
                baseFragment.setArguments(arguments);
                return baseFragment;
        }

        // Positions beyond 1 get the same page as position 0 rather than failing.
        Bundle bundle = new Bundle();
        baseFragment = new VideoCourseChapterListFragment();
        baseFragment.setArguments(bundle);
        return baseFragment;
    }
}
