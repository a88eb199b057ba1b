// Stand-in for the live-class SDK's room implementation (com.baijiayun.livecore.context.LiveRoomImpl): the
// launch that LiveSDK.enterRoom starts reports its steps and then success on the main thread.
package com.baijiayun.livecore.context;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livecore.listener.LPRoomStatusListener;

public class LiveRoomImpl extends LiveRoom {
    public static final int LAUNCH_STEPS = 2;

    private LPRoomStatusListener listener;

    public LiveRoomImpl(Context context, LPSignEnterRoomModel model) { super(context, model); }

    public void launch(LPRoomStatusListener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (quit || listener == null) return;
            if (roomInfo.roomId <= 0) {
                listener.onLaunchError(new LPError(-1, "roomId"));
                return;
            }
            for (int step = 1; step <= LAUNCH_STEPS; step++) listener.onLaunchSteps(step, LAUNCH_STEPS);
            listener.onLaunchSuccess(this);
        });
    }

    @Override
    public void quitRoom() {
        super.quitRoom();
        if (listener != null) listener.onQuitRoom();
    }
}
