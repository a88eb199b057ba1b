/*
 * Holds only a toString override, which returns null.
 */
package com.nlf.calendar;

/**
 * 节气.
 */
public class JieQi {
  @Override
  public final String toString() {
    return null;
  }
}
