package com.weldemex.kuozhi.cuour.clickhide;

/**
 * 空 Java 类
 */
public class EmptyStubC {
}
