/*
 * Empty class with no fields or methods.
 */
package com.weldemex.kuozhi.cuour.demo8;

public class PlaceholderOne2 {
}
