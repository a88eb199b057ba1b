/*
 * Declares an empty public class that holds no state or methods.
 */
package com.weldemex.kuozhi.cuour.demo7;

public class EmptyStubB {}
