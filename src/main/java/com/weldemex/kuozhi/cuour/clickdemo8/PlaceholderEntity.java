/*
 * Empty class with no fields or methods, so it holds no state.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

public class PlaceholderEntity {
}
