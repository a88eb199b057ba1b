/*
 * Empty class with no members and no code that runs.
 */
package com.weldemex.kuozhi.cuour.clickdemo9;

public class PlaceholderDelta {
  //占位符
}
