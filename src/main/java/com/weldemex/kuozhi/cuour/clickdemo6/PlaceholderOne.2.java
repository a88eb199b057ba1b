/*
 * Declares an empty public class that has no fields or methods.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

public class PlaceholderOne {
}
