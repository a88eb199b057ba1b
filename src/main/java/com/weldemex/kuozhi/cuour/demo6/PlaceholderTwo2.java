/*
 * Declares an empty public class holding no state and defining no behavior.
 */
package com.weldemex.kuozhi.cuour.demo6;

public class PlaceholderTwo2 {}
