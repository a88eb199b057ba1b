// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.checksupport.LPResCheckSupportModel (members as the app calls them).
package com.baijiayun.livecore.models.checksupport;

public class LPResCheckSupportModel {
}
