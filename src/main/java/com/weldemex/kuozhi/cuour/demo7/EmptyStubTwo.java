/*
 * Declares an empty public class; nothing in it holds state.
 */
package com.weldemex.kuozhi.cuour.demo7;

public class EmptyStubTwo {
}
