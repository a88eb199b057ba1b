/*
 * Declares an empty class with no members beyond the default constructor.
 */
package com.weldemex.kuozhi.cuour.demo2;

public class PlaceholderFour {
}
