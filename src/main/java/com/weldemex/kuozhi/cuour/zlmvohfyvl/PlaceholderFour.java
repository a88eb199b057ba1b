/*
 * Declares an empty public class in this package, with no fields or methods.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

public class PlaceholderFour {
}
