// Stand-in for the group-class UI SDK's entry (com.baijiayun.groupclassui.InteractiveClassUI). The
// group-class room screen that it opens is absent from the tree, so this is a plain stand-in: it
// opens a plain room screen (InteractiveClassUI.RoomActivity) that enters the room through the SDK
// core stand-in and shows the room's title, leaving on back like the room screens do.
package com.baijiayun.groupclassui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.listener.LPRoomStatusListener;
import com.baijiayun.liveuibase.base.LiveRoomActivity;

public final class InteractiveClassUI {
    private InteractiveClassUI() {
    }

    public static void enterRoom(Context context, LPSignEnterRoomModel model) {
        LiveRoomActivity.setEnterRoomModel(model);
        Intent intent = new Intent(context, RoomActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The plain group-class room screen. */
    public static class RoomActivity extends LiveRoomActivity {
        private TextView titleView;

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            titleView = new TextView(this);
            setContentView(titleView);
            enterRoom();
        }

        @Override
        public void enterRoom() {
            if (getSignEnterRoomModel() == null) {
                finish();
                return;
            }
            getRouterViewModel().setLiveRoom(LiveSDK.enterRoom(this, getSignEnterRoomModel(), new LPRoomStatusListener() {
                @Override
                public void onLaunchSteps(int step, int totalStep) {
                }

                @Override
                public void onLaunchError(LPError error) {
                    handleLaunchError(error);
                }

                @Override
                public void onLaunchSuccess(LiveRoom liveRoom) {
                    titleView.setText(liveRoom.getRoomInfo().title);
                }

                @Override
                public void onLivingError(LPError error) {
                    handleLivingError(error);
                }

                @Override
                public void onQuitRoom() {
                }
            }));
        }

        @Override
        public void onBackPressed() {
            onRoomExit();
        }
    }
}
