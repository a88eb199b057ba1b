// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.LPPresenterChangeModel (members as the app calls them).
package com.baijiayun.livecore.models;

public class LPPresenterChangeModel {
}
