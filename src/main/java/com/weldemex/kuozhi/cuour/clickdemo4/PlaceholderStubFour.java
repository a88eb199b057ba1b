/*
 * An empty public class with only the implicit default constructor and no members.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

public class PlaceholderStubFour {

}
