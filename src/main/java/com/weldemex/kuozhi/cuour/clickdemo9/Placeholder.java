/*
 * Empty public class in this package, with no fields or methods.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

public class Placeholder {
}
