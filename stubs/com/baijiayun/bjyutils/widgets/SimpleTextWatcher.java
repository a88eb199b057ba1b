// Stand-in for the live-class/video SDK type com.baijiayun.bjyutils.widgets.SimpleTextWatcher (members as the app calls them).
package com.baijiayun.bjyutils.widgets;

public class SimpleTextWatcher {
}
