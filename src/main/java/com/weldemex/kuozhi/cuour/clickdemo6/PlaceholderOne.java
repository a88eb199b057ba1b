/*
 * Empty public class with no fields or methods to maintain.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

public class PlaceholderOne {
}
