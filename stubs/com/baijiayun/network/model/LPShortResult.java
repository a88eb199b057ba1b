// Stand-in for the live-class/video SDK type com.baijiayun.network.model.LPShortResult (members as the app calls them).
package com.baijiayun.network.model;

public class LPShortResult {
}
