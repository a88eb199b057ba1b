package com.weldemex.kuozhi.cuour.clickdemo7;

/**
 * Declares no fields or methods, so it holds no state and has no behavior.
 */
public class EmptyMarkerA {
}
