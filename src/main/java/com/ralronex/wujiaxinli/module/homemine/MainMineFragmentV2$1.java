/*
 * Forwards the header's offline tag click to the fragment, which forces the shelf-off dialog with
 * its current shelfOffDetail; a null detail shows nothing.
 */
package com.ralronex.wujiaxinli.module.homemine;

import com.ralronex.wujiaxinli.module.homemine.view.MineHeaderView;

class MainMineFragmentV2$1 implements MineHeaderView.OnHeaderViewClick {
    final MainMineFragmentV2 fragment;

    MainMineFragmentV2$1(MainMineFragmentV2 mainMineFragmentv2) {
        this.fragment = mainMineFragmentv2;
    }

    @Override
    public void onOfflineTagClick() {
        this.fragment.showShelfOffDialog(true, this.fragment.shelfOffDetail);
    }
}
