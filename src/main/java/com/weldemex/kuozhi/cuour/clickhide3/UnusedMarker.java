/*
 * Declares an empty public class holding no state and no behaviour.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

public class UnusedMarker {}
