package com.weldemex.kuozhi.cuour.clickdemo7;

/**
 * 空类
 */
public class EmptyMarkerC {
}
