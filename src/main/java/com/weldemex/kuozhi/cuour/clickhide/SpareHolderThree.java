/*
 * Declares an empty public class with an empty body.
 */
package com.weldemex.kuozhi.cuour.clickhide;

public class SpareHolderThree {
}
