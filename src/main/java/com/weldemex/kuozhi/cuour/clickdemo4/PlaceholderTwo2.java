/*
 * Empty public class with no fields, methods or explicit constructor.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

public class PlaceholderTwo2 {
}
