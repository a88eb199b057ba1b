/*
 * An empty public class with no fields or methods of its own.
 */
package com.weldemex.kuozhi.cuour.demo7;

public class EmptyRecord {}
