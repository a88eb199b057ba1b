// Stand-in for the live-class SDK's uploaded image/document (com.baijiayun.livecore.models.LPUploadDocModel).
package com.baijiayun.livecore.models;

public class LPUploadDocModel {
    public String fid;
    public String url;
    public String name;
    public int width;
    public int height;
}
