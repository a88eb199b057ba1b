/*
 * Declares an empty public class with no fields or methods.
 */
package com.weldemex.kuozhi.cuour.demo;

public class PlaceholderTwo4 {
}
