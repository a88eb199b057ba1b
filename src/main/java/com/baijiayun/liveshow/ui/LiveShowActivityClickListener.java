/*
 * Serves as the click listener for many views on LiveShowActivity, with a constructor-supplied id
 * choosing which static handler receives the activity and the clicked View. One class handles
 * every button, so two listeners that differ only in id behave independently. Nothing is returned,
 * and the listener itself changes no state.
 */
package com.baijiayun.liveshow.ui;

import android.view.View;

// Lambda参数中的类为：
// 0: View
// 1: View
// 2: View
// 3: View
// 4: View
// 5: View
// 6: View
// 7: View
// 8: View
// 9: View
// 10: View
// 11: View
// 12: View
// 13: View
// 14: View
// 15: View
// 16: View
// 17: View
// 18: View
// 19: View
public final class LiveShowActivityClickListener implements View.OnClickListener {
    /**
     * Decides which of the twenty handlers runs; set once in the constructor.
     */
    public final int id;
    public final LiveShowActivity activity;

    public LiveShowActivityClickListener(LiveShowActivity liveShowActivity, int id) {
        this.id = id;
        this.activity = liveShowActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // No cast is needed because every handler takes the View exactly as delivered; ids 0 to 18
        // map directly onto their cases.
        switch (this.id) {
            case 0:
                LiveShowActivity.onCloseClick(this.activity, view);
                return;
            case 1:
                LiveShowActivity.onShareClick(this.activity, view);
                return;
            case 2:
                LiveShowActivity.onUserListClick(this.activity, view);
                return;
            case 3:
                LiveShowActivity.onHeaderContainerClick2(this.activity, view);
                return;
            case 4:
                LiveShowActivity.onLikeClick(this.activity, view);
                return;
            case 5:
                LiveShowActivity.onHeaderContainerClick(this.activity, view);
                return;
            case 6:
                LiveShowActivity.onGiftClick(this.activity, view);
                return;
            case 7:
                LiveShowActivity.onInitViewClick(this.activity, view);
                return;
            case 8:
                LiveShowActivity.onMoreClick(this.activity, view);
                return;
            case 9:
                LiveShowActivity.onChatClick(this.activity, view);
                return;
            case 10:
                LiveShowActivity.onNavigateClick(this.activity, view);
                return;
            case 11:
                LiveShowActivity.onProductClick(this.activity, view);
                return;
            case 12:
                LiveShowActivity.onInitialBottomMenuClick(this.activity, view);
                return;
            case 13:
                LiveShowActivity.onFollowClick(this.activity, view);
                return;
            case 14:
                LiveShowActivity.onBottomMenuClick(this.activity, view);
                return;
            case 15:
                LiveShowActivity.onSettingClick(this.activity, view);
                return;
            case 16:
                LiveShowActivity.onRewardClick(this.activity, view);
                return;
            case 17:
                LiveShowActivity.onBackClick(this.activity, view);
                return;
            case 18:
                LiveShowActivity.onAvatarClick(this.activity, view);
                return;
            // Id 19 and every id outside 0..18 land here.
            default:
                LiveShowActivity.onAnnouncementClick(this.activity, view);
                return;
        }
    }
}
