/*
 * Declares an empty public class whose only member is the implicit no-argument constructor.
 */
package com.weldemex.kuozhi.cuour.demo;

public class PlaceholderThree {
}
