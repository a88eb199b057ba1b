/*
 * Declares a public class with no members; only its implicit default constructor exists.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

public class EmptyStubThree {
}
