/*
 * Empty public class with no fields, constructors or methods beyond the defaults.
 */
package com.weldemex.kuozhi.cuour.demo5;

public class PlaceholderTwo2 {
}
