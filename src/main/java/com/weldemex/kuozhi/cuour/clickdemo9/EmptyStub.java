/*
 * Declares a public class with no fields, methods or explicit constructors.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

public class EmptyStub {
}
