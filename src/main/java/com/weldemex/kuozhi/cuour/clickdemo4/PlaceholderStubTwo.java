/*
 * Declares an empty public class; it adds nothing beyond what Object provides.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

public class PlaceholderStubTwo {

}
