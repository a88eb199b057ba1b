// Stand-in for the live-class UI's room listeners (com.baijiayun.liveuibase.listeners.LPRoomListener):
// the callbacks that the room screen hands to its host app; here the one the host calls to let the
// room close (exit) or to keep it open (cancel).
package com.baijiayun.liveuibase.listeners;

public interface LPRoomListener {
    interface LPRoomExitCallback {
        void exit();

        void cancel();
    }
}
