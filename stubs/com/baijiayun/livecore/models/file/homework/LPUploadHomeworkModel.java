// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.file.homework.LPUploadHomeworkModel (members as the app calls them).
package com.baijiayun.livecore.models.file.homework;

public class LPUploadHomeworkModel {
}
