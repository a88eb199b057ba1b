/*
 * One LiveData observer class serves three streams of the mine fragment, chosen by kind. Kind 0
 * rebuilds the goods function entries. Kind 1 stores the banner list and shows or hides the banner
 * card. Any other kind stores the shelf-off detail and shows its dialog.
 */
package com.ralronex.wujiaxinli.module.homemine;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ralronex.common.bean.GoodsEntrance;
import com.ralronex.wujiaxinli.module.homemine.bean.ShelfOffDetail;
import com.ralronex.wujiaxinli.module.mainhome.bean.BannerListBean;

import java.util.List;

public final class MineDataObserver implements Observer {
    public final int kind;
    public final MainMineFragmentV2 fragment;

    public MineDataObserver(MainMineFragmentV2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch(kind) {
            case 0: {
                GoodsEntrance entrance = (GoodsEntrance) value;
                fragment.setupGoodsFuncs();
                break;
            }
			case 1: {
				List<BannerListBean> bannerList = (List) value;
				// The list is stored on the fragment even when it is null or empty.
				fragment.itemList = bannerList;
				if (bannerList != null && !bannerList.isEmpty()) {
					fragment.bannerCardView.setVisibility(View.VISIBLE);
					// Looping is on only with two or more banners, so a single banner stays still;
					// a null or empty list hides the whole card instead.
					fragment.bannerViewPager.setCanLoop(bannerList.size() > 1);
					fragment.bannerViewPager.setData(new BannerClickListener(fragment), bannerList);
				} else {
					fragment.bannerCardView.setVisibility(View.GONE);
				}
				break;
			}
            default: {
                ShelfOffDetail shelfOffDetail = (ShelfOffDetail) value;
                fragment.shelfOffDetail = shelfOffDetail;
                fragment.showShelfOffDialog(false, shelfOffDetail);
                break;
            }
        }
    }
}
