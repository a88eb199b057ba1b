/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.weldemex.kuozhi.cuour.demo3;

public class PlaceholderTwo3 {
}
