/*
 * Declares an empty public class, UnusedStubOne2, with no fields or methods.
 */
package com.weldemex.kuozhi.cuour.visibility;

public class UnusedStubOne2 {
}
