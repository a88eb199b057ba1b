/*
 * Tracks whether the app is in the foreground by counting started activities, and passes each
 * change to both call kits and the IM offline push manager. onActivityStarted increments the count
 * and onActivityStopped decrements it. The first start counts as a return to the foreground and
 * the last stop counts as going to the background. Both methods skip activities whose intent
 * action is ACTION_MAIN, so those never change the count. changingConfigurations carries the
 * stop-side flag into the next start, so a configuration restart is not treated as a background
 * and foreground round trip.
 */
package com.ralronex.wujiaxinli.module.trtc;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.easecallkit.EaseCallKit;
import com.ralronex.call.OnCallEventListener;
import com.ralronex.call.SYCallHelper;
import com.ralronex.common.ApplicationProvider;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.trtccalling.TUICallingImpl;

  class TRTCManager$10 implements Application.ActivityLifecycleCallbacks {

        /**
         * Number of started activities that are not ACTION_MAIN launches; zero means the app is in
         * the background.
         */
        public int startedActivityCount = 0;
        public boolean changingConfigurations = false;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (activity.getIntent() != null
                && Intent.ACTION_MAIN.equals(activity.getIntent().getAction())) {
              return;
            }
            // Example: a rotation stops the only activity with isChangingConfigurations true. The
            // count drops to 0 without going to the background, and the flag is set. The restart
            // brings the count back to 1, but the flag suppresses the foreground work and is then
            // cleared.
            if (++startedActivityCount == 1 && !changingConfigurations) {
                // 回到前台时若 token 已过期，通知监听刷新
                SYCallHelper system = SYCallHelper.getInstance();
                if (system.tokenExpired) {
                    OnCallEventListener callEventListener = system.eventListener;
                    if (callEventListener != null) {
                        callEventListener.onTokenExpired();
                    }
                }
                // - App 切到前台
                EaseCallKit.getInstance().doForeground();
                // The IM-side foreground calls are made only when the IM SDK reports a logged-in
                // user, both here and on the background path.
                if (TRTCManager.isImLoggedIn()) {
                    TUICallingImpl.sharedInstance(ApplicationProvider.app).doForeground();
                    V2TIMManager.getOfflinePushManager().doForeground(new TRTCManager$7());
                }
            }
            changingConfigurations = false;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (activity.getIntent() != null
                && Intent.ACTION_MAIN.equals(activity.getIntent().getAction())) {
              return;
            }
            // Background when the last counted activity stops, unless it stops for a
            // configuration change.
            if (--startedActivityCount == 0 && !activity.isChangingConfigurations()) {
                // - App 切到后台
                // 确保环信通话实例已创建
                SYCallHelper.getInstance();
                EaseCallKit.getInstance().doBackground();
                if (TRTCManager.isImLoggedIn()) {
                    TUICallingImpl.sharedInstance(ApplicationProvider.app).doBackground();
                    V2TIMManager.getOfflinePushManager().doBackground(0, new TRTCManager$8());
                }
            }
            // Remembered so the next onActivityStarted can tell a configuration restart from a
            // real return to the foreground.
            changingConfigurations = activity.isChangingConfigurations();
        }

        public TRTCManager$10() {
        }
    }
