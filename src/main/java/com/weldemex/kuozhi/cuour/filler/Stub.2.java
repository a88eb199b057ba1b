/*
 * Declares an empty public class with no fields or methods.
 */
package com.weldemex.kuozhi.cuour.filler;

/**
 * Only the implicit no-argument constructor exists, so instances carry no state.
 */
public class Stub {

	
	
}
