/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.weldemex.kuozhi.cuour.util;

public class SYLog {
}
