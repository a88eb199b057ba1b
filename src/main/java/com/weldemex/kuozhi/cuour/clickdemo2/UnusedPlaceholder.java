/*
 * Declares an empty public class that has no declared fields or methods.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

public class UnusedPlaceholder {
}
