// Stand-in for the live-class SDK's speak-apply countdown callback (com.baijiayun.livecore.listener.OnSpeakApplyCountDownListener).
package com.baijiayun.livecore.listener;

public interface OnSpeakApplyCountDownListener {
    void onTimeCountDown(int countDown, int totalTime);
    void onTimeOut();
}
