/*
 * Declares a public class with no fields, methods or explicit constructors.
 */
package com.weldemex.kuozhi.cuour.demo8;

public class EmptyHolderC {
}
