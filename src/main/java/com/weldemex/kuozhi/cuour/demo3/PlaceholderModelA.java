/*
 * Declares an empty class with no fields, methods or state.
 */
package com.weldemex.kuozhi.cuour.demo3;

public class PlaceholderModelA {
}
