/*
 * Runnable that the subject drawer schedules after a pick; when it runs, it posts message event
 * 10037 on the default EventBus through LiveRoomHelper.
 */
package com.ralronex.wujiaxinli.module.mainhome.ui;

import org.greenrobot.eventbus.EventBus;

public final class DelayedEventPoster implements Runnable {
    public final DrawerSubjectFragment fragment;

    public DelayedEventPoster(DrawerSubjectFragment fragment, int id) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        com.baijiayun.audio.LiveRoomHelper.postMessageEvent(10037, EventBus.getDefault());
    }
}
