/*
 * Empty class with no fields, methods or behaviour of its own.
 */
package com.weldemex.kuozhi.cuour.boeicvjjer;

public class PlaceholderTwo4 {
}
