/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

public class UnusedStubB {
}
