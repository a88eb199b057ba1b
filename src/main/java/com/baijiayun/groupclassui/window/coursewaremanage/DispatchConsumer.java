/*
 * Rx consumer shared by two windows, chosen by the type fixed at construction. Type 0 feeds upload
 * result maps to the owner's onUpload. Other types feed timer ticks, as Long values, to the player
 * window's static tick handler.
 */
package com.baijiayun.groupclassui.window.coursewaremanage;

import io.reactivex.functions.Consumer;

import java.util.Map;

// type 0 dispatches to CourseManageWindow, any other type to MediaCoursewarePlayerWindow
public final class DispatchConsumer implements Consumer {
    public final Object owner;
    public final int type;

    public DispatchConsumer(final Object owner, final int type) {
        super();
        this.type = type;
        this.owner = owner;
    }


    @Override
    public final void accept(final Object value) {
        switch (this.type) {
            case 0:
                ((CourseManageWindow) this.owner).onUpload((Map) value);
                break;
            default:
                MediaCoursewarePlayerWindow.onIntervalTick((MediaCoursewarePlayerWindow) this.owner, (Long) value);
                break;
        }
    }
}
