// Stand-in for the live-class/video SDK type com.baijiayun.bjyutils.text.HyperLinkHelper (members as the app calls them).
package com.baijiayun.bjyutils.text;

public class HyperLinkHelper {
}
