/*
 * Declares an empty public class whose only constructor does nothing.
 */
package com.weldemex.kuozhi.cuour.demo;

public class EmptyPlaceholder {
  public EmptyPlaceholder(){
  }
}
