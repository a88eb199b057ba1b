/*
 * An empty public class with no fields, methods or behavior.
 */
package com.weldemex.kuozhi.cuour.filler;

public class EmptyMarker {
}
