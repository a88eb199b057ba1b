package com.weldemex.kuozhi.cuour.demo3;

/**
 * 占位类C
 * 此类不包含任何业务逻辑
 */
public class PlaceholderClassC {
}
