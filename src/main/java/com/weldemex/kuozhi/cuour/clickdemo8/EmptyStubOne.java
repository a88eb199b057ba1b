package com.weldemex.kuozhi.cuour.clickdemo8;

/** Empty placeholder class. */
public class EmptyStubOne {
	/**
	 * Takes no arguments and holds no state, so construction has no effect.
	 */
	public EmptyStubOne() {}
}
