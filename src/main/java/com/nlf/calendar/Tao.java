/*
 * Holds only a toString override, which throws a NullPointerException.
 */
package com.nlf.calendar;

public class Tao {
  @Override
  public final String toString() {
    throw null;
  }
}
