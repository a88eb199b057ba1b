// Stand-in for the live-class SDK's older user interface name (com.baijiayun.livecore.models.imodels.IUserModel):
// every user model (com.baijiayun.livebase.models.imodels.IUserModel) is one.
package com.baijiayun.livecore.models.imodels;

public interface IUserModel {
    String getUserId();
    String getNumber();
    String getName();
}
