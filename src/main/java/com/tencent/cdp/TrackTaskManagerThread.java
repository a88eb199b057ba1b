/*
 * Runs as a dispatcher loop that drains the shared task queue of the TrackTaskManager singleton
 * and hands each task to a one-thread executor, so tasks run one at a time in the order they were
 * removed. When the queue is empty it sleeps 300 ms before polling again.
 */
package com.tencent.cdp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TrackTaskManagerThread implements Runnable {
    public TrackTaskManager trackTaskManager;
    public ExecutorService executor;

    public TrackTaskManagerThread() {
        try {
            trackTaskManager = TrackTaskManager.getInstance();
            executor = Executors.newFixedThreadPool(1);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    @Override
    public final void run() {
        try {
            while (true) {
                // Take the next queued task, if any
                Runnable trackTaskTodo = null;
                try {
                    // The size check and the removal happen under the queue's monitor, so another
                    // thread synchronizing on it cannot empty it in between.
                    synchronized (trackTaskManager.taskQueue) {
                        if (trackTaskManager.taskQueue.size() > 0) {
                            trackTaskTodo = trackTaskManager.taskQueue.removeFirst();
                        }
                    }
                } catch (Exception e) {
                    LogUtil.printStackTrace(e);
                }
                if (trackTaskTodo != null) {
                    executor.execute(trackTaskTodo);
                } else {
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        LogUtil.printStackTrace(e);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

}
