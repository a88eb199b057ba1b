package com.weldemex.kuozhi.cuour.demo5;

/**
 * Empty stub.
 */
public class EmptyStub {
}
