/*
 * Declares an empty public class; it holds no state and defines nothing.
 */
package com.weldemex.kuozhi.cuour.demo;

public class UnusedPlaceholder {}
