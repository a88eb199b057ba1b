/*
 * An empty public class with no fields or methods of its own.
 */
package com.weldemex.kuozhi.cuour.visibility;

public class EmptyStubTwo {}
