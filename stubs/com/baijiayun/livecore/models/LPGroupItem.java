// Stand-in for the live-class SDK's group entry (com.baijiayun.livecore.models.LPGroupItem).
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.GroupItem;
import com.baijiayun.livebase.models.imodels.IUserModel;

import java.util.ArrayList;
import java.util.List;

public class LPGroupItem {
    public int id;
    public GroupItem groupItemModel;
    public List<IUserModel> userModelList = new ArrayList<>();

    public LPGroupItem(int id) { this.id = id; }
}
