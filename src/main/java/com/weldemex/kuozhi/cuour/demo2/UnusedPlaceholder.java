/*
 * Declares an empty public class with no fields, methods or explicit constructor.
 */
package com.weldemex.kuozhi.cuour.demo2;

public class UnusedPlaceholder {}
