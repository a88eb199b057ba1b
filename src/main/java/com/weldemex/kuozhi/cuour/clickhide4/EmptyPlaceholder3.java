/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.weldemex.kuozhi.cuour.clickhide4;

public class EmptyPlaceholder3 {
}
