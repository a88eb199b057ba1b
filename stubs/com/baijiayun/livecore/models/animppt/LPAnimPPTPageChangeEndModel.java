// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.animppt.LPAnimPPTPageChangeEndModel (members as the app calls them).
package com.baijiayun.livecore.models.animppt;

public class LPAnimPPTPageChangeEndModel {
}
