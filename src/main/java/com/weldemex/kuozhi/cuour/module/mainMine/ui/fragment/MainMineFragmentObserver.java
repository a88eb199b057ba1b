/*
 * Reacts to LiveData values for the mine fragment and picks the handler by the type fixed at
 * construction, so one class serves two streams. Each branch only toggles views held by the
 * fragment, so those fragment fields must be set before any value arrives.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.media3.extractor.mkv.b;

import com.weldemex.kuozhi.cuour.module.notice.bean.RedPointShowBean;
import com.ralronex.common.bean.GoodsEntrance;
import com.ralronex.common.config.GoodsEntranceManager;

public final class MainMineFragmentObserver implements Observer {
    // 0: goods entrance updates, otherwise red point counts
    public final int observerType;
    public final MainMineFragment fragment;

    public MainMineFragmentObserver(MainMineFragment mainMineFragment, int i) {
        this.observerType = i;
        this.fragment = mainMineFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value is cast to the type its branch expects; registering an observer on a stream of
        // another type fails here with ClassCastException.
        switch (this.observerType) {
            case 0: {
                GoodsEntrance entrance = (GoodsEntrance) obj;
                GoodsEntranceManager.Companion.showEntrance(fragment.goodsEntranceView, true,
                        fragment.goodsEntranceImage, fragment.goodsEntranceClose);
                return;
            }
            default: {
                RedPointShowBean.DataBean bean = (RedPointShowBean.DataBean) obj;
                int activeRedPointTotal = bean.getActiveRedPointTotal();
                int reportRedPointTotal = bean.getReportRedPointTotal();
                // A count of zero or below hides the dot, and any positive count shows it.
                if (activeRedPointTotal > 0) {
                    fragment.activeRedPoint.setVisibility(View.VISIBLE);
                } else {
                    fragment.activeRedPoint.setVisibility(View.GONE);
                }
                // Only the report dot is also handed its count: a total of 3 shows the dot and
                // passes 3 on, while 0 hides it.
                if (reportRedPointTotal > 0) {
                    fragment.reportRedPoint.setVisibility(View.VISIBLE);
                    b.t(reportRedPointTotal, "", fragment.reportRedPoint);
                } else {
                    fragment.reportRedPoint.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}
