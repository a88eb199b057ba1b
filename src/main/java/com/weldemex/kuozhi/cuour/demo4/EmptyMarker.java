/*
 * Empty public class with no fields, methods or declared constructor.
 */
package com.weldemex.kuozhi.cuour.demo4;

public class EmptyMarker {
}
