// Stand-in for the live-class/video SDK type com.baijiayun.bjyutils.drawable.FlipDrawable (members as the app calls them).
package com.baijiayun.bjyutils.drawable;

public class FlipDrawable {
}
