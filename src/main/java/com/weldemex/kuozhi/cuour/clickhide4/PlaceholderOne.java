/*
 * An empty public class with no fields, methods or behaviour.
 */
package com.weldemex.kuozhi.cuour.clickhide4;

public class PlaceholderOne {
}
