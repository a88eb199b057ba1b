/*
 * An empty public class with no fields, methods or constructors of its own.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

public class EmptyPlaceholderThree {

}
