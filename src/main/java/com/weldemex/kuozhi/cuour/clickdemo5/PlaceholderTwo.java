package com.weldemex.kuozhi.cuour.clickdemo5;

/**
 * 占位符类
 */
public class PlaceholderTwo {

}
