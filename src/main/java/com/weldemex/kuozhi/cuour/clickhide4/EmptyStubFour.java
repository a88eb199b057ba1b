/*
 * Declares an empty public class with no members or behavior.
 */
package com.weldemex.kuozhi.cuour.clickhide4;

public class EmptyStubFour {
}
