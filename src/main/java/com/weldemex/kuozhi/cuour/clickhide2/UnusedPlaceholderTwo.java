/*
 * Declares an empty public class in this package with no members.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

public class UnusedPlaceholderTwo {
}
