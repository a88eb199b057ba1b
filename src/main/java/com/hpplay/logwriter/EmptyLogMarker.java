/*
 * Declares an empty public class with no fields or methods.
 */
package com.hpplay.logwriter;

public class EmptyLogMarker {
}
