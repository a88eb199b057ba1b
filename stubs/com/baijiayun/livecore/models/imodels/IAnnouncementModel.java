// Stand-in for the live-class SDK's announcement interface (com.baijiayun.livecore.models.imodels.IAnnouncementModel).
package com.baijiayun.livecore.models.imodels;

public interface IAnnouncementModel {
    String getContent();
    String getLink();

    /** Whether the announcement is also shown as a dialog. */
    default boolean isDialog() { return false; }
}
