/*
 * Keeps one process-wide RoomStateListener. A new set replaces the old one, readers may get null,
 * and clear drops it.
 */
package com.baijiayun.liveshow.ui

object LiveShowCallbackListener {

    private var roomStateListener: RoomStateListener? = null

    fun getRoomStateListener(): RoomStateListener? = roomStateListener

    fun setRoomStateListener(listener: RoomStateListener) {
        roomStateListener = listener
    }

    fun clear() {
        roomStateListener = null
    }

}
