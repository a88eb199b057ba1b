// Stand-in for the live-class SDK's announcement message (com.baijiayun.livecore.models.roomresponse.LPResRoomNoticeModel).
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livecore.models.imodels.IAnnouncementModel;

public class LPResRoomNoticeModel implements IAnnouncementModel {
    public String content;
    public String link;
    public int group;
    public boolean dialog;

    @Override public String getContent() { return content; }
    @Override public String getLink() { return link; }
    @Override public boolean isDialog() { return dialog; }
}
