/*
 * Declares a public class with no members; it holds no state and has no behaviour.
 */
package com.weldemex.kuozhi.cuour.demo2;

public class EmptyDemoStub {
}
