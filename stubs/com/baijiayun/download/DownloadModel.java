// Stand-in for the video SDK's download record (com.baijiayun.download.DownloadModel): what a replay
// download is for and where its file goes.
package com.baijiayun.download;

public class DownloadModel {
    public long roomId;
    public long sessionId;
    public String token;
    public String extraInfo;
    public String videoName;
    public String targetFolder;
    public String targetName;
    public long totalLength;
    public long downloadLength;
    public long videoDuration;
    public int downloadType;

    @Override
    public String toString() {
        return "DownloadModel{roomId=" + roomId + ", sessionId=" + sessionId + ", videoName=" + videoName
                + ", targetFolder=" + targetFolder + ", targetName=" + targetName + ", downloadLength=" + downloadLength
                + ", totalLength=" + totalLength + "}";
    }
}
