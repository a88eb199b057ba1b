// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: the queue of tracking tasks that
// TrackTaskManagerThread runs one after another.
package com.tencent.cdp;

import java.util.LinkedList;

public class TrackTaskManager {
    private static final TrackTaskManager instance = new TrackTaskManager();

    public final LinkedList<Runnable> taskQueue = new LinkedList<>();

    public static TrackTaskManager getInstance() {
        return instance;
    }

    public void addTask(Runnable task) {
        synchronized (taskQueue) {
            taskQueue.addLast(task);
        }
    }

    public void addTrackEventTask(Runnable task) {
        addTask(task);
    }
}
