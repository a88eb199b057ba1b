/*
 * Empty public class in the clicktest package, declaring no members.
 */
package com.weldemex.kuozhi.cuour.clicktest;

public class EmptyStubBeta {
}
