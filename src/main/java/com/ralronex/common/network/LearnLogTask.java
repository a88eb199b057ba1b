/*
 * Heartbeat step for LearnLogHelper, with two modes. Mode 0 runs on the executor thread every 120
 * seconds and only posts a mode-1 copy to the helper's mainHandler. Any other mode runs on the
 * main thread. It sends an update state if 5 seconds have passed since the last one, then reports
 * watch length with the provider's position, or 0 without a provider.
 */
package com.ralronex.common.network;

public final class LearnLogTask implements Runnable {
    public final int mode;
    public final LearnLogHelper helper;

    public LearnLogTask(LearnLogHelper helper, int mode) {
        this.mode = mode;
        this.helper = helper;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // 切换到主线程执行上报
                helper.mainHandler.post(new LearnLogTask(helper, 1));
                return;
            default:
                // 距上次 update 上报至少 5 秒才再次上报
                if (System.currentTimeMillis() - helper.lastUpdateTime >= 5000) {
                    helper.lastUpdateTime = System.currentTimeMillis();
                    synchronized (helper) {
                        helper.reportLearnState("update");
                    }
                }
                LearnLogHelper.LastPositionProvider lastPositionProvider = helper.positionProvider;
                helper.reportWatchLength(lastPositionProvider != null ? lastPositionProvider.getLastPosition() : 0);
                return;
        }
    }
}
