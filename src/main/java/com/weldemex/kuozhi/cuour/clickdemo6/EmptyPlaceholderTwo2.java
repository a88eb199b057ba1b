/*
 * Declares an empty public class with nothing inside, so it does nothing.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

public class EmptyPlaceholderTwo2 {
}
