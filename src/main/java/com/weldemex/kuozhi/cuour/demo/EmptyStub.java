/*
 * Declares an empty public class with no members of its own.
 */
package com.weldemex.kuozhi.cuour.demo;

public class EmptyStub {
}
