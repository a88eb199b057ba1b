/*
 * Declares an empty public class with no members.
 */
package com.weldemex.kuozhi.cuour.demo6;

public class EmptyStubOne2 {
}
