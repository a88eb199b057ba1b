// Stand-in for the live-class/video SDK type com.baijiayun.bjyrtcengine.TcAdapter (members as the app calls them).
package com.baijiayun.bjyrtcengine;

public class TcAdapter {
}
