/*
 * Declares an empty public class holding no fields or methods.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

public class DemoPlaceholder {

}
