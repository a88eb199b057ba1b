/*
 * Runs one of two static tasks on the stored LiveRoomActivity: runRoomTask0 for kind 0 and
 * runRoomTask1 for any other kind. The thread it runs on is the one it is posted to.
 */
package com.baijiayun.liveuibase.base;

public final class LiveRoomTaskRunnable implements Runnable {
    public final int kind;
    public final LiveRoomActivity activity;

    public LiveRoomTaskRunnable(LiveRoomActivity liveRoomActivity, int kind) {
        this.kind = kind;
        this.activity = liveRoomActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                LiveRoomActivity.runRoomTask0(this.activity);
                return;
            default:
                LiveRoomActivity.runRoomTask1(this.activity);
                return;
        }
    }
}
