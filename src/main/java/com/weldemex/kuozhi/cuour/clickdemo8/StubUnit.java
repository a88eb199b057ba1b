/*
 * Declares nothing beyond the class itself, so it has no state.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

public class StubUnit {
}
