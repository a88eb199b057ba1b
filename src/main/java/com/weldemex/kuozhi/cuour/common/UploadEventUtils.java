/*
 * Event reporting here only logs: uploadEvent writes eventId, key and value into one log line at
 * level 4. EventItem pairs screen labels with event names.
 */
package com.weldemex.kuozhi.cuour.common;

import com.weldemex.commonlib.util.log.L;

public class UploadEventUtils {
    public class EventKey {
    }

    public enum EventItem {
        首页("home"),
        Banner点击("banner"),
        咨询("advisory"),
        导航栏公开课("public_course"),
        导航栏视频课("video_course"),
        导航栏优题库("free_topic"),
        导航栏热销班("hot_class"),
        班级("classroom"),
        我的("mine");

        /**
         * The constructor discards its argument, so the enum constants keep no event string.
         */
        EventItem(String event) {
        }
    }

    public static void uploadEvent(String eventId, String key, String value) {
        L.log(4, "uploadEvent", "eventId(" + eventId + "), key(" + key + "), value(" + value + ")");
    }
}
