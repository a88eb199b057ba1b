/*
 * Declares an empty public class in the demo5 package with no members.
 */
package com.weldemex.kuozhi.cuour.demo5;

public class PlaceholderStub {
}
