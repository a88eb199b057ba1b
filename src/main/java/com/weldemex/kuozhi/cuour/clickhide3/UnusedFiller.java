/*
 * Declares an empty public class with only the implicit default constructor.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

public class UnusedFiller {}
