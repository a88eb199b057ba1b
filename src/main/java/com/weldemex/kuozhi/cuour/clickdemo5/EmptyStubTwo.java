/*
 * Defines a public class whose body is empty, so it holds no state.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

public class EmptyStubTwo {
}
