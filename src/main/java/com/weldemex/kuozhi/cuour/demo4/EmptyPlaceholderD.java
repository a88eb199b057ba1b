package com.weldemex.kuozhi.cuour.demo4;

/**
 * 空类
 */
public class EmptyPlaceholderD {
}
