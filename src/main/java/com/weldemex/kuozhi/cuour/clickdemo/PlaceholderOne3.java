/*
 * Empty public class; declares no fields, methods or constructors.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

public class PlaceholderOne3 {
}
