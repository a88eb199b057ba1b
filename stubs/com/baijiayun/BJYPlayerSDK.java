// Stand-in for the live-class/video SDK type com.baijiayun.BJYPlayerSDK (members as the app calls them).
package com.baijiayun;

public class BJYPlayerSDK {
}
