package com.baijiayun.groupclassui.global;

import com.baijiayun.livecore.context.LiveRoom;

import io.reactivex.subjects.Subject;

/**
 * What the group-class screens share: the room they run in, and the room's events by key.
 */
public interface IRouter {
    LiveRoom getLiveRoom();

    <T> Subject<T> getSubjectByKey(EventKey key);
}
