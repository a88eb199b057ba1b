/*
 * Declares an empty public class that holds no state and defines no behavior.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

public class PlaceholderStubFive {

}
