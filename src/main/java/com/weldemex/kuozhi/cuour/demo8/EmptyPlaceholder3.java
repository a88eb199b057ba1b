/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.weldemex.kuozhi.cuour.demo8;

public class EmptyPlaceholder3 {
}
