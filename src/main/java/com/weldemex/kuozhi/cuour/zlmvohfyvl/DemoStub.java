/*
 * Declares an empty public class whose no-argument constructor does nothing.
 */
package com.weldemex.kuozhi.cuour.zlmvohfyvl;

public class DemoStub {
    public DemoStub() {
    }
}
