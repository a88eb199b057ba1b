/*
 * Declares an empty public class; it has no fields and no methods.
 */
package com.weldemex.kuozhi.cuour.demo2;

public class EmptyTag {}
