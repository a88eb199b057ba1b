/*
 * Placeholder class in the filler package with no members or behavior.
 */
package com.weldemex.kuozhi.cuour.filler;

public class EmptyStub {
}
