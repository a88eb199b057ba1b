/*
 * Empty public class with no fields, methods or behavior.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

public class PlaceholderTwo {
}
