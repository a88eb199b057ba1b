/*
 * Empty public class with no fields or methods of its own.
 */
package com.weldemex.kuozhi.cuour.demo6;

public class PlaceholderThree {
}
