/*
 * Declares an empty public class in this package with no fields or methods.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

public class EmptyPlaceholder2 {
}
