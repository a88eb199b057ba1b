/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

public class EmptyPlaceholderFour {

}
