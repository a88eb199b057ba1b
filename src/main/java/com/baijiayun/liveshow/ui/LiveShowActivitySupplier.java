/*
 * Supplies objects for LiveShowActivity through Kotlin's Function0. Each instance holds the
 * activity and an id, and invoke() returns the result of the static LiveShowActivity method chosen
 * by that id. There is no argument, so nothing is cast, and the caller decides when each value is
 * produced.
 */
package com.baijiayun.liveshow.ui;

import kotlin.jvm.functions.Function0;

public final class LiveShowActivitySupplier implements Function0 {
    public final int id;
    public final LiveShowActivity activity;

    public LiveShowActivitySupplier(LiveShowActivity liveShowActivity, int id) {
        this.id = id;
        this.activity = liveShowActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call runs the selected method again, so this class caches nothing between calls.
        switch (this.id) {
            case 0:
                return LiveShowActivity.createViewModel(this.activity);
            case 1:
                return LiveShowActivity.createChatViewModel(this.activity);
            case 2:
                return LiveShowActivity.createRouterViewModel(this.activity);
            case 3:
                return LiveShowActivity.createRoomViewModel(this.activity);
            case 4:
                return LiveShowActivity.createResultCallback(this.activity);
            case 5:
                return LiveShowActivity.createOnlineUserViewModel(this.activity);
            case 6:
                return LiveShowActivity.createVideoViewModel(this.activity);
            case 7:
                return LiveShowActivity.createGiftViewModel(this.activity);
            case 8:
                return LiveShowActivity.createSettingViewModel(this.activity);
            case 9:
                return LiveShowActivity.getChatViewModel(this.activity);
            // Id 10 and any id outside 0..9 reach this case.
            default:
                return LiveShowActivity.createMenuViewModel(this.activity);
        }
    }
}
