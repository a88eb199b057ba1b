// Stand-in for the live-class SDK's room information (reached as LiveRoom.getRoomInfo()): the values the
// room was entered with.
package com.baijiayun.livecore.models.launch;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveConfigModel;

public class LPRoomInfo {
    /** The room's decoration (background image). */
    public static class CustomDecorate {
        public String bgImg;
    }

    public long roomId;
    public String title;
    public String roomUuid;
    public LPConstants.LPRoomType roomType = LPConstants.LPRoomType.Multi;
    public boolean isMockLive;
    public boolean isPushLive;
    public int newGroupLive;
    public int webRTCType;
    public String studentThirdPartyPopUpLink;
    public CustomDecorate customDecorate;
    public boolean isLiveRoomViewGiftOpen;
    public int teacherDisplaySignInTriggerByAssistant;
    public LPGraphicLiveConfigModel graphicLiveConfig;

    public long getRoomId() { return roomId; }
    public String getRoomUuid() { return roomUuid; }
}
