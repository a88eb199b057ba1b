/*
 * Empty public class that declares no members and has only the implicit default constructor.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

public class UnusedMarkerGamma {
}
