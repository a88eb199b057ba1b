/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.weldemex.kuozhi.cuour.demo2;

public class ReservedPlaceholder {
}
