/*
 * Declares an empty public class that holds no state or methods.
 */
package com.weldemex.kuozhi.cuour.clickhide4;

public class EmptyStubThree {
}
