package com.weldemex.kuozhi.cuour.spvdkfrizs;

/**
 * 占位类
 */
public class EmptyStubDelta {
}
