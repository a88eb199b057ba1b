// Stand-in for the live-class/video SDK type com.baijiayun.network.model.ProgressModel (members as the app calls them).
package com.baijiayun.network.model;

public class ProgressModel {
}
