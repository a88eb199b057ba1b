/*
 * Declares an empty public class with no fields, methods or constructors of its own.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

public class UnusedPlaceholder {
}
