/*
 * Declares an empty class that has no fields or methods.
 */
package com.weldemex.kuozhi.cuour.visibility;

public class EmptyPlaceholderTwo {
}
