/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.weldemex.kuozhi.cuour.demo8;

public class EmptyPlaceholder4 {
}
