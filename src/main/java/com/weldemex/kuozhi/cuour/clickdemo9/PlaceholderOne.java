/*
 * Empty public class with no fields or methods, so nothing here runs.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

public class PlaceholderOne {
}
