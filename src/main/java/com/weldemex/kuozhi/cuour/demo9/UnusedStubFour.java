/*
 * Declares an empty public class with only the implicit no-argument constructor.
 */
package com.weldemex.kuozhi.cuour.demo9;

public class UnusedStubFour {
}
