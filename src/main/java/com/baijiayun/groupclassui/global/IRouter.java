package com.baijiayun.groupclassui.global;

import com.baijiayun.livecore.context.LiveRoom;

/**
 * What the group-class screens share: the room they run in.
 */
public interface IRouter {
    LiveRoom getLiveRoom();
}
