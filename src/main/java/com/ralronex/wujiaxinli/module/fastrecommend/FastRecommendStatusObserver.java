/*
 * Reacts to the view model's status codes for FastRecommendActivity: 3 shows a no-recommendation
 * toast and reveals the result area, and 1 closes the screen. Other values are ignored.
 */
package com.ralronex.wujiaxinli.module.fastrecommend;

import androidx.lifecycle.Observer;

import com.ralronex.common.utils.ToastUtil;

class FastRecommendStatusObserver implements Observer<Integer> {
    public final FastRecommendActivity activity;

    public FastRecommendStatusObserver(FastRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer status) {
        if (3 == status.intValue()) {
            ToastUtil.showToast(0, "暂无推荐心理服务提供者");
            this.activity.setLoadingVisible(false);
        } else {
            if (1 == status.intValue()) {
                this.activity.finish();
                // This still runs after finish, because finish only schedules the activity to
                // close.
                this.activity.setLoadingVisible(false);
            }
        }
    }
}
