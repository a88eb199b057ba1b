/*
 * Plain holder pairing a download's id, type, target id, URL and reference.
 */
package com.ralronex.common.bean.m3u8;

public class DownloadModel {
    public int id;
    public String type;
    public int targetId;
    public String url;
    public long reference;
}
