/*
 * Empty public class; it declares no members of its own.
 */
package com.weldemex.kuozhi.cuour.clicktest;

public class EmptyMarkerH {}
