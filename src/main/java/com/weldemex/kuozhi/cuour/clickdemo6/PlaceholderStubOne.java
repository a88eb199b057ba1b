/*
 * Empty public class with no fields, methods or declared constructor.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

public class PlaceholderStubOne {}
