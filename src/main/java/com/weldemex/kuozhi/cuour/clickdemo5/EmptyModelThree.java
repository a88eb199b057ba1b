/*
 * Declares an empty public class; it holds no state or behavior.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

public class EmptyModelThree {
}
