/*
 * An empty public class that holds no state and defines no members.
 */
package com.weldemex.kuozhi.cuour.boeicvjjer;

public class PlaceholderTwo2 {
}
