package com.weldemex.kuozhi.cuour.clickdemo4;

/**
 * 占位
 */
public class UnusedHolder {
}
