// Stand-in for the live-class/video SDK type com.baijiayun.constant.VideoDefinition (members as the app calls them).
package com.baijiayun.constant;

public enum VideoDefinition {
}
