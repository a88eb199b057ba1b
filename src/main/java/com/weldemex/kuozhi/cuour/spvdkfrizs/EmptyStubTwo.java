/*
 * Declares an empty public class with no fields or methods.
 */
package com.weldemex.kuozhi.cuour.spvdkfrizs;

public class EmptyStubTwo {}
