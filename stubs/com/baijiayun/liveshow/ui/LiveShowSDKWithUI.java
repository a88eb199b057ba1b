// Stand-in for the live-show UI SDK's entry (com.baijiayun.liveshow.ui.LiveShowSDKWithUI): hands the
// room model to the room host and opens the live-show room screen, LiveShowActivity.
package com.baijiayun.liveshow.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.liveuibase.base.LiveRoomActivity;

public final class LiveShowSDKWithUI {
    private LiveShowSDKWithUI() {
    }

    public static void enterRoom(Context context, LPSignEnterRoomModel model) {
        LiveRoomActivity.setEnterRoomModel(model);
        Intent intent = new Intent(context, LiveShowActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
