/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

public class EmptyStub {
}
