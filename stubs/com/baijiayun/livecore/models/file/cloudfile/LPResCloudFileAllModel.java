// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.file.cloudfile.LPResCloudFileAllModel (members as the app calls them).
package com.baijiayun.livecore.models.file.cloudfile;

public class LPResCloudFileAllModel {
}
