/*
 * Empty public class with no fields, methods or behavior.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

public class PlaceholderAlpha2 {}
