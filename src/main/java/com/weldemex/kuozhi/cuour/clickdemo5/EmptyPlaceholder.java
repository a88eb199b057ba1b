/*
 * Declares a public class with no fields, methods or behavior.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

public class EmptyPlaceholder {

}
