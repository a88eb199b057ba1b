// Stand-in for the live-class/video SDK type com.baijiayun.download.DownloadListener (members as the app calls them).
package com.baijiayun.download;

public interface DownloadListener {
}
