/*
 * Declares an empty public class with no members beyond the implicit no-argument constructor.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

public class EmptyMarker {}
