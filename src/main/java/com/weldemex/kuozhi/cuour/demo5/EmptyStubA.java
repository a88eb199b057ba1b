/*
 * Declares an empty public class with no fields or behaviour.
 */
package com.weldemex.kuozhi.cuour.demo5;

public class EmptyStubA {
}
