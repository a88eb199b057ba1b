/*
 * Declares an empty public class holding no declared fields or methods.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

public class UnusedStub {
}
