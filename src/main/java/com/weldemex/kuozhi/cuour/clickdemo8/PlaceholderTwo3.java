/*
 * Declares an empty public class that holds no state and defines no methods.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

public class PlaceholderTwo3 {
}
