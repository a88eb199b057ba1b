/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.weldemex.kuozhi.cuour.demo4;

public class UnusedPlaceholder2 {
}
