// Stand-in for the live-class/video SDK type com.baijiayun.bjyutils.enums.ResStateType (members as the app calls them).
package com.baijiayun.bjyutils.enums;

public enum ResStateType {
}
