// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.imodels.IUserModel (members as the app calls them).
package com.baijiayun.livecore.models.imodels;

public interface IUserModel {
}
