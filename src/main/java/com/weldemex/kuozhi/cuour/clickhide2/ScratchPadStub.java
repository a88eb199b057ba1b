/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.weldemex.kuozhi.cuour.clickhide2;

public class ScratchPadStub {
}
