/*
 * Declares an empty public class, also with no fields or methods.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

public class SpareStubTwo {
}
