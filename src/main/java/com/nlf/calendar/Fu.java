/*
 * Holds only a toString override, which returns null.
 */
package com.nlf.calendar;

public class Fu {
  @Override
  public final String toString() {
    return null;
  }
}
