/*
 * An empty public class with no fields, methods or constructors.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

public class EmptyStubTwo {
}
