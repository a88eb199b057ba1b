/*
 * An empty public class that declares no fields or methods.
 */
package com.weldemex.kuozhi.cuour.clicktest;

public class EmptyStubOne {
}
