/*
 * Declares an empty public class, which has only the implicit no-argument constructor.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

public class EmptyMarker {}
