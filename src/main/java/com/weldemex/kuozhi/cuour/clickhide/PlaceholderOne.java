package com.weldemex.kuozhi.cuour.clickhide;

/**
 * 此为占位文件,没有实际意义。
 **/
public class PlaceholderOne {
}
