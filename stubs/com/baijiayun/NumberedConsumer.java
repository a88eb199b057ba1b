// Stand-in for the live-class/video SDK type com.baijiayun.NumberedConsumer (members as the app calls them).
package com.baijiayun;

public class NumberedConsumer {
}
