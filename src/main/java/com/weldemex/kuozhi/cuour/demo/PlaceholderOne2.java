/*
 * Declares an empty class, so Java supplies only an implicit public no-argument constructor.
 */
package com.weldemex.kuozhi.cuour.demo;

public class PlaceholderOne2 {
}
