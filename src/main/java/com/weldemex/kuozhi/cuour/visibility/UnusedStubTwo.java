/*
 * A public class with no members beyond the implicit constructor.
 */
package com.weldemex.kuozhi.cuour.visibility;

public class UnusedStubTwo {
}
