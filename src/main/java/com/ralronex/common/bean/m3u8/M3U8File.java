/*
 * Parsed m3u8 state: a type code compared against the three static constants, the raw content, key
 * and URL lists, stream items and timing fields.
 */
package com.ralronex.common.bean.m3u8;

import java.util.ArrayList;

public class M3U8File {

    public static  int STREAM_LIST = 1;
    public static  int PLAY_LIST = 2;
    public static  int STREAM = 3;
    public int type;
    public String content;
    public ArrayList<String> keyList = new ArrayList<>();
    public ArrayList<String> urlList = new ArrayList<>();
    public ArrayList<M3U8ListItem> m3u8List;
    public int targetDuration;
    public boolean allowCache;

    /**
     * Only urlList decides emptiness, so keys or stream items alone still count as empty.
     */
    public boolean isEmpty() {
        return urlList.isEmpty();
    }
}
