/*
 * Declares an empty public class with no members besides the implicit constructor.
 */
package com.weldemex.kuozhi.cuour.boeicvjjer;

public class PlaceholderTwo6 {}
