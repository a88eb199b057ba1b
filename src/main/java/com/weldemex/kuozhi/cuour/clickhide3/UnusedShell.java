/*
 * An empty public class with nothing but the default constructor Java supplies.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

public class UnusedShell {}
