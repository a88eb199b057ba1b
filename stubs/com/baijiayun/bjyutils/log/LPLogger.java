// Stand-in for the live-class/video SDK type com.baijiayun.bjyutils.log.LPLogger (members as the app calls them).
package com.baijiayun.bjyutils.log;

public class LPLogger {
}
