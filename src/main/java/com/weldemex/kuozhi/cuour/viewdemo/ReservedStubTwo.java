/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

public class ReservedStubTwo {

}
