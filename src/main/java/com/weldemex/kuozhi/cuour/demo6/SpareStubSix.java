/*
 * Declares an empty public class with only the implicit default constructor.
 */
package com.weldemex.kuozhi.cuour.demo6;

public class SpareStubSix{
}
