/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.weldemex.kuozhi.cuour.clicktest;

public class EmptyStubBeta2 {
}
