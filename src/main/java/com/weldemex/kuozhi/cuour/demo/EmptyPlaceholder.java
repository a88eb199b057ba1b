/*
 * A class with no fields or methods, present only as a type.
 */
package com.weldemex.kuozhi.cuour.demo;

public class EmptyPlaceholder {

}
