/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

public class PlaceholderTwo2 {
}
