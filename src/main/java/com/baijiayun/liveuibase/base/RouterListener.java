package com.baijiayun.liveuibase.base;

import androidx.lifecycle.LifecycleOwner;

import com.baijiayun.livecore.context.LiveRoom;

/**
 * What a room's windows and views ask of the room screen that holds them (their context): the
 * room, the screen's lifecycle, and taking away the tool windows that close themselves.
 */
public interface RouterListener extends LifecycleOwner {
    LiveRoom getLiveRoom();

    /** The roll call window closed; true when the roll call is over. */
    void onDismissRollCall(boolean end);

    void onDismissQAInteractive();

    void onDismissAdminTimer();
}
