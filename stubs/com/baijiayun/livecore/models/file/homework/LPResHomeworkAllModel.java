// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.file.homework.LPResHomeworkAllModel (members as the app calls them).
package com.baijiayun.livecore.models.file.homework;

public class LPResHomeworkAllModel {
}
