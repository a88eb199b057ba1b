/*
 * Declares an empty public class that holds no state and no behavior.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

public class EmptyStub {
}
