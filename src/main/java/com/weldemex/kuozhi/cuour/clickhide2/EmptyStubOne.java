/*
 * Declares an empty public class with no members beyond the implicit default constructor.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

public class EmptyStubOne {

}
