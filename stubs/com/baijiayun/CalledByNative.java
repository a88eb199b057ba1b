// Stand-in for the live-class/video SDK type com.baijiayun.CalledByNative (members as the app calls them).
package com.baijiayun;

public @interface CalledByNative {
}
