/*
 * An empty class that declares no members and does nothing.
 */
package com.weldemex.kuozhi.cuour.demo5;

public class PlaceholderFour {}
