// Stand-in for the live-class/video SDK type com.baijiayun.bjyutils.keyboard.KeyboardUtils (members as the app calls them).
package com.baijiayun.bjyutils.keyboard;

public class KeyboardUtils {
}
