// Stand-in for the live-class/video SDK type com.baijiayun.videoplayer.bean.CloudVideoItem (members as the app calls them).
package com.baijiayun.videoplayer.bean;

public class CloudVideoItem {
}
