/*
 * Declares an empty public class that has no fields or methods.
 */
package com.weldemex.kuozhi.cuour.demo8;

public class EmptyPlaceholder {
}
