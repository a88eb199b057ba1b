/*
 * Declares a type with no fields or methods, so it holds no state.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

public class EmptyHolder {
}
