/*
 * Declares an empty public class with no fields or methods, only the implicit default constructor.
 */
package com.weldemex.kuozhi.cuour.demo;

public class UnusedPlaceholder2 {

}
