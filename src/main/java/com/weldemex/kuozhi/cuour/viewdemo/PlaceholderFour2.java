/*
 * Empty public class with no fields, constructors or methods declared.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

public class PlaceholderFour2 {}
