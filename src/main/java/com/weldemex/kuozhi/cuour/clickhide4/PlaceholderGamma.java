/*
 * Empty public class with no fields, constructors or methods.
 */
package com.weldemex.kuozhi.cuour.clickhide4;

public class PlaceholderGamma {
}
