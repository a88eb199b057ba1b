// Stand-in for the live-class SDK's model LPResRoomForbidListModel: a plain value.
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livecore.models.LPForbidUserModel;

import java.util.ArrayList;
import java.util.List;

public class LPResRoomForbidListModel {
    public List<LPForbidUserModel> userList = new ArrayList<>();
}
