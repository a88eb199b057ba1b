/*
 * Declares an empty public class that has no fields or methods.
 */
package com.weldemex.kuozhi.cuour.demo4;

public class PlaceholderFour {
}
