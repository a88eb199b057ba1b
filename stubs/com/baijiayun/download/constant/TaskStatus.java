// Stand-in for the live-class/video SDK type com.baijiayun.download.constant.TaskStatus (members as the app calls them).
package com.baijiayun.download.constant;

public enum TaskStatus {
}
