/*
 * Empty class with no fields, methods or constructors beyond default.
 */
package com.weldemex.kuozhi.cuour.clickhide;

public class PlaceholderThree2 {
}
