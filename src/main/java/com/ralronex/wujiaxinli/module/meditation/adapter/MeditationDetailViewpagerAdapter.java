/*
 * Creates the detail page's tab fragments by position: 0 is the introduction, 1 the chapter list,
 * 2 the comments, and any other position the introduction again. Positions 1 and 2 read their
 * MeditationTabBean from items, so items must have entries at those indexes.
 */
package com.ralronex.wujiaxinli.module.meditation.adapter;

import android.os.Bundle;

import androidx.constraintlayout.motion.widget.a_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralronex.wujiaxinli.commonlib.base.BaseFragmentStateAdapter;
import com.ralronex.wujiaxinli.module.meditation.bean.MeditationTabBean;
import com.ralronex.wujiaxinli.module.meditation.tab.MeditationChapterListFragment;
import com.ralronex.wujiaxinli.module.meditation.tab.MeditationCommentFragment;
import com.ralronex.wujiaxinli.module.meditation.tab.MeditationIntroduceFragment;

public class MeditationDetailViewpagerAdapter extends BaseFragmentStateAdapter<MeditationTabBean> {

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            Bundle bundle = new Bundle();
            Fragment fragment = new MeditationIntroduceFragment();
            fragment.setArguments(bundle);
            return fragment;

        } else if (position == 1) {
            // The chapter tab's arguments are built from that tab's index type and the key "data".
            Bundle bundle2 = a_2.e(((MeditationTabBean)this.items.get(position)).getIndexType(), "data");
            Fragment fragment2 = new MeditationChapterListFragment();
            fragment2.setArguments(bundle2);
            return fragment2;

        } else if (position != 2) {
            Bundle bundle4 = new Bundle();
            Fragment fragment4 = new MeditationIntroduceFragment();
            fragment4.setArguments(bundle4);
            return fragment4;

        } else {
            boolean isCommentType = false;
            // data_ext is true only when the comment tab's indexType is 2; data is false here,
            // while the player's comment page passes true.
            if (((MeditationTabBean)this.items.get(position)).getIndexType() == 2) {
                isCommentType = true;
            }
            Bundle bundle3 = new Bundle();
            bundle3.putBoolean("data", false);
            bundle3.putBoolean("data_ext", isCommentType);
            Fragment fragment3 = new MeditationCommentFragment();
            fragment3.setArguments(bundle3);
            return fragment3;
        }
    }

    public MeditationDetailViewpagerAdapter(FragmentActivity activity) {
        super(activity);
    }
}
