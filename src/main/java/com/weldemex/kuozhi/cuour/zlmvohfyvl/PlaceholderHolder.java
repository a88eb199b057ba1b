/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

public class PlaceholderHolder {
}
