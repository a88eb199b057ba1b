/*
 * Supplies the pages of the audio player pager. Position 0 is the play screen with empty
 * arguments, and every other position is a comment fragment.
 */
package com.ralronex.wujiaxinli.module.meditation.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralronex.wujiaxinli.commonlib.base.BaseFragmentStateAdapter;
import com.ralronex.wujiaxinli.module.meditation.MeditationAudioPlayFragment;
import com.ralronex.wujiaxinli.module.meditation.tab.MeditationCommentInPlayerFragment;

public class MeditationAudioPlayViewpagerAdapter extends BaseFragmentStateAdapter<Object> {

    @Override
    public Fragment createFragment(int position) {
        if (position != 0) {
            Bundle bundle = new Bundle();
            // The player's comment page passes data true and data_ext false, while the detail
            // pager's comment tab passes data false.
            bundle.putBoolean("data", true);
            bundle.putBoolean("data_ext", false);
            Fragment fragment = new MeditationCommentInPlayerFragment();
            fragment.setArguments(bundle);
            return fragment;
        } else {
            Bundle bundle2 = new Bundle();
            Fragment fragment2 = new MeditationAudioPlayFragment();
            fragment2.setArguments(bundle2);
            return fragment2;
        }

    }

    public MeditationAudioPlayViewpagerAdapter(FragmentActivity activity) {
        super(activity);
    }
}
