/*
 * An empty public class with no fields, methods or behavior.
 */
package com.weldemex.kuozhi.cuour.demo7;

public class PlaceholderTwo {
}
