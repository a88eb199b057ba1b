/*
 * Empty public class, with no members and no behavior of its own.
 */
package com.weldemex.kuozhi.cuour.demo3;

public class PlaceholderTwo {
}
