// Stand-in for the group-class UI SDK's entry (com.baijiayun.groupclassui.InteractiveClassUI): hands the
// room model to the room host and opens the group-class room, GroupClassActivity.
package com.baijiayun.groupclassui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.groupclassui.global.GroupClassActivity;
import com.baijiayun.liveuibase.base.LiveRoomActivity;

public final class InteractiveClassUI {
    private InteractiveClassUI() {
    }

    public static void enterRoom(Context context, LPSignEnterRoomModel model) {
        LiveRoomActivity.setEnterRoomModel(model);
        Intent intent = new Intent(context, GroupClassActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
