/*
 * Binds one won reward through RewardAdapter by hand, creating and binding a row outside any
 * RecyclerView. It then checks the text shown for a coupon reward that carries no coupon details.
 */
package com.baijiayun.liveuibase.liveshow.reward;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.baijiayun.livecore.models.roomresponse.LPWatchRewardModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** The room's list of won rewards. */
@RunWith(RobolectricTestRunner.class)
public class RewardAdapterTest {

    @Test
    public void aCouponRewardWithoutCouponInfoShowsAsACoupon() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LPWatchRewardModel reward = new LPWatchRewardModel();
        // Only giftType is set and every coupon field is left unset, so the expected text is the
        // label alone.
        reward.giftType = 1;
        RewardAdapter adapter = new RewardAdapter();
        adapter.setDatas(Collections.singletonList(reward));

        // A bare FrameLayout serves as the parent, with view type 0.
        RewardAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);

        assertEquals("优惠券：", row.getRewardContentTv().getText().toString());
    }
}
