/*
 * Declares an empty public class that has no declared fields or methods.
 */
package com.weldemex.kuozhi.cuour.demo9;

public class PlaceholderThree2 {
}
