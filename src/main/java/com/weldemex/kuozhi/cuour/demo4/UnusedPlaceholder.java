/*
 * Declares an empty public class with only the default constructor.
 */
package com.weldemex.kuozhi.cuour.demo4;

public class UnusedPlaceholder {}
