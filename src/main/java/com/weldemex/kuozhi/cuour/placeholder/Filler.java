package com.weldemex.kuozhi.cuour.placeholder;

/**
 * 空类
 */
public class Filler {
}
