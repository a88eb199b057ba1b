// Stand-in for the live-class/video SDK type com.baijiayun.playback.bean.models.imodels.IMessageModel (members as the app calls them).
package com.baijiayun.playback.bean.models.imodels;

public interface IMessageModel {
}
