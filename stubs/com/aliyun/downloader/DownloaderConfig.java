// Stand-in for the Aliyun downloader's settings.
package com.aliyun.downloader;

public class DownloaderConfig {
}
