/*
 * Declares a class with no fields, methods or constructors beyond the default.
 */
package com.weldemex.kuozhi.cuour.clicktest;

public class EmptyTypeThree {
}
