// Stand-in for the live-class/video SDK type com.baijiayun.download.DownloadTask (members as the app calls them).
package com.baijiayun.download;

public class DownloadTask {
}
