/*
 * Declares an empty public class whose only member is the implicit default constructor.
 */
package com.weldemex.kuozhi.cuour.spvdkfrizs;

public class UnusedStub {
}
