/*
 * An empty public class with only the implicit default constructor.
 */
package com.weldemex.kuozhi.cuour.visibility;

public class UnusedStubOne {
}
