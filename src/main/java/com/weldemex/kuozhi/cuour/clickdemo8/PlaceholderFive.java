/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

public class PlaceholderFive {

}
