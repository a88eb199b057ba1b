/*
 * Defines an empty public class; it holds no state or methods.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

public class EmptyHolder {}
