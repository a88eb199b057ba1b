/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

public class PlaceholderC {

}
