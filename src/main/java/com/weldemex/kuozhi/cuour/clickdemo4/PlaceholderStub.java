/*
 * Empty public class with no fields or methods.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

public class PlaceholderStub {

}
