/*
 * Declares an empty public class with no fields or methods.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

public class Placeholder {
}
