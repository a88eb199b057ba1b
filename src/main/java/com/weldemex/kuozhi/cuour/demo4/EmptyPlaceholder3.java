/*
 * An empty public class with no fields, methods or constructors.
 */
package com.weldemex.kuozhi.cuour.demo4;

public class EmptyPlaceholder3 {}
