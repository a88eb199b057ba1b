/*
 * Runs submitted tasks on one scheduled thread pool that is built on first use and shared by every
 * instance through a static field. Its threads come from PriorityThreadFactory, which names each
 * one from "RestSend:" and a global counter and gives it the priority set in threadPriority.
 */
package com.alibaba.sdk.android.tbrest;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.compose.ComposeHelpers;

public class RestSendExecutor {

    public static ScheduledExecutorService executor;

    public static final AtomicInteger threadCounter = new AtomicInteger();

    public static class PriorityThreadFactory implements ThreadFactory {
        private final int mPriority;

        public PriorityThreadFactory(int priority) {
            mPriority = priority;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // getAndIncrement hands each new thread a distinct number, starting at 0 and counting
            // across all factories.
            int num = threadCounter.getAndIncrement();
            Thread thread = new Thread(runnable, ComposeHelpers.concatWithInt(num, "RestSend:"));
            thread.setPriority(mPriority);
            return thread;
        }
    }

    public static int threadPriority = Thread.MIN_PRIORITY;

    public Integer poolSize = 2;

    public synchronized void execute(Runnable runnable) {
        try {
            synchronized (RestSendExecutor.class) {
                // The pool is built lazily under the class lock, so the poolSize of whichever
                // instance calls execute first decides its size, and later instances reuse that
                // pool.
                if (executor == null) {
                    executor = Executors.newScheduledThreadPool(poolSize, new PriorityThreadFactory(threadPriority));
                }
            }
            executor.submit(runnable);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
