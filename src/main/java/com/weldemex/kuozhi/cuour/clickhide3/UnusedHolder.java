/*
 * An empty public class; it has no fields, methods or explicit constructors.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

public class UnusedHolder {}
