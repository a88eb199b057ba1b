/*
 * Declares an empty public class with nothing but the implicit default constructor.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

public class PlaceholderStubC {
}
