/*
 * Declares an empty public class with no members at all.
 */
package com.weldemex.kuozhi.cuour.demo4;

public class Placeholder {
}
