/*
 * Empty public class with no fields, methods or behaviour of its own.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

public class EmptyStubTwo2 { }
