/*
 * Declares an empty public class with no members at all.
 */
package com.weldemex.kuozhi.cuour.clickhide4;

public class EmptyPlaceholderB {
}
