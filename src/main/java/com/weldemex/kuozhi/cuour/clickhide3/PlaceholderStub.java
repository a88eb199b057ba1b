/*
 * Empty class with no fields or methods.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

public class PlaceholderStub {

}
