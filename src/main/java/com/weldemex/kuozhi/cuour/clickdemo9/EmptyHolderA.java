/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

public class EmptyHolderA {
}
