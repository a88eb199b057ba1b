/*
 * Declares an empty public class with no fields or methods.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

public class PlaceholderStub {
}
