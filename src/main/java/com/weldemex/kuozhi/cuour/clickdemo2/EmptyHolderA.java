/*
 * Declares a class with no fields, methods or constructors of its own.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

public class EmptyHolderA {
}
