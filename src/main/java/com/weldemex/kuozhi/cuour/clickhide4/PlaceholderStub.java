package com.weldemex.kuozhi.cuour.clickhide4;

/**
 * Placeholder
 */
public class PlaceholderStub {

}
