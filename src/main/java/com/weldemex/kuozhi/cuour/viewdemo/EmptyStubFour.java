package com.weldemex.kuozhi.cuour.viewdemo;

/**
 * Empty stub placeholder
 */
public class EmptyStubFour {
}
