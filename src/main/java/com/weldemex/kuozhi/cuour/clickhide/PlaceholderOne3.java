/*
 * Empty class that declares no fields, methods or explicit constructors.
 */
package com.weldemex.kuozhi.cuour.clickhide;

public class PlaceholderOne3 {
}
