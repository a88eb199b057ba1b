package com.weldemex.kuozhi.cuour.clickdemo7;

/**
 * 空的占位类
 */
public class PlaceholderActivity {
}
