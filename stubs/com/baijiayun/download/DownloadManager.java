// Stand-in for the live-class/video SDK type com.baijiayun.download.DownloadManager (members as the app calls them).
package com.baijiayun.download;

public class DownloadManager {
}
