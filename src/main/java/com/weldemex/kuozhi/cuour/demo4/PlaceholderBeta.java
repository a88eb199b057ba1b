/*
 * Declares a public class that has no fields or methods of its own.
 */
package com.weldemex.kuozhi.cuour.demo4;

public class PlaceholderBeta {
}
