/*
 * Declares an empty public class; it holds no state or behavior.
 */
package com.weldemex.kuozhi.cuour.demo3;

public class EmptyMarker {

}
