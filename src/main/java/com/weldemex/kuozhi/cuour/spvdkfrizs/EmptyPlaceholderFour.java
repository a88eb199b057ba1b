/*
 * Declares an empty public class; it holds no state and does nothing.
 */
package com.weldemex.kuozhi.cuour.spvdkfrizs;

public class EmptyPlaceholderFour {
}
