// Stand-in for the live-class/video SDK type com.baijiayun.EglBase (members as the app calls them).
package com.baijiayun;

public interface EglBase {
}
