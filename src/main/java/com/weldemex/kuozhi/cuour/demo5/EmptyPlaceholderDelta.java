/*
 * Empty public class with no fields, methods or behavior of its own.
 */
package com.weldemex.kuozhi.cuour.demo5;

public class EmptyPlaceholderDelta {}
