/*
 * Empty public class with no fields, methods or state.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

public class PlaceholderOne3 {
}
