/*
 * Runs as a task that hands every callback in the manager's pendingCallbacks an XYEnvPacket built
 * from the manager's current connectionState, so all listeners receive the same state value.
 */
package com.jalnono.zxybbaselib;

import android_serialport_api.XYEnvNotifyProcCallback;
import android_serialport_api.XYEnvPacket;

import java.util.HashMap;

public class EnvNotifyTask implements Runnable {// 通知函数
    public final LazyStateInitializer manager;

    public EnvNotifyTask(LazyStateInitializer manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        HashMap<Object, XYEnvNotifyProcCallback> workingCallbacks = manager.pendingCallbacks;
        for (Object key : workingCallbacks.keySet()) {
            workingCallbacks.get(key).onEnvPacket(new XYEnvPacket(manager.connectionState));
        }
    }
}
