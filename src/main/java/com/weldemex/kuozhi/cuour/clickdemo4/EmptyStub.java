/*
 * Declares a public class with no fields, methods or constructors.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

public class EmptyStub {
}
