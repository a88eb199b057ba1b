/*
 * Plain holder for one stream entry: bandwidth, URL and program id.
 */
package com.ralronex.common.bean.m3u8;

public class M3U8ListItem {
    public int bandwidth;
    public String url;
    public int programId;

}
