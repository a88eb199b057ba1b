package com.baijiayun.groupclassui.global;

/**
 * The group-class room's events, each a subject of the room (IRouter.getSubjectByKey).
 */
public enum EventKey {
    DismissStudyReportDialog
}
