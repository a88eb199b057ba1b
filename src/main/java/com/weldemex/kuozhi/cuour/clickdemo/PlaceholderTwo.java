/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

public class PlaceholderTwo
{
}
