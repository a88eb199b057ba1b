/*
 * Empty public class with no fields, constructors or methods.
 */
package com.weldemex.kuozhi.cuour.demo7;

public class EmptyStub {
}
