/*
 * Holds only a toString override, which returns null.
 */
package com.nlf.calendar;

/**
 * 数九.
 */
public class ShuJiu {
  @Override
  public final String toString() {
    return null;
  }
}
